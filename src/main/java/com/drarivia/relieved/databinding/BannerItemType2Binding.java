/*
 * Binds the square-image banner layout directly, without an abstract base, so it holds the imageIv
 * field itself and passes no views to ViewDataBinding. Construction maps the views, clears the
 * root tag, registers on the root and schedules a pass. Nothing is bound, so each pass only zeroes
 * the flags, after which hasPendingBindings turns false.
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
 * Binds banner_item_type2, a square banner image.
 */
public class BannerItemType2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // image_iv goes to slot 1 and the tagged root to slot 0, matching the size of 2 used in
        // mapBindings.
        sViewsWithIds.put(R.id.image_iv, 1);
    }

    @NonNull
    public final android.widget.ImageView imageIv;

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with all bits set; invalidateAll then sets 0x1, and any non-zero value means a pass
     * is pending.
     */
    private long mDirtyFlags = -1;

    public BannerItemType2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BannerItemType2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageIv = (android.widget.ImageView) bindings[1];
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
        // No variables exist in this layout, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
