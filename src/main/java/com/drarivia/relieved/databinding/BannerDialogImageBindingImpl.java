/*
 * Binds a dialog layout with two rounded images that share one click listener. setOnClick stores
 * the listener, sets dirty bit 0 and requests a rebind, while invalidateAll sets bit 1.
 * executeBindings copies and clears the flags under the lock. It wraps a non-null listener in one
 * reused ClickWrapper and sets that wrapper on both images, or sets null on both when no listener
 * is bound.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.library.BR;

public class BannerDialogImageBindingImpl extends BannerDialogImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    
    @NonNull
    private final ConstraintLayout rootLayout;
    
    private BannerDialogImageBindingImpl.ClickWrapper clickWrapper;
    
    // runtime
    private long dirtyFlags = -1L;
    
    public BannerDialogImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two images.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    
    private BannerDialogImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.library.view.roundcorners.RCImageView) bindings[1]
            , (com.library.view.roundcorners.RCImageView) bindings[2]
            );
        // Both images have their tags cleared because each one receives the click binding.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 means a full refresh. It falls inside the 0x3 mask, so the first pass after
            // construction sets the listeners on both images.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // The field is written before the flag, so the pass that follows reads the new listener.
        this.clickListener = OnClick;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        // The local shadows the field. The snapshot and reset happen together under the lock, so a
        // change made during the pass leaves its bit set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BannerDialogImageBindingImpl.ClickWrapper viewOnClickViewOnClickListener = null;
        android.view.View.OnClickListener clickListenerCallback = this.clickListener;

        // bit 0: click listener changed, bit 1: everything invalidated
        if ((dirtyFlags & 0x3L) != 0) {
                // The wrapper is created once and then reused. wrap returns the wrapper here
                // because the listener is non-null.
                if (clickListenerCallback != null) {
                    viewOnClickViewOnClickListener = (((clickWrapper) == (null)) ? ((clickWrapper = new BannerDialogImageBindingImpl.ClickWrapper()))
                        : (clickWrapper)).wrap(clickListenerCallback);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both images get the same wrapper, so a single listener handles clicks on either one.
            // A null value removes their listeners.
            this.firstImage.setOnClickListener(viewOnClickViewOnClickListener);
            this.secondImage.setOnClickListener(viewOnClickViewOnClickListener);
        }
    }

    // Listener Stub Implementations

    public static class ClickWrapper implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener listener;
        
        /**
         * Replaces the wrapped listener. For a null listener it returns null, so no wrapper gets
         * attached.
         */
        public ClickWrapper wrap(android.view.View.OnClickListener listener) {
            this.listener = listener;
            return (listener == null) ? null : this;
        }
        
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the click on to the most recently wrapped listener.
            this.listener.onClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Casts the value to OnClickListener, so a different type for the onClick id throws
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
