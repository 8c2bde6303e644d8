/*
 * Wires one click listener, the data-binding variable onClick, onto three views of a
 * verification-code dialog. setOnClick stores the listener, sets a dirty bit and schedules a
 * rebind. executeBindings then takes and clears the bits under the lock and routes the listener
 * through one reused ClickForwarder to each wired view. The constructor's invalidateAll forces the
 * first pass, and hasPendingBindings reports any bit still set.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.BR;

public class DialogVerificationCodeBindingImpl extends DialogVerificationCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding tag go to slots 4 to 8 of the 9-slot array that
        // mapBindings fills; slots 0 to 3 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clickableCard, 4);
        sViewsWithIds.put(R.id.frame, 5);
        sViewsWithIds.put(R.id.imageAvatar, 6);
        sViewsWithIds.put(R.id.layoutContent, 7);
        sViewsWithIds.put(R.id.labelType, 8);
    }
    // views
    @NonNull
    private final com.library.view.roundcorners.RCConstraintLayout mboundView0;
    // listeners
    private com.drarivia.relieved.databinding.DialogVerificationCodeBindingImpl.ClickForwarder mListener;

    public DialogVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.library.view.roundcorners.RCTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then marks the
        // root with this binding.
        this.confirmBt.setTag(null);
        this.mboundView0 = (com.library.view.roundcorners.RCConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendCodeBt.setTag(null);
        this.closeIv.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass wires the views even if
        // setOnClick is never called.
        invalidateAll();
    }
    public static class ClickForwarder implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener mDelegate;
        public ClickForwarder setDelegate(android.view.View.OnClickListener delegate) {
            mDelegate = delegate;
            // A null delegate yields null, which executeBindings passes to setOnClickListener to
            // remove the views' click handling.
            return (delegate == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { mDelegate.onClick(arg0); }
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x2 alone already falls in the 0x3 mask that executeBindings
                // tests, so no pending change is lost.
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
        // Snapshot and clear under the lock, so a setOnClick during this pass sets a new bit and
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drarivia.relieved.databinding.DialogVerificationCodeBindingImpl.ClickForwarder listenerListener = null;
        android.view.View.OnClickListener listener = this.listener;

        // Example: after invalidateAll the snapshot is 0x2, and 0x2 & 0x3 = 2, so the views are
        // rewired; a snapshot of 0 leaves them untouched.
        if ((dirtyFlags & 0x3L) != 0) {

                if (listener != null) {
                    listenerListener = ((mListener == null) ? (mListener = new com.drarivia.relieved.databinding.DialogVerificationCodeBindingImpl.ClickForwarder()) : mListener).setDelegate(listener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.confirmBt.setOnClickListener(listenerListener);
            this.sendCodeBt.setOnClickListener(listenerListener);
            this.closeIv.setOnClickListener(listenerListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false, telling the caller that this layout has no such variable.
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
