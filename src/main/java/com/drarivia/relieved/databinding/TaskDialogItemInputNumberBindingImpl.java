/*
 * Builds the input number item binding. mapBindings fills three slots, two by id and slot 0 with
 * the root RCFrameLayout, which becomes the parent's frame field. A dirty-flag word tracks pending
 * passes. With no variables or observed fields, executeBindings only clears it, and setVariable
 * and onFieldChange always return false.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;

public class TaskDialogItemInputNumberBindingImpl extends TaskDialogItemInputNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // frameImage sits in slot 1 and becomes image, and labelText in slot 2 becomes tvTitle,
        // giving 3 slots in all with the root.
        viewsWithIds.put(R.id.frameImage, 1);
        viewsWithIds.put(R.id.labelText, 2);
    }
    
    // runtime
    private long dirtyFlags = -1L;
    
    public TaskDialogItemInputNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    
    private TaskDialogItemInputNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.library.view.roundcorners.RCFrameLayout) bindings[0]
            );
        // frame is the root view, so this clears the root's tag before setRootTag(root).
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 1 drops any other bits, including the initial all-ones value from -1L.
            dirtyFlags = 1;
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
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
