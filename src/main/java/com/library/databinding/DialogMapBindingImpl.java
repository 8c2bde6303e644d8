/*
 * Concrete binding for the five-button dialog. mapBindings fills six view slots from tags alone,
 * since no id table is given, and the constructor casts them onto the base fields and calls
 * invalidateAll. setOnClick or setVariable store the listener and set a dirty bit. executeBindings
 * later wraps the listener in one cached ButtonClickDelegate and attaches it to all five text
 * views. mDirtyFlags is shared by these methods under this object's lock.
 */
package com.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.library.BR;
import com.library.view.roundcorners.RCTextView;

public class DialogMapBindingImpl extends DialogMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRoot;
    /**
     * Created on the first bind with a non-null listener and reused afterwards, so the views keep
     * the same delegate object and only its target changes.
     */
    private DialogMapBindingImpl.ButtonClickDelegate cachedDelegate;
    /**
     * Value 1 marks a listener change and value 2 a full invalidation. The initial -1 sets every
     * bit, so the first bind always runs.
     */
    private long mDirtyFlags = -1L;

    public DialogMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setOnClick racing with this bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnClickListener onClickListener = this.onClickListener;
        DialogMapBindingImpl.ButtonClickDelegate buttonClickDelegate = null;
        // Masking with 3 keeps both known bits. For example, after setOnClick alone the flags are
        // 1, l is 1 and the listeners are reapplied; with flags of 0, l is 0 and nothing is
        // touched.
        long l = dirtyFlags & 3L;
        // With a null listener the delegate stays null, so the views below get a null click
        // listener and any existing click handling is removed.
        if (l != 0L && onClickListener != null) {
            buttonClickDelegate = this.cachedDelegate;
            if (buttonClickDelegate == null) {
                buttonClickDelegate = new DialogMapBindingImpl.ButtonClickDelegate();
                this.cachedDelegate = buttonClickDelegate;
            }
            buttonClickDelegate = buttonClickDelegate.setListener(onClickListener);
        }

        if (l != 0L) {
            baiduBt.setOnClickListener(buttonClickDelegate);
            cancel.setOnClickListener(buttonClickDelegate);
            gaodeBt.setOnClickListener(buttonClickDelegate);
            notGpsTv.setOnClickListener(buttonClickDelegate);
            tencentBt.setOnClickListener(buttonClickDelegate);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR replaces any pending bits with value 2, which the mask of
            // 3 in executeBindings still covers.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable OnClickListener onClickListener) {
        // The field is written before the flag, so executeBindings sees the new listener once the
        // bit is set.
        this.onClickListener = onClickListener;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    private DialogMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots map as 3 to baiduBt, 5 to cancel, 2 to gaodeBt, 1 to notGpsTv and 4 to tencentBt.
        // A view of another type fails the cast here.
        super(bindingComponent, view, 0, (RCTextView) bindings[3], (RCTextView) bindings[5], (RCTextView) bindings[2], (RCTextView) bindings[1], (RCTextView) bindings[4]);
        baiduBt.setTag(null);
        cancel.setTag(null);
        gaodeBt.setTag(null);
        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);
        notGpsTv.setTag(null);
        tencentBt.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * A single forwarding listener shared by all five views. setListener returns null for a null
     * listener, so its result can be passed straight to setOnClickListener.
     */
    public static class ButtonClickDelegate implements OnClickListener {
        private OnClickListener delegate;

        public DialogMapBindingImpl.ButtonClickDelegate setListener(OnClickListener listener) {
            this.delegate = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Only reached once a non-null listener is set, because executeBindings attaches this
            // delegate only after setListener returned it for a non-null value.
            this.delegate.onClick(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the onClick variable id is accepted. Its value is cast to OnClickListener, so an
        // object of another type throws ClassCastException.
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
