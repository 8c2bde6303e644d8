/*
 * Abstract binding for a dialog layout that exposes a text view, two image views and a rounded
 * action text as public fields, plus a bindable click listener set through setOnClick.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCTextView;

public abstract class DialogUpAppBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final TextView contentTv;
    @NonNull
    public final ImageView downBt;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final RCTextView actionText;

    protected DialogUpAppBinding(Object component, View root, int flagCount, TextView titleText, ImageView leftIcon, ImageView rightIcon, RCTextView actionText) {
        super(component, root, flagCount);
        // Arguments map positionally: titleText is stored as contentTv and leftIcon as downBt, so
        // the subclass's argument order decides which view each field holds.
        this.contentTv = titleText;
        this.downBt = leftIcon;
        this.rightIcon = rightIcon;
        this.actionText = actionText;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);
}
