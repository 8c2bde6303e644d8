/*
 * Binds the bind-bank-card form and wires one click listener to five views. setOnClick stores the
 * listener in the parent's clickListener field and sets dirty bit 0, while invalidateAll sets bit
 * 1; both queue a rebind. executeBindings takes and clears the flags, and if either bit was set it
 * installs the listener, through a reused delegate, on the five views, or installs null there when
 * no listener is held.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.BR;
import com.library.view.MyNestedScrollView;
import com.library.view.roundcorners.RCTextView;

public class AssetsFragmentBindBankBindingImpl extends AssetsFragmentBindBankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 18 are views found by id. Slot 0 is the root and slots 1 to 5 are views found
        // through layout tags, which gives the 19 slots passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title_tv, 7);
        sViewsWithIds.put(R.id.base_load_v, 8);
        sViewsWithIds.put(R.id.person_name_title, 9);
        sViewsWithIds.put(R.id.et_person_name, 10);
        sViewsWithIds.put(R.id.id_number, 11);
        sViewsWithIds.put(R.id.et_id_number, 12);
        sViewsWithIds.put(R.id.phone_number, 13);
        sViewsWithIds.put(R.id.et_phone_number, 14);
        sViewsWithIds.put(R.id.card_number, 15);
        sViewsWithIds.put(R.id.et_card_number, 16);
        sViewsWithIds.put(R.id.address_details, 17);
        sViewsWithIds.put(R.id.et_address_details, 18);
    }

    @NonNull
    private final LinearLayout mRoot;
    /**
     * Created the first time it is needed and reused on later passes, so each pass updates one
     * object instead of allocating a new listener.
     */
    private ProfileEditClickDelegate mListenerCache;

    public AssetsFragmentBindBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AssetsFragmentBindBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (MyNestedScrollView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (RCTextView) bindings[5]
            , (TextView) bindings[15]
            , (EditText) bindings[18]
            , (EditText) bindings[16]
            , (EditText) bindings[12]
            , (EditText) bindings[10]
            , (EditText) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (Toolbar) bindings[6]
            , (TextView) bindings[7]
            );
        // These five views are the click targets in executeBindings; clearing each tag removes the
        // marker that mapBindings used to find them.
        this.btBankAddress.setTag(null);
        this.captionText.setTag(null);
        this.btBankName.setTag(null);
        this.detailText.setTag(null);
        this.badgeText.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy, then clear, under the lock: a setOnClick that lands during this pass sets a
            // fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProfileEditClickDelegate clickDelegate = null;
        View.OnClickListener listener = clickListener;
        // Bit 0 means onClick changed and bit 1 means a full rebind. For example, after setOnClick
        // alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the views are rewired.
        long changedFlags = dirtyFlags & 0x3L;
        if (changedFlags != 0L && listener != null) {
            if (mListenerCache == null) {
                mListenerCache = new ProfileEditClickDelegate();
            }
            clickDelegate = mListenerCache.setListener(listener);
        }
        // Also runs with a null delegate when no listener is held, which removes any earlier click
        // handler from all five views.
        if (changedFlags != 0L) {
            this.btBankAddress.setOnClickListener(clickDelegate);
            this.captionText.setOnClickListener(clickDelegate);
            this.btBankName.setOnClickListener(clickDelegate);
            this.detailText.setOnClickListener(clickDelegate);
            this.badgeText.setOnClickListener(clickDelegate);
        }
    }

    public static class ProfileEditClickDelegate implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener listener;
        public ProfileEditClickDelegate setListener(android.view.View.OnClickListener value){
            this.listener = value;
            // Returning null for a null listener lets the caller set no handler, instead of one
            // that would forward to a null listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            listener.onClick(arg0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
        this.clickListener = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its onClick property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    // bit 0: onClick changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An argument of any other type fails the cast with ClassCastException.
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
