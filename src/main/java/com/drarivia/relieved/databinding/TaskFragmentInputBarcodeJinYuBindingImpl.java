/*
 * Concrete binding that maps the layout into twelve slots, one of them the included attitude
 * binding, and fans one click listener out to confirmBt, etBarcode and iconView through a reused
 * ClickForwarder. setOnClick sets flag 0x2 and invalidateAll sets 0x4. executeBindings takes and
 * clears the flags under the lock and rewires the three views when either bit is set.
 * invalidateAll, hasPendingBindings and executeBindings each also act on attitudeV, so the
 * included layout is invalidated, checked and executed along with this one.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.BR;

public class TaskFragmentInputBarcodeJinYuBindingImpl extends TaskFragmentInputBarcodeJinYuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the twelve slots; the include sits inside the view at index 1 and its binding
        // fills slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1
            , new String[] {"task_layout_input_barcode_attitude"}
            , new int[] {5}
            , new int[] {R.layout.task_layout_input_barcode_attitude});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 6 through 11; slots 2, 3 and 4 hold etBarcode, iconView and confirmBt,
        // as the constructor casts show.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title_tv, 7);
        sViewsWithIds.put(R.id.base_load_v, 8);
        sViewsWithIds.put(R.id.actionText, 9);
        sViewsWithIds.put(R.id.layoutMore, 10);
        sViewsWithIds.put(R.id.listView, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private TaskFragmentInputBarcodeJinYuBindingImpl.ClickForwarder mListener;

    public TaskFragmentInputBarcodeJinYuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TaskFragmentInputBarcodeJinYuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is declared, but onFieldChange ignores every change.
        super(bindingComponent, root, 1
            , (com.drarivia.relieved.databinding.TaskLayoutInputBarcodeAttitudeBinding) bindings[5]
            , (com.library.view.roundcorners.RCView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.library.view.roundcorners.RCTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.library.view.roundcorners.RCRecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the layout tags on the three click targets and on the two root views.
        this.confirmBt.setTag(null);
        this.etBarcode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static class ClickForwarder implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener mDelegate;
        public ClickForwarder setDelegate(android.view.View.OnClickListener delegate) {
            mDelegate = delegate;
            // Null in, null out, so executeBindings can pass the result straight to
            // setOnClickListener and detach the views.
            return (delegate == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { mDelegate.onClick(arg0); }
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener listener) {
        this.mClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call replaces the initial all-ones value with just 0x4, which
                // still matches the 0x6 mask on the first pass.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so the whole layout rebinds.
        attitudeV.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (attitudeV.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drarivia.relieved.databinding.TaskFragmentInputBarcodeJinYuBindingImpl.ClickForwarder listenerListener = null;
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x6 covers both the listener bit and the invalidate-all bit; with no listener set,
        // listenerListener stays null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (clickListener != null) {
                    listenerListener = ((mListener == null) ? (mListener = new com.drarivia.relieved.databinding.TaskFragmentInputBarcodeJinYuBindingImpl.ClickForwarder()) : mListener).setDelegate(clickListener);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All three views share one forwarder, or all three lose their listener when it is
            // null.
            this.confirmBt.setOnClickListener(listenerListener);
            this.etBarcode.setOnClickListener(listenerListener);
            this.iconView.setOnClickListener(listenerListener);
        }
        // Runs the included binding's pending bindings in the same pass, after this binding's own.
        ViewDataBinding.executeBindingsOn(attitudeV);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes the onClick variable to setOnClick; any other id is declined with false.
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
