/*
 * Binds the image-upload layout by locating six slots and passing all of them to the base
 * constructor. setOnClick records bit 0 of mDirtyFlags and invalidateAll records bit 1.
 * executeBindings takes and clears these bits under the lock, then installs one shared
 * ClickListenerWrapper, or null, as the listener of two views.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.BR;

/**
 * The root itself is cardLayout (slot 0), so there is no separate root field. The click listener
 * goes to titleText and ivImage.
 */
public class UserLayoutUpImageBindingImpl extends UserLayoutUpImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 are found by id. Slots 0 to 2 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.icon_view, 4);
        sViewsWithIds.put(R.id.icon_image, 5);
    }
    // listeners
    private ClickListenerWrapper mListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public UserLayoutUpImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserLayoutUpImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 fills btModify, slot 0 contentLayout,
        // slot 1 ivImage, slot 3 ivImageTips, slot 5 ivModify and slot 4 tvImageTips.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.library.view.roundcorners.RCConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.btModify.setTag(null);
        this.contentLayout.setTag(null);
        this.ivImage.setTag(null);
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
            // Bit 1 marks a full rebind, and the 0x3 test in executeBindings treats it like a
            // listener change.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing in the same locked step as the read keeps a concurrent setOnClick from being
        // dropped. Its bit lands after the snapshot and forces another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = this.clickListener;
        UserLayoutUpImageBindingImpl.ClickListenerWrapper remFragmentJavaLangObjectNullclickListenerClickListenerWrapper = null;

        // Example: setOnClick(listener) sets the flags to 0x1, this test passes, and btModify and
        // ivImage both forward clicks to that listener.
        if ((dirtyFlags & 0x3L) != 0) {

                if (clickListener != null) {
                    // The wrapper is created once and retargeted on each non-null listener, and
                    // both views get the same instance.
                    remFragmentJavaLangObjectNullclickListenerClickListenerWrapper = (((mListener == null) ? (mListener = new UserLayoutUpImageBindingImpl.ClickListenerWrapper()) : mListener).setListener(clickListener));
                }

                // a null wrapper clears the previous listener
                this.btModify.setOnClickListener(remFragmentJavaLangObjectNullclickListenerClickListenerWrapper);
                this.ivImage.setOnClickListener(remFragmentJavaLangObjectNullclickListenerClickListenerWrapper);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerWrapper implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener mListener;

        public ClickListenerWrapper setListener(android.view.View.OnClickListener listener) {
            this.mListener = listener;
            // A null result means the caller installs no listener at all.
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
        // Accepts only the onClick id. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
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
