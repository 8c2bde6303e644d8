/*
 * Declares the view fields and the bindable click listener for a bar-code entry layout. A subclass
 * supplies the views once through the constructor. setOnClick is left for the subclass to
 * implement.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCView;

public abstract class TaskLayoutBarCodeBinding extends ViewDataBinding {
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @NonNull
    public final FrameLayout clBarCode;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tvBarCode;
    @NonNull
    public final ImageView ivBarCodeArrow;
    @NonNull
    public final TextView btBarCodeModify;
    @NonNull
    public final RCView container;
    @NonNull
    public final TextView btBarCodeInput;
    @NonNull
    public final TextView subtitleBarCode;
    /**
     * Arguments land by position, not by name: titleText fills btBarCodeInput, subtitleText fills
     * btBarCodeModify, primaryText fills subtitleBarCode and footerText fills tvBarCode.
     */
    protected TaskLayoutBarCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RCView container
        , TextView titleText
        , TextView subtitleText, FrameLayout frame, ImageView imageView, TextView primaryText, TextView secondaryText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.btBarCodeInput = titleText;
        this.btBarCodeModify = subtitleText;
        this.clBarCode = frame;
        this.ivBarCodeArrow = imageView;
        this.subtitleBarCode = primaryText;
        this.secondaryText = secondaryText;
        this.tvBarCode = footerText;
    }
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
}
