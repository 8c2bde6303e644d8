/*
 * Concrete binding for a banner item. It maps a FrameLayout root into slot 0 and one view found by
 * id into slot 1, exposes that view as bvAds, and binds no variables. Its only state is the
 * dirty-flag word, which invalidateAll sets to 0x1 and executeBindings clears.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;

/**
 * Binds home_item_banner, a home page banner.
 */
public class HomeItemBannerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bv_ads, 1);
    }

    @NonNull
    public final com.drarivia.relieved.ui.banner.BannerView bvAds;

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public HomeItemBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2 is the root slot plus the single id-mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HomeItemBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bvAds = (com.drarivia.relieved.ui.banner.BannerView) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so this returns false for every id and the value is not
        // stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear take the same lock that invalidateAll and hasPendingBindings use,
        // so an invalidateAll that arrives after the clear leaves the flag set for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
