/*
 * Resolves the views of a LinearLayout-rooted layout into the base fields and gives one click
 * listener to btSearch and btHistory. The constructor maps a seven-slot array, clears the tags
 * used for mapping and calls invalidateAll so a first pass runs. setOnClick or setVariable records
 * the listener and sets bit 0, and invalidateAll sets bit 1. executeBindings snapshots and clears
 * the bits under the lock, then assigns the listener directly, with no wrapper, when either bit is
 * set.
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
 * Binds task_ota_fragment_main; the click listener goes to the search and history buttons.
 */
public class TaskOtaFragmentMainBindingImpl extends TaskOtaFragmentMainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 6 are found by id; slot 0 is the root and slots 1 and 2, the two buttons, are
        // found through tags, which are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.tab_time, 4);
        sViewsWithIds.put(R.id.base_load_v, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 sets every bit, so hasPendingBindings is true until a pass clears the flags.
     */
    private long mDirtyFlags = -1;

    public TaskOtaFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TaskOtaFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.library.view.tab.SlidingTabLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and both buttons were located by their tags, so each tag is cleared once the
        // view is mapped.
        this.mboundView0.setTag(null);
        this.btSearch.setTag(null);
        this.btHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending bit 0 is dropped; bit 1 alone still passes
            // the 0x3 mask and reapplies the listener.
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
            // Bit 0 marks the listener as changed; the buttons change only when the requested pass
            // runs executeBindings.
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
            // Reading and clearing under the lock means a setOnClick during the pass sets a bit
            // that survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = this.onClick;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the current
        // listener is reapplied; a null listener removes both buttons' listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btSearch.setOnClickListener(onClick);
            this.btHistory.setOnClickListener(onClick);
        }
    }
}
