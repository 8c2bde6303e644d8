/*
 * Wires the order sort dialog. mapBindings collects eighteen slots, the private constructor hands
 * seventeen views to the parent by position, and the onClick listener is the only bound value.
 * setOnClick and setVariable store it in clickListener, raise bit 0 and request a rebind, while
 * invalidateAll raises bit 1. executeBindings snapshots and clears the flags under the lock. When
 * either bit is set, it wraps a non-null listener in the cached OrderFormClickDelegate and sets it
 * on leadText and secondIcon, or sets null on both.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.BR;
import com.library.view.roundcorners.RCConstraintLayout;
import com.library.view.roundcorners.RCTextView;
import com.library.view.roundcorners.RCView;

public class TaskDialogOrderSortBindingImpl extends TaskDialogOrderSortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 3 to 17, slot 0 is the root, and slots 1 and 2 have no id entry, giving
        // the 18 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_sort, 3);
        sViewsWithIds.put(R.id.tv_current_position, 4);
        sViewsWithIds.put(R.id.spinner, 5);
        sViewsWithIds.put(R.id.RCView5, 6);
        sViewsWithIds.put(R.id.tv_current, 7);
        sViewsWithIds.put(R.id.tv_package_name, 8);
        sViewsWithIds.put(R.id.tv_over, 9);
        sViewsWithIds.put(R.id.title_name, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.bt_telephone, 12);
        sViewsWithIds.put(R.id.title_time, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.title_address, 15);
        sViewsWithIds.put(R.id.tv_address, 16);
        sViewsWithIds.put(R.id.bt_address, 17);
    }

    @NonNull
    private final RCConstraintLayout mRoot;
    /**
     * Created on the first non-null listener and kept, so later listener changes reuse one
     * delegate object.
     */
    private OrderFormClickDelegate mListenerCache;

    public TaskDialogOrderSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TaskDialogOrderSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes these slots strictly by position, so the order here, not the slot
        // numbers, decides which parent field each view fills.
        super(bindingComponent, root, 0
            , (RCView) bindings[6]
            , (ImageView) bindings[17]
            , (RCTextView) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[1]
            , (AppCompatSpinner) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (RCTextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            );
        this.leadText.setTag(null);
        this.mRoot = (RCConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.secondIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderFormClickDelegate clickDelegate = null;
        View.OnClickListener listener = clickListener;
        // Example: invalidateAll leaves 0x2, which masks to 2, and setOnClick leaves 0x1. Both
        // together give 3, all handled in one pass.
        long changedFlags = dirtyFlags & 0x3L;
        if (changedFlags != 0L && listener != null) {
            if (mListenerCache == null) {
                mListenerCache = new OrderFormClickDelegate();
            }
            clickDelegate = mListenerCache.setListener(listener);
        }
        // Runs even when the listener is null, so clearing onClick also removes the listener from
        // both views.
        if (changedFlags != 0L) {
            this.leadText.setOnClickListener(clickDelegate);
            this.secondIcon.setOnClickListener(clickDelegate);
        }
    }

    public static class OrderFormClickDelegate implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener listener;
        public OrderFormClickDelegate setListener(android.view.View.OnClickListener value){
            this.listener = value;
            // A null listener yields null, so the views get no listener rather than a delegate
            // whose onClick would hit a null listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            listener.onClick(arg0);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
        // The field is set before the flag, so the pass that requestRebind schedules reads this
        // listener.
        this.clickListener = onClick;
        synchronized(this) {
            // OR keeps a pending full-rebind bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    // bit 0: onClick changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.onClick == variableId) {
            // Any other id returns false. A non-listener value for onClick fails the cast with
            // ClassCastException.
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
