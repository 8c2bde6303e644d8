/*
 * Binds the security screen layout, which has no included layouts and no bound variable that
 * reaches a view. The public constructor maps the inflated tree into a 6-slot array. The private
 * constructor hands the id-mapped views to the base class and calls invalidateAll. Each later
 * executeBindings pass only clears mDirtyFlags under the object lock.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.relieved.R;
import com.drarivia.relieved.ui.banner.BannerView;
import com.library.BR;
import com.library.view.MyNestedScrollView;
import com.library.view.roundcorners.RCView;

public class UserFragmentSecurityMainBindingImpl extends UserFragmentSecurityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slots 1 to 5 are found by resource id; slot 0 is the LinearLayout root read by the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.base_load_v, 2);
        sViewsWithIds.put(R.id.RCView, 3);
        sViewsWithIds.put(R.id.bv_banner, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }

    @NonNull
    private final LinearLayout mRoot;
    /**
     * -1 keeps hasPendingBindings() true until the first executeBindings() pass clears it.
     */
    private long mDirtyFlags = -1L;

    public UserFragmentSecurityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5; the casts in the private constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UserFragmentSecurityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0; the arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 0, (RCView) bindings[3], (MyNestedScrollView) bindings[2], (BannerView) bindings[4], (RecyclerView) bindings[5], (Toolbar) bindings[1]);
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the binding tag mapBindings read from the root layout.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included bindings exist, so the flags alone decide the answer.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the next pass.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Zeroing under the lock pairs with the locked read in hasPendingBindings.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener onClick) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.onClick is reported as handled; any other id returns false.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
