/*
 * Binds a layout of 52 slots, six of which hold nested layout bindings, and spreads a single click
 * listener over ten of its own views and five of the nested bindings. setOnClick stores the
 * listener, sets bit 0x40 and requests a rebind; invalidateAll sets bit 0x80 and invalidates every
 * nested binding. executeBindings takes and clears the flags under the lock. It then wraps the
 * listener in one reused ClickForwarder for the local views, hands the raw listener to the nested
 * bindings, and executes each nested binding in turn. This binding counts as pending when its own
 * flags or any nested binding's are pending.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.drarivia.relieved.R;
import com.library.BR;

public class TaskFragmentOrderDetailsBindingImpl extends TaskFragmentOrderDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Sized to the 52 slots handed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(52);
        // All six includes live inside the view at slot 2 and fill slots 12 through 17 in order;
        // the sign-agree layout is included twice, at 13 and 17, so two separate bindings of the
        // same class are made.
        includes.setIncludes(2, new String[]{"task_layout_doctor_advice", "task_layout_sign_agree", "task_layout_bar_code", "task_layout_remakes", "task_layout_upload_files", "task_layout_sign_agree"}, new int[]{12, 13, 14, 15, 16, 17}, new int[]{R.layout.task_layout_doctor_advice, R.layout.task_layout_sign_agree, R.layout.task_layout_bar_code, R.layout.task_layout_remakes, R.layout.task_layout_upload_files, R.layout.task_layout_sign_agree});
        viewsWithIds = new SparseIntArray();
        // Ids map to slots 18 through 51; slots 0 and 2 are the root and the container, and slots
        // 1 and 3 through 11 have no entry here.
        viewsWithIds.put(R.id.toolbar, 18);
        viewsWithIds.put(R.id.toolbar_title_tv, 19);
        viewsWithIds.put(R.id.base_load_v, 20);
        viewsWithIds.put(R.id.nsv, 21);
        viewsWithIds.put(R.id.tv_reason, 22);
        viewsWithIds.put(R.id.rv_task_item, 23);
        viewsWithIds.put(R.id.title_task_type, 24);
        viewsWithIds.put(R.id.rv_task_type, 25);
        viewsWithIds.put(R.id.title_service_charge, 26);
        viewsWithIds.put(R.id.tv_service_charges, 27);
        viewsWithIds.put(R.id.fl_server_free, 28);
        viewsWithIds.put(R.id.tv_server_free_content, 29);
        viewsWithIds.put(R.id.tv_explain, 30);
        viewsWithIds.put(R.id.cl_clothing, 31);
        viewsWithIds.put(R.id.title_clothing, 32);
        viewsWithIds.put(R.id.subtitle_clothing, 33);
        viewsWithIds.put(R.id.title_clothing_image, 34);
        viewsWithIds.put(R.id.rv_clothing_image, 35);
        viewsWithIds.put(R.id.cl_write_off_code, 36);
        viewsWithIds.put(R.id.RCView3, 37);
        viewsWithIds.put(R.id.title_write_off_code, 38);
        viewsWithIds.put(R.id.subtitle_write_off_code, 39);
        viewsWithIds.put(R.id.title_write_off_code_image, 40);
        viewsWithIds.put(R.id.rv_write_off_code_image, 41);
        viewsWithIds.put(R.id.title_write_off_code_edit, 42);
        viewsWithIds.put(R.id.cl_qr_code, 43);
        viewsWithIds.put(R.id.title_qr_code, 44);
        viewsWithIds.put(R.id.cl_nurse_insurance, 45);
        viewsWithIds.put(R.id.title_policy_no, 46);
        viewsWithIds.put(R.id.tv_policy_no, 47);
        viewsWithIds.put(R.id.title_nurse_name, 48);
        viewsWithIds.put(R.id.tv_nurse_name, 49);
        viewsWithIds.put(R.id.title_valid_term, 50);
        viewsWithIds.put(R.id.tv_valid_term, 51);
    }
    /**
     * -1 marks everything dirty; the constructor's invalidateAll replaces it with 128.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout containerLayout;

    public TaskFragmentOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, includes, viewsWithIds));
    }

    private TaskFragmentOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots are declared, yet onFieldChange ignores every change, so only the
        // 0x40 and 0x80 bits drive rebinding.
        super(bindingComponent, root, 6
                , (com.library.view.roundcorners.RCView) bindings[37]
                , (TaskLayoutBarCodeBinding) bindings[14]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[20]
                , (com.library.view.roundcorners.RCTextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (com.library.view.roundcorners.RCTextView) bindings[9]
                , (com.library.view.roundcorners.RCTextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (com.library.view.roundcorners.RCTextView) bindings[8]
                , (com.library.view.roundcorners.RCTextView) bindings[11]
                , (com.library.view.roundcorners.RCTextView) bindings[5]
                , (com.library.view.roundcorners.RCConstraintLayout) bindings[31]
                , (com.library.view.roundcorners.RCConstraintLayout) bindings[45]
                , (com.library.view.roundcorners.RCConstraintLayout) bindings[43]
                , (com.library.view.roundcorners.RCConstraintLayout) bindings[36]
                , (TaskLayoutDoctorAdviceBinding) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.FrameLayout) bindings[28]
                , (android.widget.ImageView) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[21]
                , (TaskLayoutRemakesBinding) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[35]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[41]
                , (TaskLayoutSignAgreeBinding) bindings[13]
                , (TaskLayoutSignAgreeBinding) bindings[17]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[44]
                , (com.library.view.roundcorners.RCTextView) bindings[26]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[40]
                , (androidx.appcompat.widget.Toolbar) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[22]
                , (com.library.view.roundcorners.RCTextView) bindings[29]
                , (com.library.view.roundcorners.RCTextView) bindings[27]
                , (android.widget.TextView) bindings[51]
                , (TaskLayoutUploadFilesBinding) bindings[16]
                );
        // Clears the layout tags on the ten views that receive the click listener, then on the
        // root and the container.
        this.btAccept.setTag(null);
        this.btAddRemakes.setTag(null);
        this.btArrive.setTag(null);
        this.btComplete.setTag(null);
        this.btRefuse.setTag(null);
        this.btSetOut.setTag(null);
        this.btSubmitVoucher.setTag(null);
        this.btUnusualType.setTag(null);
        this.etWriteOffCodeEdit.setTag(null);
        this.ivQrCode.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any nested binding with pending work makes this binding pending; the checks stop at the
        // first true.
        if (doctorAdvice.hasPendingBindings()) {
            return true;
        }
        if (signAgree.hasPendingBindings()) {
            return true;
        }
        if (barCode.hasPendingBindings()) {
            return true;
        }
        if (remakes.hasPendingBindings()) {
            return true;
        }
        if (uploadFiles.hasPendingBindings()) {
            return true;
        }
        if (signAgree2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is bit 0x80, the invalidate-all bit; setOnClick uses 0x40, and executeBindings
            // tests both through the 0xc0 mask.
            dirtyFlags = 128;
        }
        // Each nested binding is invalidated too, so the next pass rebinds the whole tree, not
        // just this level.
        doctorAdvice.invalidateAll();
        signAgree.invalidateAll();
        barCode.invalidateAll();
        remakes.invalidateAll();
        uploadFiles.invalidateAll();
        signAgree2.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags for zero under the lock means a setOnClick during execution leaves
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickForwarder clickListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener onClick = this.onClick;

        // The forwarder is only built or retargeted for a non-null listener. On the first pass
        // after construction with no listener, 0x80 passes the mask but the local stays null, so
        // all ten views get no listener.
        if (((dirtyFlags & 0xc0L) != 0) && (onClick != null)) {
            ClickForwarder clickListener = clickForwarder;
            if (clickListener == null) {
                clickListener = new ClickForwarder();
                this.clickForwarder = clickListener;
            }
            clickListenerAndroidViewViewOnClickListener = clickListener.withListener(onClick);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The nested bindings receive the raw listener rather than the forwarder and apply it
            // in their own executeBindings; doctorAdvice is the one nested binding given no
            // listener.
            this.barCode.setOnClick(onClick);
            // All ten local views share one forwarder, so retargeting it changes where each of
            // their clicks goes.
            this.btAccept.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.btAddRemakes.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.btArrive.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.btComplete.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.btRefuse.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.btSetOut.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.btSubmitVoucher.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.btUnusualType.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.etWriteOffCodeEdit.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.ivQrCode.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.remakes.setOnClick(onClick);
            this.signAgree.setOnClick(onClick);
            this.signAgree2.setOnClick(onClick);
            this.uploadFiles.setOnClick(onClick);
        }
        // Executing the nested bindings after the listener hand-off applies those new listeners in
        // this same pass; a nested binding with nothing pending does no work here.
        ViewDataBinding.executeBindingsOn(doctorAdvice);
        ViewDataBinding.executeBindingsOn(signAgree);
        ViewDataBinding.executeBindingsOn(barCode);
        ViewDataBinding.executeBindingsOn(remakes);
        ViewDataBinding.executeBindingsOn(uploadFiles);
        ViewDataBinding.executeBindingsOn(signAgree2);
    }
    /**
     * Created lazily on the first pass with a non-null listener and kept for reuse across passes.
     */
    private ClickForwarder clickForwarder;

    // Passes clicks on to the currently bound listener.
    public static class ClickForwarder implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener listener;

        /**
         * Returns null for a null listener, so the caller can pass the result straight to
         * setOnClickListener.
         */
        public ClickForwarder withListener(android.view.View.OnClickListener listener) {
            this.listener = listener;
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to views only after withListener received a non-null listener, so listener
            // is set whenever a click arrives.
            this.listener.onClick(arg0);
        }
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
        // The field is written outside the lock; executeBindings copies it to a local before use.
        this.onClick = onClick;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        // Notifies onClick observers, then schedules executeBindings.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the onClick variable is accepted; any other id returns false as not belonging to
        // this layout.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field changes are observed, so none triggers a rebind.
        return false;
    }
}
