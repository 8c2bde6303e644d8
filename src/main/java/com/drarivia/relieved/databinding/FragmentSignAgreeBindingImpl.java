/*
 * Binds the sign-agreement layout and routes one click listener to the submit button. setOnClick
 * and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings takes the bits
 * and, when either is set, wraps a non-null listener in a lazily created ListenerHolder and
 * installs it, or installs null. The holder in mListener is kept across passes, so repeat binds
 * reuse one object.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.drarivia.relieved.ui.web.v.MyWebView;
import com.library.BR;
import com.library.view.HProgressBarLoading;
import com.library.view.roundcorners.RCTextView;

public class FragmentSignAgreeBindingImpl extends FragmentSignAgreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 to 5 are found by id. Slots 0 and 1 (root and submit button) are not in this
        // map, and the slot count 6 passed to mapBindings covers indexes 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title_tv, 3);
        sViewsWithIds.put(R.id.base_load_v, 4);
        sViewsWithIds.put(R.id.top_progress, 5);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Starts at -1 so every bit is set, and hasPendingBindings() reports pending work until the first executeBindings() pass. Bit
     * 1 means onClick changed and bit 2 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentSignAgreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSignAgreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the web view parameter, slot 1 to the submit button, slot 2 to the
        // toolbar, slot 3 to the title and slot 5 to the progress bar.
        super(bindingComponent, root, 0, (MyWebView) bindings[4], (RCTextView) bindings[1], (Toolbar) bindings[2], (TextView) bindings[3], (HProgressBarLoading) bindings[5]);
        // Clears the tags mapBindings used to find the submit button and root before setRootTag
        // links root to this binding; invalidateAll then schedules the first pass.
        this.btSubmitVoucher.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags instead of ORing them. A pending bit 1 is lost, but the 3
            // mask in executeBindings() still matches bit 2.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock lets a concurrent setOnClick set a new bit and
            // trigger its own pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener mListenersonClickAndroidViewViewOnClickListener = null;
        View.OnClickListener onClick = this.onClick;
        // The mask 3 covers both bits. For example, -1 & 3 = 3, and after invalidateAll() 2 & 3 = 2.
        if ((dirtyFlags & 3) != 0 && onClick != null) {
            // The holder is created only once a non-null listener arrives; later passes call
            // setListener on the same holder.
            FragmentSignAgreeBindingImpl.ListenerHolder listenerHolder = this.mListener;
            if (listenerHolder == null) {
                listenerHolder = new FragmentSignAgreeBindingImpl.ListenerHolder();
                this.mListener = listenerHolder;
            }
            mListenersonClickAndroidViewViewOnClickListener = listenerHolder.setListener(onClick);
        }
        // Runs on either bit even when onClick is null, so the button's listener is set to null
        // and an earlier listener stops firing.
        if ((dirtyFlags & 3) != 0) {
            this.btSubmitVoucher.setOnClickListener(mListenersonClickAndroidViewViewOnClickListener);
        }
    }

    @Nullable
    private FragmentSignAgreeBindingImpl.ListenerHolder mListener;

    public static class ListenerHolder implements View.OnClickListener {
        private View.OnClickListener values;

        public FragmentSignAgreeBindingImpl.ListenerHolder setListener(View.OnClickListener value) {
            this.values = value;
            // A null value yields null, so the caller installs no wrapper; executeBindings checks
            // for null before calling this.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards directly; executeBindings installs this holder only after setListener has
            // given it a non-null value.
            this.values.onClick(arg0);
        }
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener onClick) {
        this.onClick = onClick;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Observers hear about the property change before requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so the caller knows this layout has no such variable.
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
