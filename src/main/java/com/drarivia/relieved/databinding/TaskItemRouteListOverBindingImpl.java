/*
 * Binds a frame-rooted item layout whose twelve child views are found by id and handed in a fixed
 * order to the abstract binding. The binding itself writes nothing to these views. The dirty flag
 * is the only state: it starts with every bit set, invalidateAll narrows it to 1 and requests a
 * rebind, and executeBindings resets it to 0. hasPendingBindings tests exactly that reset.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;

public class TaskItemRouteListOverBindingImpl extends TaskItemRouteListOverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 to 12 by id; mapBindings puts the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_earn_layout, 1);
        sViewsWithIds.put(R.id.rewards_text, 2);
        sViewsWithIds.put(R.id.applied_text, 3);
        sViewsWithIds.put(R.id.pending_text, 4);
        sViewsWithIds.put(R.id.there_are_text, 5);
        sViewsWithIds.put(R.id.close_text0, 6);
        sViewsWithIds.put(R.id.accepted_text, 7);
        sViewsWithIds.put(R.id.share_layout, 8);
        sViewsWithIds.put(R.id.credited_text, 9);
        sViewsWithIds.put(R.id.close_text, 10);
        sViewsWithIds.put(R.id.add_button, 11);
        sViewsWithIds.put(R.id.number_text, 12);
    }
    // views
    @NonNull
    private final FrameLayout mRoot;
    // dirty flag
    private long mDirtyFlags = -1L;

    public TaskItemRouteListOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, one more than the id map, so the root has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TaskItemRouteListOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This order differs from slot order. Slots 11, 12 and 6 are cast to ImageView and go
        // first, then the nine text views, starting with slot 3 (applied_text) and ending with
        // slot 8 (share_layout).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root view.
        this.mRoot.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the initial all-bits value and the 1 from
            // invalidateAll report pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a count of 0), so a field
        // change is never handled.
        return false;
    }
}
