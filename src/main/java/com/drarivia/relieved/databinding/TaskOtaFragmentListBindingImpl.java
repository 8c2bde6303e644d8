/*
 * Wires a single onClick listener to btSearch on a list page. setOnClick stores the listener, sets
 * bit 0, notifies observers of BR.onClick and requests a rebind, while invalidateAll sets bit 1.
 * executeBindings takes and clears the flags under the lock. It then wraps a non-null listener in
 * the cached ListPageClickDelegate and installs it, or installs null. The dirty flags and
 * clickListener are the state shared between the setters and the binding pass.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.drarivia.relieved.R;
import com.library.BR;

/**
 * Binds a ConstraintLayout-rooted list page. The onClick listener goes only to btSearch.
 */
public class TaskOtaFragmentListBindingImpl extends TaskOtaFragmentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 2 to 6. Slot 0, the root, and slot 1, btSearch, are found by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title_tv, 3);
        sViewsWithIds.put(R.id.tab_time, 4);
        sViewsWithIds.put(R.id.base_load_v, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    private ListPageClickDelegate mListenerCache;

    public TaskOtaFragmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, matching the constructor's highest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TaskOtaFragmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 1 lands in btSearch, slot 4 in
        // tabTime and slot 3 in toolbarTitleTv.
        super(bindingComponent, root, 0
            , (SwipeRefreshLayout) bindings[5]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[4]
            , (Toolbar) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to locate btSearch.
        this.btSearch.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once it is held in mRoot.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass binds btSearch even if setOnClick was never
        // called.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen in one locked step, so a bit set after this stays for the next
            // pass.
            mDirtyFlags = 0L;
        }
        ListPageClickDelegate clickDelegate = null;
        View.OnClickListener listener = clickListener;
        long changedFlags = dirtyFlags & 0x3L;
        // Example: setOnClick(l) gives flags 0x1, and 0x1 & 0x3 is nonzero with l non-null, so l
        // is wrapped. After setOnClick(null) the wrap is skipped and null is installed.
        if (changedFlags != 0L && listener != null) {
            if (mListenerCache == null) {
                mListenerCache = new ListPageClickDelegate();
            }
            clickDelegate = mListenerCache.setListener(listener);
        }
        if (changedFlags != 0L) {
            // Reached whenever either bit is set, so clearing the listener also reaches the view.
            this.btSearch.setOnClickListener(clickDelegate);
        }
    }

    public static class ListPageClickDelegate implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener listener;
        public ListPageClickDelegate setListener(android.view.View.OnClickListener value){
            this.listener = value;
            // Null in gives null out, so btSearch never holds a delegate without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only installed after a non-null listener was set.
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
            // Assignment rather than OR, because bit 1 alone falls inside the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
        this.clickListener = onClick;
        synchronized(this) {
            // Locked so the bit cannot be lost between executeBindings' copy and clear on another
            // thread.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding for BR.onClick hear of the change at once, but
        // btSearch changes only on the next pass.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    // bit 0: onClick changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so the caller knows the variable is not part of this layout.
        // A value that is not a listener throws ClassCastException.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change is ever reported.
        return false;
    }
}
