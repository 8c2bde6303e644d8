/*
 * Concrete binding for the camera screen: six slots hold the root, four image views found by their
 * binding tags, and the camera view found by id. The only variable is the click listener;
 * setOnClick or setVariable stores it and sets bit 0, and invalidateAll sets bit 1.
 * executeBindings takes and clears the flags under lock, then attaches one shared
 * CameraClickListener to the four images, while the camera view gets none.
 */
package com.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.library.BR;
import com.library.R;
import com.library.view.roundcorners.RCImageView;
import com.otaliastudios.cameraview.CameraView;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The camera is the only view looked up by id, in slot 5; slots 1 to 4 come from tags, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.camera, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Created on the first binding that has a listener, and reused afterwards.
     */
    @Nullable
    private CameraClickListener onClickWrapper;
    // bit 0: onClick changed, bit 1: rebind everything
    private long mDirtyFlags = -1L;

    public ActivityCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the base constructor's parameter order, slot 2 becomes leftImage, 1
        // centerImage, 4 rightImage and 3 backImage.
        super(bindingComponent, root, 0
            , (CameraView) bindings[5], (RCImageView) bindings[2], (RCImageView) bindings[1], (RCImageView) bindings[4], (ImageView) bindings[3]
        );
        this.leftImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.centerImage.setTag(null);
        this.rightImage.setTag(null);
        this.backImage.setTag(null);
        setRootTag(root);
        // The field initializer (-1) ran before this body, so invalidateAll narrows the flags to 2
        // and schedules the first executeBindings.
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
        // Notifies observers under BR.onClick, the same id that setVariable accepts.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CameraClickListener androidViewViewOnClick = null;
        View.OnClickListener onClickListener = this.onClickListener;
        // Mask 3 joins the listener bit (1) and the full-rebind bit (2); for example, right after
        // construction the flags are 2, and 2 & 3 = 2, so the listener is bound.
        if ((dirtyFlags & 3) != 0) {
            if (onClickListener != null) {
                androidViewViewOnClick = (((onClickWrapper) == null) ? (onClickWrapper = new CameraClickListener()) : onClickWrapper).setListener(onClickListener);
            }
        }
        // A null listener leaves the local null, which clears the listeners on all four images.
        if ((dirtyFlags & 3) != 0) {
            this.leftImage.setOnClickListener(androidViewViewOnClick);
            this.centerImage.setOnClickListener(androidViewViewOnClick);
            this.rightImage.setOnClickListener(androidViewViewOnClick);
            this.backImage.setOnClickListener(androidViewViewOnClick);
        }
    }
    public static class CameraClickListener implements View.OnClickListener{
        private View.OnClickListener listener;
        public CameraClickListener setListener(View.OnClickListener value){
            this.listener = value;
            // Returns null for null, so callers set no listener at all instead of a wrapper with
            // nothing inside.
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
        return false;
    }
}
