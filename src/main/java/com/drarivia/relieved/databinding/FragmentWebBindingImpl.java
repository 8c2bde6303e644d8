/*
 * Builds the web page binding from a root LinearLayout and four views found by id, and tracks one
 * dirty-flag word. invalidateAll sets bit 1, setOnClickListener sets bit 0 and notifies property
 * observers, and executeBindings snapshots and clears the word under the lock. The listener is
 * kept in a private field, and no view in this class receives it.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.BR;

/**
 * Binds fragment_web (the web page screen); the click listener is kept for the page.
 */
public class FragmentWebBindingImpl extends FragmentWebBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title_tv, 2);
        sViewsWithIds.put(R.id.top_progress, 3);
        // The slot order differs from the other web binding: the progress bar is slot 3 and the
        // web view is slot 4, and the constructor's casts follow these numbers.
        sViewsWithIds.put(R.id.base_load_v, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    private View.OnClickListener clickListener;

    /**
     * This initializer runs before the constructor body, so the invalidateAll call there leaves
     * 0x2 as the starting value.
     */
    private long mDirtyFlags = -1;

    public FragmentWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.drarivia.relieved.ui.web.v.MyWebView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.library.view.HProgressBarLoading) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public void setOnClickListener(@Nullable View.OnClickListener onClick) {
        this.clickListener = onClick;
        synchronized (this) {
            // OR-ing keeps bit 1 when a full pass is still owed. For example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so a field
        // change never asks for a rebind.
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
