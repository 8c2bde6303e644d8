/*
 * Binds the scheduling screen by locating twelve slots, one of which holds a nested binding built
 * from an included layout, and passing them to the base constructor. In mDirtyFlags, setOnClick
 * uses bit 1 and invalidateAll uses bit 2. executeBindings hands the listener unchanged to the
 * nested baseLoadV binding and installs it on five views through one reused ClickForwarder. It
 * then runs baseLoadV's own pending bindings. invalidateAll and hasPendingBindings cover the
 * nested binding as well as this one.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.BR;

/**
 * Includes a time layout bound into slot 7, inside the RCFrameLayout in slot 3. The click listener
 * goes to five views and also to baseLoadV.
 */
public class WorkFragmentSchedulingMainBindingImpl extends WorkFragmentSchedulingMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 12 slots because setIncludes indexes it by the slot of the view that holds
        // the include, here 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The name, slot and layout-id arrays run in parallel, with one entry per included layout.
        sIncludes.setIncludes(3
            , new String[] {"work_layout_scheduling_main_time"}
            , new int[] {7}
            , new int[] {R.layout.work_layout_scheduling_main_time});
        // Slots 8 to 11 are found by id. The remaining non-include slots are tagged views, and the
        // constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_title_tv, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.searchText, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private com.drarivia.relieved.databinding.WorkFragmentSchedulingMainBindingImpl.ClickForwarder mListener;

    public WorkFragmentSchedulingMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WorkFragmentSchedulingMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of local observable fields given to the base class, but onFieldChange
        // here still reports no change for any field.
        super(bindingComponent, root, 1
            , (com.drarivia.relieved.databinding.WorkLayoutSchedulingMainTimeBinding) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.library.view.roundcorners.RCTextView) bindings[6]
            , (com.library.view.MyNestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.library.view.roundcorners.RCFrameLayout) bindings[3]
            );
        this.btNext.setTag(null);
        this.btPrevious.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btSaveContacts.setTag(null);
        this.tvRegion.setTag(null);
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static class ClickForwarder implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener mDelegate;
        public ClickForwarder setDelegate(android.view.View.OnClickListener delegate) {
            mDelegate = delegate;
            // Returning null for a null delegate lets executeBindings clear the five views'
            // listeners instead of installing a forwarder with no target.
            return (delegate == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { mDelegate.onClick(arg0); }
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener listener) {
        this.mClickListener = listener;
        synchronized (this) {
            // Bit 1 (0x2). After construction this class never sets bit 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x2. That is harmless because the
                // 0x6 test treats both bits alike.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so a full rebind of this screen also rebinds it.
        baseLoadV.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, since the nested binding keeps its own flags. A pending pass
        // there counts as pending here.
        if (baseLoadV.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drarivia.relieved.databinding.WorkFragmentSchedulingMainBindingImpl.ClickForwarder listenerListener = null;
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: setOnClick(l) leaves the flags at 0x2, and 0x2 & 0x6 is nonzero, so the
        // forwarder is retargeted to l. After setOnClick(null), the inner branch is skipped and
        // the local stays null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (clickListener != null) {
                    listenerListener = ((mListener == null) ? (mListener = new com.drarivia.relieved.databinding.WorkFragmentSchedulingMainBindingImpl.ClickForwarder()) : mListener).setDelegate(clickListener);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // baseLoadV receives the raw listener, possibly null, rather than the forwarder.
            this.baseLoadV.setOnClick(clickListener);
            this.btNext.setOnClickListener(listenerListener);
            this.btPrevious.setOnClickListener(listenerListener);
            this.subtitleText.setOnClickListener(listenerListener);
            this.btSaveContacts.setOnClickListener(listenerListener);
            this.tvRegion.setOnClickListener(listenerListener);
        }
        // Runs on every pass, even when none of this binding's flags were set, so the listener
        // just handed to baseLoadV is applied in the same pass.
        ViewDataBinding.executeBindingsOn(baseLoadV);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the onClick id is accepted, and any other id returns false.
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
