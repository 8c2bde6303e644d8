/*
 * Concrete binding for the welcome layout. The public constructor maps the root's views into a
 * two-slot array, with the root at 0 and the image at 1, and the private one casts those slots
 * into the parent's fields. There are no expressions, so a binding pass only clears the dirty
 * flags, and the onClick variable is accepted but has no effect.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.library.BR;
import com.luck.picture.lib.R;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array; mapBindings is told there are 2 slots, the root plus this
        // view.
        sViewsWithIds.put(R.id.image, 1);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * -1 makes hasPendingBindings() true until executeBindings() first clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on the root; setRootTag then attaches this binding
        // to the root instead.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings and invalidateAll write with, so a
            // change made on another thread is seen.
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
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener onClick) {
    }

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
