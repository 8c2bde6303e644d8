/*
 * Binds the signature layout and attaches one shared click listener to the card and both rounded
 * text views. setOnClick and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings takes the bits under the lock, wraps a non-null listener in a reused
 * ClickWrapper, and installs that one wrapper, or null, on all three views. onFieldChange always
 * returns false, so no observed field triggers a rebind.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.BR;

public class FragmentSignBindingImpl extends FragmentSignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Only slots 4 to 6 are found by id; slots 0 to 3 come from layout tags, which is why the
        // constructor clears tags on the root, the card and both text views. The array size 7
        // covers indexes 0 to 6.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.drawingPanel, 4);
        viewsWithIds.put(R.id.drawingLabel, 5);
        viewsWithIds.put(R.id.titleText, 6);
    }
    
    @NonNull
    private final ConstraintLayout rootLayout;
    
    private FragmentSignBindingImpl.ClickWrapper clickWrapper;
    
    // runtime
    private long dirtyFlags = -1L;
    
    public FragmentSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    
    private FragmentSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the card, slot 3 primaryText and slot 2 btSubmit. Slot 5 (drawingLabel id) is
        // the drawing board, slot 4 (drawingPanel id) is dbvTip and slot 6 is footerText.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.library.view.roundcorners.RCTextView) bindings[3]
            , (com.library.view.roundcorners.RCTextView) bindings[2]
            , (com.library.view.drawbroad.DrawingBoardView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.cardView.setTag(null);
        this.primaryText.setTag(null);
        this.btSubmit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root to this binding, and invalidateAll schedules the first bind so
        // the listeners are applied even if setOnClick is never called.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs. A pending bit 0 is dropped, but the 0x3 mask still sees
            // bit 1, so the listener is rebound anyway.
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
        this.clickListener = OnClick;
        synchronized(this) {
            // Bit 0 marks only the listener change. notifyPropertyChanged(BR.onClick) tells property
            // observers about the bindable field.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local copy shadows the field; zeroing the field under the lock keeps a
            // concurrent setOnClick's bit for its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FragmentSignBindingImpl.ClickWrapper viewOnClickViewOnClickListener = null;
        android.view.View.OnClickListener clickListenerCallback = this.clickListener;

        // bit 0: click listener changed, bit 1: everything invalidated
        if ((dirtyFlags & 0x3L) != 0) {
                if (clickListenerCallback != null) {
                    // The wrapper is created on first use and re-pointed afterwards, so all three
                    // views share one instance that forwards to the latest listener.
                    viewOnClickViewOnClickListener = (((clickWrapper) == (null)) ? ((clickWrapper = new FragmentSignBindingImpl.ClickWrapper()))
                        : (clickWrapper)).wrap(clickListenerCallback);
                }
        }
        // Runs even when the listener is null, leaving the three views with no click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setOnClickListener(viewOnClickViewOnClickListener);
            this.primaryText.setOnClickListener(viewOnClickViewOnClickListener);
            this.btSubmit.setOnClickListener(viewOnClickViewOnClickListener);
        }
    }

    // Listener Stub Implementations

    public static class ClickWrapper implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener listener;
        
        public ClickWrapper wrap(android.view.View.OnClickListener listener) {
            this.listener = listener;
            // Null in gives null out, so callers install no wrapper that would forward to nothing.
            return (listener == null) ? null : this;
        }
        
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every other id, so the caller can tell the variable is not part of
        // this layout.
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
