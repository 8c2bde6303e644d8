/*
 * Connects a LinearLayout-rooted layout to UserFragmentCancellationBinding: it finds eleven views,
 * hands ten to the base class and wires the bound click listener to primaryButton alone.
 * setOnClick records the listener and sets bit 0x1, invalidateAll sets 0x2, and either path
 * requests a rebind. executeBindings takes and clears the bits under the object lock, then
 * attaches a reused ClickListenerWrapper or clears the listener.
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

public class UserFragmentCancellationBindingImpl extends UserFragmentCancellationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 has no entry here; it holds primaryButton, whose tag the constructor clears.
        // Index 0 is the root, and together they bring the array size to 11.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title_tv, 3);
        sViewsWithIds.put(R.id.description_text, 4);
        sViewsWithIds.put(R.id.expected_amount_text, 5);
        sViewsWithIds.put(R.id.select_volunter_text, 6);
        sViewsWithIds.put(R.id.date_text, 7);
        sViewsWithIds.put(R.id.approved_button, 8);
        sViewsWithIds.put(R.id.openings_button, 9);
        sViewsWithIds.put(R.id.history_button, 10);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;
    // listeners
    private ClickListenerWrapper mListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public UserFragmentCancellationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserFragmentCancellationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not index order; for example messageText
        // takes bindings[9], the slot this class maps to R.id.openings_button.
        super(bindingComponent, root, 0
            , (com.library.view.roundcorners.RCTextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.library.view.roundcorners.RCTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.library.view.roundcorners.RCTextView) bindings[8]
            , (com.library.view.roundcorners.RCTextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.primaryButton.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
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
            // Assigning instead of OR-ing drops a pending 0x1, but 0x2 alone still passes the 0x3
            // test in executeBindings, so the listener is reapplied.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setOnClick that arrives
            // during this pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = this.clickListener;
        UserFragmentCancellationBindingImpl.ClickListenerWrapper remFragmentJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (clickListener != null) {
                    // The wrapper is created on first use and then reused. setListener returns the
                    // wrapper itself for a non-null listener, so the same object is reattached on
                    // every rebind.
                    remFragmentJavaLangObjectNull = (((mListener == null) ? (mListener = new UserFragmentCancellationBindingImpl.ClickListenerWrapper()) : mListener).setListener(clickListener));
                }

                // a null wrapper clears the previous listener
                this.primaryButton.setOnClickListener(remFragmentJavaLangObjectNull);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerWrapper implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener mListener;

        /**
         * Returns null for a null listener, so callers attach nothing instead of a wrapper with no
         * target. onClick depends on this because it calls mListener without a null check.
         */
        public ClickListenerWrapper setListener(android.view.View.OnClickListener listener) {
            this.mListener = listener;
            return (listener == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.mListener.onClick(view); 
        }
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.clickListener = OnClick;
        synchronized(this) {
            // The listener field is written before this bit is set, so the rebind that the bit
            // schedules reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the onClick id is accepted and any other id returns false; a value that is not an
        // OnClickListener fails the cast with ClassCastException.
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
