package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCConstraintLayout;

/**
 * Abstract base with a title, subtitle, three icons and a rounded content layout, plus a bindable
 * click listener.
 */
public abstract class ConstraintBaseBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final RCConstraintLayout contentLayout;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView centerIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView subtitleText;

    protected ConstraintBaseBinding(Object component, View root, int flagCount, TextView titleText, RCConstraintLayout contentLayout, ImageView leftIcon, ImageView centerIcon, ImageView rightIcon, TextView subtitleText) {
        super(component, root, flagCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.subtitleText = subtitleText;
    }

    /**
     * Subclasses store the listener in clickListener and apply it in their next binding pass.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);
}
