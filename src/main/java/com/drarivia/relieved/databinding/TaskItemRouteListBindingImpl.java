/*
 * Binds a frame-rooted route-list item. The constructor maps the root and twelve id-keyed views
 * into thirteen slots, passes the twelve children to the abstract binding, attaches the binding to
 * the root and marks it dirty. There are no variables and no observed fields, so a binding pass
 * only resets the dirty flag and leaves the views untouched.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.drarivia.relieved.R;

public class TaskItemRouteListBindingImpl extends TaskItemRouteListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_number, 1);
        sViewsWithIds.put(R.id.tv_package_name, 2);
        sViewsWithIds.put(R.id.tv_over, 3);
        sViewsWithIds.put(R.id.title_name, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.bt_telephone, 6);
        sViewsWithIds.put(R.id.title_time, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.title_address, 9);
        sViewsWithIds.put(R.id.tv_address, 10);
        sViewsWithIds.put(R.id.bt_address, 11);
        sViewsWithIds.put(R.id.bt_drag, 12);
    }

    @NonNull
    private final FrameLayout rootView;
    /**
     * Starts with every bit set so that hasPendingBindings is true from the start; the constructor
     * then narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public TaskItemRouteListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: index 0 for the root and 1 to 12 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TaskItemRouteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The children go in superclass parameter order. The three image views (slots 11, 12 and
        // 6) come first, then the nine text views, with slot 9 (title_address) before slot 4
        // (title_name).
        super(bindingComponent, root, 0, (ImageView) bindings[11],
                (ImageView) bindings[12], (ImageView) bindings[6], (TextView) bindings[9],
                (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[10]
                , (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[8]);
        this.rootView = (FrameLayout) bindings[0];
        // Clears the root's layout tag so that setRootTag can attach this binding to the root
        // view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply to the views, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
