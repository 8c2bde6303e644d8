/*
 * Binds an item layout with an image view and a text view but no variables, so the binding only
 * tracks a dirty flag: setVariable refuses every id and executeBindings merely clears the flag.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.drarivia.relieved.R;

public class TaskDialogUnusualTypeItemBindingImpl extends TaskDialogUnusualTypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // mapBindings puts the view with each id at the given index: slot 1 becomes the ImageView
        // and slot 2 the TextView, with the root at slot 0.
        sViewsWithIds.put(R.id.bt_checkbox, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    @NonNull
    private final LinearLayout rootView;
    /**
     * Starting at -1 marks everything dirty; the constructor's invalidateAll then narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1;

    public TaskDialogUnusualTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TaskDialogUnusualTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (TextView) bindings[2]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 stands for a full rebind; requestRebind schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to apply, clearing the flags is all that is needed for
            // hasPendingBindings to report false.
            mDirtyFlags = 0;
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
