/*
 * Locates seven views under the root, passes six of them to the base constructor and keeps the
 * root itself. A long bit set records what must be rebound: setOnClick sets bit 0 and
 * invalidateAll sets bit 1. executeBindings takes and clears those bits under the lock. It then
 * installs the listener on btSave through one reused ClickWrapper, or removes it when the listener
 * is null.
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

public class UserFragmentSkillTagBindingImpl extends UserFragmentSkillTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Only slots 2 to 6 are looked up by id. Slot 0 (the root) and slot 1 (btSave) are the
        // tagged views, and the constructor clears their tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.toolbar_title_tv, 3);
        viewsWithIds.put(R.id.base_load_v, 4);
        viewsWithIds.put(R.id.labelText, 5);
        viewsWithIds.put(R.id.recyclerView, 6);
    }
    
    @NonNull
    private final LinearLayout rootLayout;
    
    /**
     * Created for the first non-null listener and reused on every later rebind.
     */
    private UserFragmentSkillTagBindingImpl.ClickWrapper clickWrapper;
    
    // runtime
    private long dirtyFlags = -1L;
    
    public UserFragmentSkillTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one entry for each slot 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    
    private UserFragmentSkillTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.library.view.roundcorners.RCTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.btSave.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which applies the listener as it stands then: null
        // if setOnClick has not been called.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, and bit 1 alone is enough because executeBindings tests
            // both bits together.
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
        this.clickListener = OnClick;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setOnClick that arrives during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserFragmentSkillTagBindingImpl.ClickWrapper viewOnClickViewOnClickListener = null;
        android.view.View.OnClickListener clickListenerCallback = this.clickListener;

        // bit 0: click listener changed, bit 1: everything invalidated
        if ((dirtyFlags & 0x3L) != 0) {
                if (clickListenerCallback != null) {
                    // Example: setOnClick(null) sets bit 0, this branch is skipped, the local
                    // stays null and btSave loses its listener. The old wrapper keeps its previous
                    // target but is no longer installed.
                    viewOnClickViewOnClickListener = (((clickWrapper) == (null)) ? ((clickWrapper = new UserFragmentSkillTagBindingImpl.ClickWrapper()))
                        : (clickWrapper)).wrap(clickListenerCallback);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null value here removes any click listener from btSave.
            this.btSave.setOnClickListener(viewOnClickViewOnClickListener);
        }
    }

    // Listener Stub Implementations

    public static class ClickWrapper implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener listener;
        
        public ClickWrapper wrap(android.view.View.OnClickListener listener) {
            this.listener = listener;
            // Returning null for a null listener lets the caller install nothing instead of a
            // wrapper with no target.
            return (listener == null) ? null : this;
        }
        
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the onClick id. A value that is not an OnClickListener makes the
        // cast throw ClassCastException.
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
