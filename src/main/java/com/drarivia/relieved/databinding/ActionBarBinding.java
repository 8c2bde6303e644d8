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

/**
 * Base binding for a bar of text and image views with a bindable click listener.
 */
public abstract class ActionBarBinding extends ViewDataBinding {
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RCView container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView primaryText;
    /**
     * Argument order differs from field order. Subclasses must pass views in this parameter order.
     */
    protected ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RCView container
        , TextView titleText
        , TextView subtitleText, FrameLayout frame, ImageView imageView, TextView primaryText, TextView secondaryText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.frame = frame;
        this.imageView = imageView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.footerText = footerText;
    }
    /**
     * Each layout chooses which views receive the listener.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
}
