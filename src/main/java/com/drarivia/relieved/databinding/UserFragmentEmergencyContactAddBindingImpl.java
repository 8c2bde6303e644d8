/*
 * Connects a LinearLayout-rooted layout of twelve binding slots to
 * UserFragmentEmergencyContactAddBinding and routes one bound click listener to btSaveContacts and
 * tvRelationship. setOnClick marks the listener dirty, invalidateAll marks everything dirty, and
 * both request a rebind. Each rebind takes and clears the flags under the lock, then attaches one
 * shared ClickForwarder to both views, building it once and re-pointing it later.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.BR;

public class UserFragmentEmergencyContactAddBindingImpl extends UserFragmentEmergencyContactAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title_tv, 4);
        // Only indices 3 to 11 come from this table. Index 0 is the root, and indices 1 and 2 have
        // no entry here.
        sViewsWithIds.put(R.id.base_load_v, 5);
        sViewsWithIds.put(R.id.layoutLeft, 6);
        sViewsWithIds.put(R.id.labelText, 7);
        sViewsWithIds.put(R.id.layoutRight, 8);
        sViewsWithIds.put(R.id.contentText, 9);
        sViewsWithIds.put(R.id.hintText, 10);
        sViewsWithIds.put(R.id.clickText, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private com.drarivia.relieved.databinding.UserFragmentEmergencyContactAddBindingImpl.ClickForwarder mListener;

    public UserFragmentEmergencyContactAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UserFragmentEmergencyContactAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not index order; for example the
        // ConstraintLayout passed first is bindings[5], the slot mapped to R.id.base_load_v.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.library.view.roundcorners.RCTextView) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.btSaveContacts.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRelationship.setTag(null);
        setRootTag(root);
        // Runs after the field initializer near the end of the class has set every flag, and
        // replaces that value with 0x2.
        invalidateAll();
    }
    public static class ClickForwarder implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener mDelegate;
        public ClickForwarder setDelegate(android.view.View.OnClickListener delegate) {
            mDelegate = delegate;
            // Returning null for a null delegate keeps an empty forwarder off the views, because
            // onClick calls mDelegate without a null check.
            return (delegate == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { mDelegate.onClick(arg0); }
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            // Sets only bit 0x1 and keeps any other pending bit. The field is written first so the
            // scheduled rebind reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright and replaces any pending bit; 0x2 alone still passes both
                // 0x3 tests in executeBindings.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a listener change made during
            // this pass sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drarivia.relieved.databinding.UserFragmentEmergencyContactAddBindingImpl.ClickForwarder listenerListener = null;
        android.view.View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x3L) != 0) {

                if (clickListener != null) {
                    // The same forwarder instance is reused across rebinds and attached to both
                    // views, so both forward to whichever listener was delegated last.
                    listenerListener = ((mListener == null) ? (mListener = new com.drarivia.relieved.databinding.UserFragmentEmergencyContactAddBindingImpl.ClickForwarder()) : mListener).setDelegate(clickListener);
                }
        }
        // When clickListener is null, listenerListener stays null and both views lose their click
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btSaveContacts.setOnClickListener(listenerListener);
            this.tvRelationship.setOnClickListener(listenerListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidate all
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
