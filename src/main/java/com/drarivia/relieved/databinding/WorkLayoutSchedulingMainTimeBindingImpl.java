/*
 * Concrete binding for the scheduling time layout. The constructor resolves six slots: the root,
 * two tagged buttons and three views found by id. The onClick variable is the only thing bound.
 * setOnClick or setVariable marks bit 1 dirty, and invalidateAll marks bit 2. executeBindings
 * takes and clears the flags under lock, then attaches one shared ListenerHolder, wrapping the
 * listener, to both accept buttons.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.relieved.R;
import com.library.BR;
import com.library.view.roundcorners.RCRecyclerView;
import com.library.view.roundcorners.RCTextView;
import com.library.view.tab.CommonTabLayout;

/**
 * Binds a tabbed list layout. One click listener is shared by firstText and btNoAcceptAll.
 */
public class WorkLayoutSchedulingMainTimeBindingImpl extends WorkLayoutSchedulingMainTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the lists and the tab layout are found by id, in slots 3 to 5; slots 1 and 2 come from
     * the buttons' binding tags, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_week, 3);
        sViewsWithIds.put(R.id.rv_time, 4);
        sViewsWithIds.put(R.id.tab_day_all, 5);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * -1 sets every bit, so hasPendingBindings() is true before the first executeBindings(). Bit 1 means onClick changed and bit
     * 2 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public WorkLayoutSchedulingMainTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WorkLayoutSchedulingMainTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Through the base constructor's parameter order, slot 1 becomes btAcceptAll and slot 2
        // becomes btNoAcceptAll.
        super(bindingComponent, root, 0, (RCTextView) bindings[1], (RCTextView) bindings[2], (RecyclerView) bindings[4], (RCRecyclerView) bindings[3], (CommonTabLayout) bindings[5]);
        // The tags read by mapBindings are cleared so the views hold no binding markers once
        // bound.
        this.btAcceptAll.setTag(null);
        this.btNoAcceptAll.setTag(null);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener mListenersonClickAndroidViewViewOnClickListener = null;
        View.OnClickListener onClick = this.onClick;
        // Mask 3 covers both bits, so a full rebind (2) and a listener change (1) both lead here;
        // for example, after setOnClick alone the flags are 1, and 1 & 3 = 1.
        if ((dirtyFlags & 3) != 0 && onClick != null) {
            WorkLayoutSchedulingMainTimeBindingImpl.ListenerHolder listenerHolder = this.mListener;
            // The holder is created lazily once and then reused, so later rebinds swap the wrapped
            // listener instead of creating a new object.
            if (listenerHolder == null) {
                listenerHolder = new WorkLayoutSchedulingMainTimeBindingImpl.ListenerHolder();
                this.mListener = listenerHolder;
            }
            mListenersonClickAndroidViewViewOnClickListener = listenerHolder.setListener(onClick);
        }
        // When onClick is null the local stays null, so this clears the listeners on both buttons.
        if ((dirtyFlags & 3) != 0) {
            this.btAcceptAll.setOnClickListener(mListenersonClickAndroidViewViewOnClickListener);
            this.btNoAcceptAll.setOnClickListener(mListenersonClickAndroidViewViewOnClickListener);
        }
    }

    @Nullable
    private WorkLayoutSchedulingMainTimeBindingImpl.ListenerHolder mListener;

    /**
     * Wraps the current listener so both buttons share one View.OnClickListener instance whose
     * target can change.
     */
    public static class ListenerHolder implements View.OnClickListener {
        private View.OnClickListener values;

        public WorkLayoutSchedulingMainTimeBindingImpl.ListenerHolder setListener(View.OnClickListener value) {
            this.values = value;
            // Returning null for a null value leaves the buttons with no listener rather than
            // pointing them at an empty holder.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.values.onClick(arg0);
        }
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener onClick) {
        // The field is written before the flag so the next executeBindings() binds the new value.
        this.onClick = onClick;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    /**
     * Only BR.onClick is accepted; any other id returns false, which tells the caller the variable
     * does not belong to this layout.
     */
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
