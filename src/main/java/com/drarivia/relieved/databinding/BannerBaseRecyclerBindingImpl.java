/*
 * Binds a layout whose root is itself the RecyclerView, so the parent's field and the root are the
 * same view. No variables are bound, and each pass only clears the dirty flag that invalidateAll
 * set.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BannerBaseRecyclerBindingImpl extends BannerBaseRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, only the root is collected, into slot 0.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    private long dirtyFlags = -1L;
    public BannerBaseRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 1 holds just the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdMap));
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
            // Keeps a pass pending until executeBindings zeroes the flag.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    
    private BannerBaseRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, passed on as recyclerView, so the layout root must be a RecyclerView
        // or the cast throws.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // The tag on the root is cleared before setRootTag links the root to this binding.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
