/*
 * Binds a bar-code entry layout and wires one click listener to two of its text views. setOnClick,
 * or setVariable with BR.onClick, stores the listener, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings copies and clears the flags under the lock.
 * If either bit was set, it puts the listener, wrapped in a reused ClickForwarder, on
 * btBarCodeInput and btBarCodeModify, or puts null there when no listener is held.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.BR;

/**
 * The root FrameLayout in slot 0 is handed to the superclass as rootFrame. The click listener is
 * sent only to titleText and btBarCodeModify.
 */
public class TaskLayoutBarCodeBindingImpl extends TaskLayoutBarCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 3 to 7 are keyed by id. Slots 1 and 2, the two clickable text views, have no
        // entry here, so mapBindings fills them from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 3);
        sViewsWithIds.put(R.id.backIcon, 4);
        sViewsWithIds.put(R.id.iv_bar_code_arrow, 5);
        sViewsWithIds.put(R.id.subtitle_bar_code, 6);
        sViewsWithIds.put(R.id.searchIcon, 7);
    }
    // listeners
    private com.drarivia.relieved.databinding.TaskLayoutBarCodeBindingImpl.ClickForwarder mListener;

    public TaskLayoutBarCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the two tagged text views at 1 and 2, and the five ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TaskLayoutBarCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root FrameLayout, becomes clBarCode. Slot 3 (actionBar) becomes container,
        // slot 4 (backIcon) becomes secondaryText, and slot 7 (searchIcon) becomes tvBarCode.
        super(bindingComponent, root, 0
            , (com.library.view.roundcorners.RCView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the layout tags on both clickable views and on the root; setRootTag then stores
        // the binding on the root.
        this.btBarCodeInput.setTag(null);
        this.btBarCodeModify.setTag(null);
        this.clBarCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * A reusable OnClickListener that forwards each click to the delegate set last. One instance
     * is kept in mListener and re-pointed on each binding pass.
     */
    public static class ClickForwarder implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener mDelegate;
        public ClickForwarder setDelegate(android.view.View.OnClickListener delegate) {
            mDelegate = delegate;
            // Returns null for a null delegate, so the caller sets no listener at all rather than
            // a forwarder without a delegate.
            return (delegate == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { mDelegate.onClick(arg0); }
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener listener) {
        // The field is written outside the lock; the lock only guards the flag bit that tells
        // executeBindings to apply it again.
        this.mClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the onClick property, then schedules the rebind that actually
        // reattaches the listener.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and so overwrites a pending 0x1. Both bits fall under the 0x3 mask,
                // so the listener is still reapplied.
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
    protected void executeBindings() {
        // Copies and clears the flags inside the lock. A setOnClick that arrives during this pass
        // therefore sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drarivia.relieved.databinding.TaskLayoutBarCodeBindingImpl.ClickForwarder listenerListener = null;
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // Example: after setOnClick(l) the flags are 0x1, and 0x1 & 0x3 is nonzero, so l is
        // wrapped. After setOnClick(null) this branch also runs, but listenerListener stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (clickListener != null) {
                    // Creates the forwarder only on first use and re-points the same instance on
                    // later passes.
                    listenerListener = ((mListener == null) ? (mListener = new com.drarivia.relieved.databinding.TaskLayoutBarCodeBindingImpl.ClickForwarder()) : mListener).setDelegate(clickListener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listenerListener removes any earlier click handler from both views.
            this.btBarCodeInput.setOnClickListener(listenerListener);
            this.btBarCodeModify.setOnClickListener(listenerListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.onClick is the only variable id accepted. The object is cast without a check, so a
        // value that is not an OnClickListener throws ClassCastException.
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
