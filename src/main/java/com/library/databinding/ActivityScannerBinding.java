/*
 * Declares the typed view handles and the click-listener variable for the scanner layout's
 * binding. A concrete subclass maps the inflated views and passes them to the constructor, which
 * stores each one in a final field that callers read directly.
 */
package com.library.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCImageView;
import com.library.zxing.ScanBarView;
import com.library.zxing.ScanCodeView;

public abstract class ActivityScannerBinding extends ViewDataBinding {

    @NonNull
    public final RCImageView imageLeft;
    @NonNull
    public final RCImageView imageRight;
    @NonNull
    public final ScanCodeView scanCodeView;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ScanBarView scanBarView;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Holds the listener last given to setOnClick; the subclass reads it during executeBindings
     * and attaches it to several views, so a change reaches the views only after a rebind.
     */
    @Bindable
    protected View.OnClickListener onClickListener;

    /**
     * Parameter order differs from field order: back is stored in imageLeft, light in imageRight,
     * albumBtn in imageOne and scanImg in imageTwo, so callers must pass views in this parameter
     * order.
     */
    protected ActivityScannerBinding(Object bindingComponent, View root, int localFieldCount,
                          RCImageView back,
                          RCImageView light,
                          ScanCodeView scanCode,
                          ImageView albumBtn,
                          ImageView scanImg,
                          ScanBarView scanBar,
                          TextView titleTv,
                          TextView subtitleTv) {
        super(bindingComponent, root, localFieldCount);
        this.imageLeft = back;
        this.imageRight = light;
        this.scanCodeView = scanCode;
        this.imageOne = albumBtn;
        this.imageTwo = scanImg;
        this.scanBarView = scanBar;
        this.titleText = titleTv;
        this.subtitleText = subtitleTv;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClickListener);
}
