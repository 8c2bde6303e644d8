/*
 * Declares the views and a bindable click listener for a dialog layout, and leaves applying the
 * listener to subclasses. A subclass constructor passes six views by position and this constructor
 * stores them. getOnClick only returns the field that a setOnClick implementation assigns.
 */
package com.drarivia.relieved.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts that have two buttons, text views and a content frame, plus one shared click
 * listener.
 */
public abstract class DialogBaseABinding extends ViewDataBinding {
    @Bindable
    protected android.view.View.OnClickListener clickListener;
    @NonNull
    public final com.library.view.roundcorners.RCTextView cancelBt;
    @NonNull
    public final com.library.view.roundcorners.RCTextView confirmBt;
    @NonNull
    public final android.widget.TextView contentTv;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.widget.TextView subtitleText;
    protected DialogBaseABinding(Object _bindingComponent, android.view.View root_, int localFieldCount
        , com.library.view.roundcorners.RCTextView firstButton
        , com.library.view.roundcorners.RCTextView secondButton
        , android.widget.TextView titleText
        , android.widget.FrameLayout contentFrame
        , android.widget.TextView hintText
        , android.widget.TextView subtitleText
        ) {
        // localFieldCount is passed unchanged to ViewDataBinding.
        super(_bindingComponent, root_, localFieldCount);
        // Parameter names differ from the fields they fill: firstButton becomes cancelBt,
        // secondButton becomes confirmBt, titleText becomes contentTv and hintText becomes
        // titleTv. Callers must therefore order arguments by field, not by parameter name.
        this.cancelBt = firstButton;
        this.confirmBt = secondButton;
        this.contentTv = titleText;
        this.contentFrame = contentFrame;
        this.titleTv = hintText;
        this.subtitleText = subtitleText;
    }
    /**
     * The listener reaches the views only when a rebind runs.
     */
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return clickListener;
    }

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

}
