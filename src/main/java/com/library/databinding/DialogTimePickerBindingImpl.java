/*
 * Concrete binding for the picker dialog. mapBindings fills nine slots: the id table places one
 * text view and the five wheels, and tags supply the root and two text views. The constructor
 * casts these onto the base fields and invalidates. setOnClick or setVariable store the listener
 * and set a dirty bit. executeBindings wraps the listener in one cached PickerClickDelegate
 * attached only to titleText and messageText. mDirtyFlags is shared by these methods under this
 * object's lock.
 */
package com.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.library.BR;
import com.library.R;
import com.library.view.roundcorners.RCConstraintLayout;

import jsc.kit.wheel.base.WheelItemView;

public class DialogTimePickerBindingImpl extends DialogTimePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RCConstraintLayout mRoot;
    /**
     * Created on the first bind with a non-null listener and reused afterwards, so only its target
     * changes on later binds.
     */
    private PickerClickDelegate cachedDelegate;
    /**
     * Value 1 marks a listener change and value 2 a full invalidation. -1 sets every bit so the
     * first bind always runs.
     */
    private long mDirtyFlags = -1L;

    public DialogTimePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnClickListener onClickListener = this.clickListener;
        DialogTimePickerBindingImpl.PickerClickDelegate clickDelegate = null;
        // Example: invalidateAll leaves the flags at 2, so l is 2 and both text views get the
        // delegate again. Flags of 0 give an l of 0 and skip all work.
        long l = dirtyFlags & 3L;
        // With a null listener this block is skipped, and the two views below receive null, which
        // removes their click handling.
        if (l != 0L && onClickListener != null) {
            clickDelegate = this.cachedDelegate;
            if (clickDelegate == null) {
                clickDelegate = new DialogTimePickerBindingImpl.PickerClickDelegate();
                this.cachedDelegate = clickDelegate;
            }
            clickDelegate = clickDelegate.setListener(onClickListener);
        }

        if (l != 0L) {
            // The wheels and footerText get no listener from this binding.
            titleText.setOnClickListener(clickDelegate);
            messageText.setOnClickListener(clickDelegate);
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
            // Replaces pending bits with 2, which the mask of 3 in executeBindings still catches.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable OnClickListener clickListener) {
        // The field is written before the dirty bit, so the next executeBindings reads it.
        this.clickListener = clickListener;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    private DialogTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order: 6, 7 and 8 go to firstWheel, secondWheel and thirdWheel; 5 goes to
        // fourthWheel; 1, 2 and 3 go to titleText, messageText and footerText; 4 goes to
        // fifthWheel. Only slots 0 to 2 have their tags cleared below.
        super(bindingComponent, view, 0, (WheelItemView) bindings[6], (WheelItemView) bindings[7], (WheelItemView) bindings[8], (WheelItemView) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (WheelItemView) bindings[4]);
        mRoot = (RCConstraintLayout) bindings[0];
        mRoot.setTag(null);
        titleText.setTag(null);
        messageText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Following the private constructor's casts, id tv_title lands in footerText, year in
        // fifthWheel, month in fourthWheel, day in firstWheel, hour in secondWheel and minute in
        // thirdWheel. Changing a slot here needs the matching cast changed too.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.year, 4);
        sViewsWithIds.put(R.id.month, 5);
        sViewsWithIds.put(R.id.day, 6);
        sViewsWithIds.put(R.id.hour, 7);
        sViewsWithIds.put(R.id.minute, 8);
    }

    /**
     * A forwarding listener. setListener returns null for a null listener, so the result can be
     * given to setOnClickListener directly.
     */
    public static class PickerClickDelegate implements OnClickListener {

        private OnClickListener delegate;

        public DialogTimePickerBindingImpl.PickerClickDelegate setListener(OnClickListener listener) {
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
        // Only the onClick id is handled, and other ids return false. A value of another type
        // throws ClassCastException.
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
