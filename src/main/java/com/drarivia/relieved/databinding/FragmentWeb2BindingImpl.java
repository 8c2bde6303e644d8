/*
 * Builds the web page binding by mapping the root and four views found by id into slots, casting
 * each slot into the base constructor's parameter order, and attaching this binding to the root.
 * mDirtyFlags is the only state: invalidateAll sets it and schedules a pass, hasPendingBindings
 * reports it, and executeBindings zeroes it without touching any view. A click listener passed
 * through setVariable or setOnClickListener is only stored.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.BR;
import com.library.view.HProgressBarLoading;

/**
 * Binds a layout with no bound values. setOnClickListener does nothing, and executeBindings only
 * clears the flags.
 */
public class FragmentWeb2BindingImpl extends FragmentWeb2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four id-mapped slots plus the root in slot 0 give the 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title_tv, 2);
        sViewsWithIds.put(R.id.base_load_v, 3);
        sViewsWithIds.put(R.id.top_progress, 4);
    }

    @NonNull
    private final ConstraintLayout mRoot;

    public FragmentWeb2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWeb2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base parameters: slot 3 (base_load_v) goes first as the
        // web view, then slots 1, 2 and 4.
        super(bindingComponent, root, 0
            , (WebView) bindings[3]
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            , (HProgressBarLoading) bindings[4]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Leaves bit 1 set so the binding reports pending work until its first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only clears the flags, and hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value just marks a pass as owed; nothing reads the individual bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener listener) {
        // Only stores the listener. No flag is set and no rebind is requested, so it can be read
        // through getOnClickListener but is not applied to any view here.
        this.onClickListener = listener;
    }

    /**
     * Java runs this all-ones initializer after the super constructor returns and before the rest
     * of this class's constructor body, so the invalidateAll call there replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.onClickListener is accepted, and a value of another type fails the cast. Any
        // other id returns false.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
