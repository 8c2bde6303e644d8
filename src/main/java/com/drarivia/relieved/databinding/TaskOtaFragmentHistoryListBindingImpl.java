/*
 * Binds a LinearLayout-rooted list page whose views need no binding expressions. The constructor
 * maps seven views, hands six to the base class and keeps the root, then schedules one pass.
 * executeBindings only clears the dirty flags, and hasPendingBindings is true from construction,
 * or from any invalidateAll, until that pass runs.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.BR;

public class TaskOtaFragmentHistoryListBindingImpl extends TaskOtaFragmentHistoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Ids fill slots 1 to 6, and the root at slot 0 is found by its binding tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.toolbar_title_tv, 2);
        viewsWithIds.put(R.id.searchFrame, 3);
        viewsWithIds.put(R.id.searchInput, 4);
        viewsWithIds.put(R.id.base_load_v, 5);
        viewsWithIds.put(R.id.recyclerView, 6);
    }
    
    @NonNull
    private final LinearLayout rootLayout;
    
    // runtime
    private long dirtyFlags = -1L;
    
    public TaskOtaFragmentHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, matching the constructor's highest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    
    private TaskOtaFragmentHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, 5, 4, 3, 6, 1, 2, not in
        // slot order.
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.library.view.edit.ClearEditText) bindings[4]
            , (com.library.view.roundcorners.RCFrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once it is held in rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier value, because nonzero is all that hasPendingBindings checks.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    }
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Locked so clearing does not race an invalidateAll on another thread.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for onClick and false for any other id, so callers learn which variables
        // the layout declares.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so nothing is ever reported.
        return false;
    }
}
