/*
 * Binds a frame-rooted layout that holds three image views, and writes no data to them. The
 * constructor maps the views into slots, passes slots 1 to 3 to the superclass, attaches the
 * binding to the root and marks it dirty. The layout has no variables or observed fields, so
 * executeBindings only clears the dirty flag. After the first pass hasPendingBindings stays false
 * until invalidateAll runs again.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;

public class TaskItemImageBindingImpl extends TaskItemImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids start at
     * 1.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.thumbBackground, 1);
        viewsWithIds.put(R.id.thumbCenter, 2);
        viewsWithIds.put(R.id.thumbFront, 3);
    }
    
    @NonNull
    private final FrameLayout rootLayout;
    
    // runtime
    private long dirtyFlags = -1L;
    
    public TaskItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    
    private TaskItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 3, 2, 1, that is thumbFront, thumbCenter, thumbBackground.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag so that setRootTag can then store this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // There are no expressions to evaluate, so a pass only marks the binding clean, and
            // hasPendingBindings then returns false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
