/*
 * Concrete binding for a week item: mapBindings fills four slots, with the root card layout in
 * slot 0 and three views found by id. The constructor hands these to the base class in the order
 * that class expects. Nothing is bound to variables, so a rebind only clears the dirty flag that
 * invalidateAll sets to 1 and hasPendingBindings checks.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;

public class WorkItemSchedulingMainWeekBindingImpl extends WorkItemSchedulingMainWeekBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.right_image_view, 1);
        viewIdMap.put(R.id.tv_date, 2);
        viewIdMap.put(R.id.body_donate_view, 3);
    }

    private long dirtyFlags = -1L;
    public WorkItemSchedulingMainWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    
    /**
     * The base class gets slot 2 (tv_date) before slot 1 (right_image_view), so the argument
     * order, not the slot number, decides which field each view lands in.
     */
    private WorkItemSchedulingMainWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.library.view.roundcorners.RCConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (com.library.view.roundcorners.RCView) bindings[3]
            );
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
