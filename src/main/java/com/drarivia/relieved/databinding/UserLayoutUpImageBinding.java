/*
 * Declares the data-binding base for an image-upload layout. It stores six located views in public
 * final fields and declares the bindable clickListener, whose setter the subclass implements.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCConstraintLayout;

public abstract class UserLayoutUpImageBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setOnClick and read in its executeBindings.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final TextView btModify;
    @NonNull
    public final RCConstraintLayout contentLayout;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivImageTips;
    @NonNull
    public final ImageView ivModify;
    @NonNull
    public final TextView tvImageTips;

    /**
     * Parameters map by position and under other names: titleText becomes btModify, leftIcon
     * ivImage, centerIcon ivImageTips, rightIcon ivModify and subtitleText tvImageTips.
     */
    protected UserLayoutUpImageBinding(Object component, View root, int flagCount, TextView titleText, RCConstraintLayout contentLayout, ImageView leftIcon, ImageView centerIcon, ImageView rightIcon, TextView subtitleText) {
        super(component, root, flagCount);
        this.btModify = titleText;
        this.contentLayout = contentLayout;
        this.ivImage = leftIcon;
        this.ivImageTips = centerIcon;
        this.ivModify = rightIcon;
        this.tvImageTips = subtitleText;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);
}
