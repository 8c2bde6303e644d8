/*
 * Binds a layout made of one rounded text view, with no id lookups. mapBindings fills a single
 * slot with the root, which becomes tvItem. No variable is bound, so each pass only clears the
 * dirty flag that invalidateAll set, and hasPendingBindings reports false afterwards.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCTextView;

/**
 * Binding whose root view is tagText itself, so the bindings array holds only that view.
 */
public class UserItemSkillTagBindingImpl extends UserItemSkillTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view is the root, which lands in slot 0 without needing an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 keeps the binding pending from construction until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public UserItemSkillTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private UserItemSkillTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RCTextView) bindings[0]
                );
        // The root is tagText, so its tag is cleared here; there is no separate rootView field.
        this.tvItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No flag is copied because no view depends on one; clearing under the lock is the whole pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
