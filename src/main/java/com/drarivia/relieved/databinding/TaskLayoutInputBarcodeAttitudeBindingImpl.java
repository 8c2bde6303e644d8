/*
 * Creates the attitude input binding from a frame-rooted layout. Five slots are mapped, slots 4,
 * 2, 1 and 3 go to the abstract binding, the root is kept in rootLayout, and the binding is marked
 * dirty. Binding passes only reset the dirty flag, because the layout declares no variables and
 * watches no fields.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.drarivia.relieved.R;

public class TaskLayoutInputBarcodeAttitudeBindingImpl extends TaskLayoutInputBarcodeAttitudeBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Ids map to slots 1 to 4; slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title_position, 1);
        viewsWithIds.put(R.id.rv_position, 2);
        viewsWithIds.put(R.id.tv_title_urine_output, 3);
        viewsWithIds.put(R.id.et_urine_output, 4);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1. Any nonzero
     * value means a pass is pending.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final FrameLayout rootLayout;

    public TaskLayoutInputBarcodeAttitudeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private TaskLayoutInputBarcodeAttitudeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: slot 4 (et_urine_output) is the first view argument and ends up in
        // etUrineOutput, while slot 1 (tv_title_position) ends up in tvTitlePosition.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores the binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so a pass only marks the binding clean, and
            // hasPendingBindings then returns false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
