/*
 * Binds a dialog layout of a title, a list and three clickable views to a single click listener.
 * setOnClick stores the listener, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the dirty bits under the lock. If bit 0x1 or the full-rebind bit 0x2 is set, it
 * attaches one shared DelegatingClickListener, or null, to confirmBt, secondaryButton and
 * iconImage.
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

public class DialogContentListBindingImpl extends DialogContentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title text and the list are found by id rather than by binding tag, and take slots 4
        // and 5 of the six-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Created on the first bind with a non-null listener and reused afterwards, so a rebind
     * changes the wrapped listener instead of allocating a new wrapper.
     */
    private DelegatingClickListener clickHandler;

    // Forwards clicks to the bound listener; setListener returns null when there is none.
    public static class DelegatingClickListener implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener listener;

        public DelegatingClickListener setListener(android.view.View.OnClickListener listener_1) {
            listener = listener_1;
            return (listener_1 == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            listener.onClick(view);
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from construction until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public DialogContentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 is the root FrameLayout, 1 to 3 are the icon and two
        // buttons whose tags the constructor clears, and 4 and 5 are the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogContentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.library.view.roundcorners.RCTextView) bindings[2]
            , (com.library.view.roundcorners.RCTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.confirmBt.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass applies the listener even if setOnClick is
        // never called; with no listener all three views get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.onClickListener = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under one lock, so a setOnClick arriving during this pass
            // sets a fresh bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClick = onClickListener;
        android.view.View.OnClickListener onClickBindVar0 = null;

        // Mask 0x3 covers both the listener and full-rebind bits; with a null listener
        // onClickBindVar0 stays null, and the views below are cleared.
        if ((dirtyFlags & 0x3L) != 0 && onClick != null) {
            if(clickHandler == null){
                clickHandler = new DelegatingClickListener();
            }
            onClickBindVar0 = clickHandler.setListener(onClick);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.confirmBt.setOnClickListener(((android.view.View.OnClickListener) (onClickBindVar0)));
            this.secondaryButton.setOnClickListener(((android.view.View.OnClickListener) (onClickBindVar0)));
            this.iconImage.setOnClickListener(((android.view.View.OnClickListener) (onClickBindVar0)));
        }
    }

    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
