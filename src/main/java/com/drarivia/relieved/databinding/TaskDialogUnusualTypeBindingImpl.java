/*
 * Binds the exception type dialog. The constructor maps the root, both buttons and the list into a
 * four-slot array and queues a first pass with invalidateAll. setOnClick stores the listener, sets
 * bit 0 and requests a rebind. executeBindings copies and clears the flags under the lock, then
 * gives the same listener to both buttons when bit 0 or bit 1 is set; the list gets none.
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
 * Binds task_dialog_unusual_type; the click listener goes to both buttons.
 */
public class TaskDialogUnusualTypeBindingImpl extends TaskDialogUnusualTypeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list has an id, in slot 3; the root in slot 0 and the buttons in slots 1 and 2
        // are found by tag, giving size 4.
        sViewsWithIds.put(R.id.rv, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 marks everything pending until the first pass; bit 0 is onClick changed and bit 1 a full
     * rebind.
     */
    private long mDirtyFlags = -1;

    public TaskDialogUnusualTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TaskDialogUnusualTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.library.view.roundcorners.RCTextView) bindings[1]
            , (com.library.view.roundcorners.RCTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings read on the two tagged buttons.
        this.btCancel.setTag(null);
        this.btSubmitVoucher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits; bit 1 still passes the 0x3 mask, so the listener is
            // reapplied.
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
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = this.onClick;
        // Either bit applies the listener; a null listener removes it from both buttons.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btCancel.setOnClickListener(onClick);
            this.btSubmitVoucher.setOnClickListener(onClick);
        }
    }
}
