/*
 * Finds the privacy layout's views once, hands them to the abstract binding, and keeps one click
 * listener in sync with the right button. setOnClick and invalidateAll set a bit in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock and, if
 * either bit is set, installs the listener through a reused DelegatingClickListener. onFieldChange
 * always returns false, so no observed field triggers a rebind.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.drarivia.relieved.R;
import com.library.BR;

public class FragmentPrivacyBindingImpl extends FragmentPrivacyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 have no id
        // entry and are found through layout tags instead, so the slot count 7 covers indexes 0 to
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title_tv, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.switch_s, 5);
        sViewsWithIds.put(R.id.content_tv, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private DelegatingClickListener clickHandler;

    // Forwards clicks to the bound listener; setListener returns null when there is none.
    public static class DelegatingClickListener implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener listener;

        /**
         * Returns null for a null listener, so a caller that passes the result straight to
         * setOnClickListener clears the click handler instead of installing a wrapper with nothing
         * to forward to.
         */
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
     * Starts with all bits set, so hasPendingBindings is true before the first pass; 0x1 marks a
     * listener change and 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1L;
    public FragmentPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view lands in which field: slot 6 (content_tv) becomes
        // leftButton, slot 1 rightButton, slot 5 switchS, slot 4 (title_tv) actionButton, slot 2
        // toolbar and slot 3 titleText.
        super(bindingComponent, root, 0
            , (com.library.view.roundcorners.RCTextView) bindings[6]
            , (com.library.view.roundcorners.RCTextView) bindings[1]
            , (android.widget.Switch) bindings[5]
            , (com.library.view.roundcorners.RCTextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find the root and right button. setRootTag then ties
        // this binding to root, and invalidateAll schedules the first bind.
        this.rootLayout.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; the 0x3 mask in
                // executeBindings still matches 0x2, so the listener is rebound anyway.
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
        // Property observers are told first, then requestRebind schedules executeBindings to apply
        // the new listener.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a setOnClick that races with this
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClick = onClickListener;
        android.view.View.OnClickListener onClickBindVar0 = null;

        // With flags 0x1, 0x2 or the initial -1 the mask is nonzero. A null listener skips this
        // block, so onClickBindVar0 stays null and the button's listener is cleared below.
        if ((dirtyFlags & 0x3L) != 0 && onClick != null) {
            if(clickHandler == null){
                clickHandler = new DelegatingClickListener();
            }
            onClickBindVar0 = clickHandler.setListener(onClick);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rightButton.setOnClickListener(((android.view.View.OnClickListener) (onClickBindVar0)));
        }
    }

    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the onClick id is accepted; any other id returns false, telling the caller the
        // variable is not part of this layout.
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
