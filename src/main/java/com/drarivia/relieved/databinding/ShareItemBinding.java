package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCView;

/**
 * Binding that exposes five views and no variables or click setter.
 */
public abstract class ShareItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RCView cardView;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView titleText;
    /**
     * Arguments come in a different order from the fields. Callers must follow the parameter
     * order.
     */
    protected ShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , ImageView iconView
        , TextView summaryText, TextView dateText, RCView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.summaryText = summaryText;
        this.dateText = dateText;
        this.cardView = cardView;
    }
}
