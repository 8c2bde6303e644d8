/*
 * Binds a footer layout that holds one rule TextView and exposes it as tvRule. The constructor
 * maps the views, clears the root's lookup tag, registers itself on the root and schedules a first
 * pass. Because the layout has no variables, setVariable rejects every id and executeBindings only
 * clears the dirty flags.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;

/**
 * Binds assets_layout_withdrawal_main_bottom, the wallet footer with the withdrawal rules.
 */
public class AssetsLayoutWithdrawalMainBottomBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only tv_rule is found by id, in slot 1; slot 0 is the root LinearLayout, found by its
        // tag, which gives the array size of 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rule, 1);
    }

    @NonNull
    public final android.widget.TextView tvRule;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * With all bits set, the binding reads as pending from construction; invalidateAll then
     * narrows the value to 0x1.
     */
    private long mDirtyFlags = -1;

    public AssetsLayoutWithdrawalMainBottomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AssetsLayoutWithdrawalMainBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvRule = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static AssetsLayoutWithdrawalMainBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return (AssetsLayoutWithdrawalMainBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.assets_layout_withdrawal_main_bottom, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so returning false tells the caller that no id belongs to
        // this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock; with nothing to bind, the snapshot is not
        // used further.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
