/*
 * Binds the withdraw-detail layout by looking up its root and eight views by id and handing them
 * to the parent's fields. It holds no bound values: the dirty flag is set by invalidateAll and
 * cleared by executeBindings, and hasPendingBindings reports whether a pass is still due.
 * setVariable accepts only the onClick id and forwards it to a setter that ignores it.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.BR;

public class AssetsFragmentWithdrawDetailBindingImpl extends AssetsFragmentWithdrawDetailBinding {

    /**
     * No layouts are included, so mapBindings finds every view through the id map below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; slot 0 is left for the root. For
        // example, R.id.empty_text goes to slot 4, which the constructor passes on as amountTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title_tv, 2);
        sViewsWithIds.put(R.id.base_load_v, 3);
        sViewsWithIds.put(R.id.empty_text, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.count_text, 6);
        sViewsWithIds.put(R.id.list_view, 7);
        sViewsWithIds.put(R.id.footer_text, 8);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AssetsFragmentWithdrawDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 is the root plus the eight ids mapped above; an index outside it
        // would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AssetsFragmentWithdrawDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array index picks each view and the argument position follows AssetsFragmentWithdrawDetailBinding's
        // parameter order. A wrong cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (com.library.view.roundcorners.RCRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.library.view.roundcorners.RCRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 holds the root view, cast to LinearLayout, so the layout's root must be that type
        // or the cast throws.
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag marks the root as belonging to this binding.
        this.mRoot.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Setting a nonzero value makes hasPendingBindings return true until executeBindings
            // runs.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated here; the pass only clears the flag so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // no view in this layout takes the click listener
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is cast to OnClickListener, so a wrong type for this id throws
        // ClassCastException. It returns true because the id is accepted, even though nothing uses
        // the listener.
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
