/*
 * Concrete binding for the card dialog. mapBindings fills five slots, using the id table for the
 * message and title views and tags for the rest, and the constructor casts them onto the base
 * fields and invalidates. setOnClickListener stores the listener and sets a dirty bit.
 * executeBindings wraps the listener in one cached CardClickDelegate attached only to the negative
 * and positive buttons. mDirtyFlags is shared by these methods under this object's lock.
 */
package com.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.library.BR;
import com.library.R;

public class DialogMyBaseBindingImpl extends DialogMyBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Populated by the static block further down. Static initializers run in source order, so the
     * map exists before those puts run.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final CardView mRoot;
    /**
     * Reused on every bind with a non-null listener, so both buttons keep one delegate whose
     * target changes.
     */
    private CardClickDelegate cachedDelegate;
    /**
     * Value 1 tracks listener changes and value 2 a full invalidation. -1 marks every bit dirty
     * until the first bind.
     */
    private long mDirtyFlags = -1L;

    public DialogMyBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnClickListener onClickListener = this.clickListener;
        DialogMyBaseBindingImpl.CardClickDelegate clickDelegate = null;
        // For example, invalidateAll leaves the flags at 2, so l is 2 and both buttons are rebound
        // even if the listener did not change.
        long l = dirtyFlags & 3L;
        // A null listener leaves clickDelegate null, which clears the buttons' click listeners
        // below.
        if (l != 0L && onClickListener != null) {
            clickDelegate = this.cachedDelegate;
            if (clickDelegate == null) {
                clickDelegate = new DialogMyBaseBindingImpl.CardClickDelegate();
                this.cachedDelegate = clickDelegate;
            }
            clickDelegate = clickDelegate.setListener(onClickListener);
        }

        if (l != 0L) {
            // Only the two buttons get the listener; the message and title views are not wired for
            // clicks.
            dialogNegativeBt.setOnClickListener(clickDelegate);
            dialogPositiveBt.setOnClickListener(clickDelegate);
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
            // Overwrites pending bits with 2. The mask in executeBindings still includes this bit,
            // so the listener is reapplied.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener clickListener) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // value.
        this.clickListener = clickListener;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    private DialogMyBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 (dialog_msg_tv) becomes firstText and slot 4 (title_tv) becomes titleTv. Only
        // the tagged views get setTag(null).
        super(bindingComponent, view, 0, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        dialogNegativeBt.setTag(null);
        dialogPositiveBt.setTag(null);
        mRoot = (CardView) bindings[0];
        mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // These slot numbers must change together with the cast indexes in the private
        // constructor, or the wrong view reaches each field.
        sViewsWithIds.put(R.id.dialog_msg_tv, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
    }

    /**
     * A forwarding listener shared by both buttons. setListener returns null for a null listener,
     * so the result can be passed directly to setOnClickListener.
     */
    public static class CardClickDelegate implements OnClickListener {
        private OnClickListener delegate;

        public DialogMyBaseBindingImpl.CardClickDelegate setListener(OnClickListener listener) {
            this.delegate = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.delegate.onClick(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the onClickListener variable id is handled, and other ids return false. A value of
        // another type fails the cast with ClassCastException.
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
