/*
 * Maps twelve view slots of the settings layout, passes eleven of them to the base class and
 * applies the one bound value, the click listener, to seven clickable views. setOnClick and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then copies and clears those bits and gives the current listener to each of the
 * seven views. The listener is set directly, with no forwarding wrapper, so a null listener clears
 * click handling on all of them.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.BR;

/**
 * Binds fragment_set_up; the click listener goes to every row that opens something.
 */
public class FragmentSetUpBindingImpl extends FragmentSetUpBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 8 to 11 are found by view id, slots 1 to 7 by layout tag, and slot 0 is the root,
        // giving the count of 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
        sViewsWithIds.put(R.id.sh_message_reminder, 10);
        sViewsWithIds.put(R.id.tv_version_name, 11);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentSetUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast is paired with its base-constructor parameter by position: for example,
     * bindings[1] becomes avatarButton and bindings[8] becomes avatarImage.
     */
    private FragmentSetUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.library.view.roundcorners.RCTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Switch) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags of the root and the seven tagged views frees those view tags once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.avatarButton.setTag(null);
        this.termsButton.setTag(null);
        this.privacyButton.setTag(null);
        this.cancelAccountButton.setTag(null);
        this.upgradeButton.setTag(null);
        this.switchUrlBt.setTag(null);
        this.logoutButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. 0x2 is the full-rebind bit and falls inside the 0x3 mask
            // that executeBindings tests, so a lost 0x1 bit does not matter.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener onClick) {
        this.onClick = onClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = this.onClick;
        // After the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the first pass sets the
        // current listener on all seven views, which is null if setOnClick has not yet run.
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatarButton.setOnClickListener(onClick);
            this.termsButton.setOnClickListener(onClick);
            this.privacyButton.setOnClickListener(onClick);
            this.cancelAccountButton.setOnClickListener(onClick);
            this.upgradeButton.setOnClickListener(onClick);
            this.switchUrlBt.setOnClickListener(onClick);
            this.logoutButton.setOnClickListener(onClick);
        }
    }
}
