/*
 * Maps a rounded-corner constraint layout and its nine child views into ten slots and passes the
 * children to the abstract binding. After that only the dirty flag is tracked: invalidateAll marks
 * it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is still set. There are no variables or observed fields, so executeBindings writes nothing to
 * the views.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.view.roundcorners.RCConstraintLayout;
import com.library.view.roundcorners.RCImageView;
import com.library.view.roundcorners.RCLinearLayout;

public class TaskItemInputBarcodeAiDiKanBindingImpl extends TaskItemInputBarcodeAiDiKanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_barcode, 1);
        sViewsWithIds.put(R.id.bt_scan_code, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_number_exhibition, 5);
        sViewsWithIds.put(R.id.ll_number, 6);
        sViewsWithIds.put(R.id.bt_reduce, 7);
        sViewsWithIds.put(R.id.tv_number, 8);
        sViewsWithIds.put(R.id.bt_plus, 9);
    }

    @NonNull
    private final RCConstraintLayout mRoot;

    public TaskItemInputBarcodeAiDiKanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TaskItemInputBarcodeAiDiKanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, slot 9
        // (bt_plus) becomes firstIcon, slot 1 (et_barcode) becomes etBarcode through firstText,
        // and slot 4 (tv_title) becomes tvTitle through fourthText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (RCImageView) bindings[3]
            , (RCLinearLayout) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mRoot = (RCConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then attaches this binding to it.
        this.mRoot.setTag(null);
        setRootTag(root);
        // mDirtyFlags gets its field initializer after super returns and before this call, so it
        // ends up at 1, not all bits set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * All bits set means a pass is pending before anything has run. Any nonzero value counts as
     * pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
