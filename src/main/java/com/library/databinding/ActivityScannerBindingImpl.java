/*
 * Builds the scanner binding from an inflated root: mapBindings fills a nine-slot array, the
 * private constructor casts the slots into the base fields, and invalidateAll schedules the first
 * executeBindings. Later, setOnClick or setVariable stores a listener, sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the flags under the instance lock and
 * attaches one reused ScanClickListener wrapper to five views.
 */
package com.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.library.BR;
import com.library.R;
import com.library.view.roundcorners.RCImageView;
import com.library.zxing.ScanBarView;
import com.library.zxing.ScanCodeView;

public class ActivityScannerBindingImpl extends ActivityScannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 8 are found by view id, slot 0 is the root, and slots 1 to 5 hold the
        // remaining views located during mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera, 6);
        sViewsWithIds.put(R.id.qr_loc, 7);
        sViewsWithIds.put(R.id.scan_bar, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Created on the first bind that has a listener and reused afterwards, so a later listener
     * change swaps the inner target instead of allocating a new wrapper.
     */
    @Nullable
    private ScanClickListener onClickWrapper;
    // bit 0: onClick changed, bit 1: rebind everything
    private long mDirtyFlags = -1L;

    public ActivityScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 covers slot 0 for the root plus the highest mapped index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RCImageView) bindings[1], (RCImageView) bindings[2], (ScanCodeView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[7], (ScanBarView) bindings[8], (TextView) bindings[4], (TextView) bindings[5]
        );
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.imageOne.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Sets flag value 2 so the first executeBindings attaches listeners even if setOnClick is
        // never called.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed in one locked step, so a setOnClick that arrives
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScanClickListener androidViewViewOnClick = null;
        View.OnClickListener onClickListener = this.onClickListener;
        // The mask 3 tests both bits. After construction plus one setOnClick the flags are 2|1 =
        // 3, and either bit alone also passes. A null listener leaves androidViewViewOnClick null,
        // so the views below have their click listeners cleared.
        if ((dirtyFlags & 3) != 0) {
            if (onClickListener != null) {
                androidViewViewOnClick = (((onClickWrapper) == null) ? (onClickWrapper = new ScanClickListener()) : onClickWrapper).setListener(onClickListener);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.imageLeft.setOnClickListener(androidViewViewOnClick);
            this.imageRight.setOnClickListener(androidViewViewOnClick);
            this.imageOne.setOnClickListener(androidViewViewOnClick);
            this.titleText.setOnClickListener(androidViewViewOnClick);
            this.subtitleText.setOnClickListener(androidViewViewOnClick);
        }
    }
    public static class ScanClickListener implements View.OnClickListener{
        private View.OnClickListener listener;
        public ScanClickListener setListener(View.OnClickListener value){
            this.listener = value;
            // Returns this wrapper for a non-null value and null otherwise, so the result can be
            // passed straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.listener.onClick(arg0);
        }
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
        // The super constructor was given zero local fields, so no observed field can trigger a
        // rebind here.
        return false;
    }
}
