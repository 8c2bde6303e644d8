/*
 * Binds a FrameLayout-rooted layout whose views need no expressions. The constructor maps three
 * views into the base fields and schedules one pass, and executeBindings only clears the dirty
 * flags. hasPendingBindings reports true from construction until that pass runs, and again after
 * each invalidateAll. setVariable accepts the onClick id and rejects any other.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.drarivia.relieved.R;
import com.library.BR;

public class TaskLayoutRemakesBindingImpl extends TaskLayoutRemakesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 come from ids. Slot 0 is the root FrameLayout, passed in as clRemakes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_remakes, 1);
        sViewsWithIds.put(R.id.tv_remakes, 2);
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces this with 0x2 before
     * any pass.
     */
    private long mDirtyFlags = -1L;
    public TaskLayoutRemakesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 covers the root at slot 0 and the two id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TaskLayoutRemakesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root was located by its binding tag, which is cleared once the view is held in
        // clRemakes.
        this.clRemakes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {}

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Locked so the clear cannot interleave with invalidateAll running on another thread.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for onClick and false for any other id, so the caller learns which
        // variables this layout declares.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change is ever reported.
        return false;
    }
}
