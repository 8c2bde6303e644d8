/*
 * Applies one click listener to the downBt image and the actionText button of the dialog.
 * setOnClick stores the listener, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock. If either bit is set, it
 * installs a lazily created ClickListenerWrapper on both views, or null when there is no listener.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.BR;

public class DialogUpAppBindingImpl extends DialogUpAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rightIcon (home_icon_view) and contentTv (date_text_view) are found by id into slots 3
        // and 4; neither gets a click listener.
        sViewsWithIds.put(R.id.home_icon_view, 3);
        sViewsWithIds.put(R.id.date_text_view, 4);
    }
    // views
    @NonNull
    private final FrameLayout mRoot;
    // listeners
    private ClickListenerWrapper mClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogUpAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root FrameLayout, 1 and 2 are downBt and actionText, and 3 and 4
        // are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogUpAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.library.view.roundcorners.RCTextView) bindings[2]
            );
        // Clears the tags on the views in slots 0 to 2; rightIcon and contentTv were found by id
        // and are not touched here.
        this.downBt.setTag(null);
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.actionText.setTag(null);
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
            // Only bit 0x2 is set, which replaces any pending 0x1; the 0x3 mask in executeBindings
            // still matches, so the listener is applied anyway.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = this.clickListener;
        DialogUpAppBindingImpl.ClickListenerWrapper remFragmentJavaLangObjectNull = null;

        // For example, flags of 0x1 after a setOnClick give 0x1 & 0x3 = 1, so both views are reset
        // even when only the listener changed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (clickListener != null) {
                    // The ternary creates the wrapper on first use and assigns it to
                    // mClickListener, so later rebinds reuse the same instance with a new target.
                    remFragmentJavaLangObjectNull = (((mClickListener == null) ? (mClickListener = new DialogUpAppBindingImpl.ClickListenerWrapper()) : mClickListener).setListener(clickListener));
                }

                // a null wrapper clears the previous listener
                this.downBt.setOnClickListener(remFragmentJavaLangObjectNull);
                this.actionText.setOnClickListener(remFragmentJavaLangObjectNull);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerWrapper implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener mListener;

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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id other than onClick is rejected with false.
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
