/*
 * Base binding for the camera screen: it holds the camera view, three round-cornered image views
 * and a back image as final fields, plus a bindable click listener that the generated subclass
 * stores and applies through setOnClick. The constructor only forwards the ViewDataBinding
 * arguments and assigns each view parameter to the field of the same name.
 */
package com.library.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCImageView;
import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCameraBinding extends ViewDataBinding {

    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final RCImageView leftImage;
    @NonNull
    public final RCImageView centerImage;
    @NonNull
    public final RCImageView rightImage;
    @NonNull
    public final ImageView backImage;

    @Bindable
    protected View.OnClickListener onClickListener;

    protected ActivityCameraBinding(Object bindingComponent, View root, int localFieldCount,
                            CameraView cameraView, RCImageView leftImage, RCImageView centerImage, RCImageView rightImage, ImageView backImage) {
        super(bindingComponent, root, localFieldCount);
        this.cameraView = cameraView;
        this.leftImage = leftImage;
        this.centerImage = centerImage;
        this.rightImage = rightImage;
        this.backImage = backImage;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClickListener);
}
