/*
 * Binds the withdrawal main layout and routes a bound click listener to one text view. setOnClick
 * or setVariable stores the listener, sets dirty bit 0 and requests a rebind. invalidateAll sets
 * bit 1. executeBindings then takes and clears the flags under the lock, wraps the listener in a
 * reused DelegatingClickListener, and attaches it to titleText, or clears the listener when none
 * is bound.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.drarivia.relieved.R;
import com.library.BR;

public class AssetsLayoutWithdrawalMainBindingImpl extends AssetsLayoutWithdrawalMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 has no entry in this id map. The view in that slot is passed to the parent as
        // titleText, which is the view that gets the click listener.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_v, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.tv_balance, 4);
        sViewsWithIds.put(R.id.title_total_amount, 5);
        sViewsWithIds.put(R.id.total_amount_rmb, 6);
        sViewsWithIds.put(R.id.tv_total_amount, 7);
        sViewsWithIds.put(R.id.view3, 8);
        sViewsWithIds.put(R.id.title_frozen_amount, 9);
        sViewsWithIds.put(R.id.frozen_amount_rmb, 10);
        sViewsWithIds.put(R.id.tv_frozen_amount, 11);
        sViewsWithIds.put(R.id.textView4, 12);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Created the first time a non-null listener is bound, then reused so later passes only swap
     * the wrapped listener.
     */
    private DelegatingClickListener clickHandler;

    // Forwards clicks to the bound listener; setListener returns null when there is none.
    public static class DelegatingClickListener implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener listener;

        /**
         * Stores the listener even when it is null, and then returns null so the caller attaches
         * nothing.
         */
        public DelegatingClickListener setListener(android.view.View.OnClickListener listener_1) {
            listener = listener_1;
            return (listener_1 == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls whichever listener was last passed to setListener.
            listener.onClick(view);
        }
    }
    private long mDirtyFlags = -1L;
    public AssetsLayoutWithdrawalMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root, slot 1 and the eleven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AssetsLayoutWithdrawalMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so the slot numbers are not
        // in sequence. For example, bindings[1] is the second argument.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // The tag on titleText is cleared because this view receives a binding.
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full invalidate. Its mask 0x3 also covers bit 0, so the next
                // pass reapplies the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // The field is written before the dirty bit is set. The following executeBindings reads
        // this field after taking the flags, so it sees the new value.
        this.onClickListener = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setOnClick during the pass
        // therefore sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClick = onClickListener;
        android.view.View.OnClickListener onClickBindVar0 = null;

        // After invalidateAll the flags are 0x2 and 0x2 & 0x3 = 2, which is nonzero. With no
        // listener bound, onClickBindVar0 stays null. Since setListener runs only for a non-null
        // listener, it returns the wrapper itself.
        if ((dirtyFlags & 0x3L) != 0 && onClick != null) {
            if(clickHandler == null){
                clickHandler = new DelegatingClickListener();
            }
            onClickBindVar0 = clickHandler.setListener(onClick);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null value removes any listener attached earlier to titleText.
            this.titleText.setOnClickListener(((android.view.View.OnClickListener) (onClickBindVar0)));
        }
    }

    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is cast to OnClickListener, so a different type for this id throws
        // ClassCastException.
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
