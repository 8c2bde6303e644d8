/*
 * Concrete binding for the photo-selector dialog. mapBindings fills five slots, with the id table
 * placing the rounded view at slot 4 and tags supplying the rest; the constructor casts them onto
 * the base fields before invalidating. A listener set through setOnClickListener or setVariable
 * marks value 1 dirty. executeBindings then wraps it in a single cached ConfirmClickDelegate and
 * attaches that to the three text views. These methods share mDirtyFlags under this object's lock.
 */
package com.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.library.BR;
import com.library.R;
import com.library.view.roundcorners.RCTextView;
import com.library.view.roundcorners.RCView;

public class DialogPhotoSelectorBindingImpl extends DialogPhotoSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Created lazily and kept, so the three text views keep one delegate object across binds.
     */
    private ConfirmClickDelegate cachedDelegate;
    /**
     * Value 1 marks a listener change and value 2 a full invalidation. -1 starts with every bit
     * set.
     */
    private long mDirtyFlags = -1L;

    public DialogPhotoSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under one lock means a concurrent setOnClickListener either
            // lands in this pass or sets bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnClickListener onClickListener = this.clickListener;
        DialogPhotoSelectorBindingImpl.ConfirmClickDelegate clickDelegate = null;
        // Example: after setOnClickListener the flags are 1, l is 1 and the listeners are
        // reapplied. With flags of 0, l is 0 and nothing changes.
        long l = dirtyFlags & 3L;
        // A null listener skips this block, so clickDelegate stays null and the views below lose
        // their click listener.
        if (l != 0L && onClickListener != null) {
            clickDelegate = this.cachedDelegate;
            if (clickDelegate == null) {
                clickDelegate = new DialogPhotoSelectorBindingImpl.ConfirmClickDelegate();
                this.cachedDelegate = clickDelegate;
            }
            clickDelegate = clickDelegate.setListener(onClickListener);
        }

        if (l != 0L) {
            // fourthView gets no listener; only the three text views forward clicks.
            firstText.setOnClickListener(clickDelegate);
            secondText.setOnClickListener(clickDelegate);
            thirdText.setOnClickListener(clickDelegate);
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
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener clickListener) {
        // The field is written before the dirty bit, so the next bind reads this value.
        this.clickListener = clickListener;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    private DialogPhotoSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots map as 3 to firstText, 1 to secondText, 2 to thirdText and 4 to fourthView.
        // fourthView, found by id, is the only one of these whose tag is not cleared.
        super(bindingComponent, view, 0, (RCTextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (RCView) bindings[4]);
        firstText.setTag(null);
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Slot 4 here must match the index cast to RCView in the private constructor.
        sViewsWithIds.put(R.id.v, 4);
    }

    /**
     * A forwarding listener. setListener yields null for a null listener, so its result can go
     * straight to setOnClickListener.
     */
    public static class ConfirmClickDelegate implements OnClickListener {
        private OnClickListener delegate;

        public DialogPhotoSelectorBindingImpl.ConfirmClickDelegate setListener(OnClickListener listener) {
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
        // Only the onClickListener id is handled, and other ids return false. A value of another
        // type throws ClassCastException.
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
