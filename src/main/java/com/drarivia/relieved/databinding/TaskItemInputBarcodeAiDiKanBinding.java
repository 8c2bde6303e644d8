/*
 * Holds the nine views of a row layout as final public fields, which a concrete subclass fills
 * once through the protected constructor. Parameter names do not match the fields they fill, so
 * the assignments, not the names, decide where each view lands. Callers must pass the views in the
 * declared parameter order.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCImageView;
import com.library.view.roundcorners.RCLinearLayout;

public abstract class TaskItemInputBarcodeAiDiKanBinding extends ViewDataBinding {

    @NonNull
    public final RCImageView avatarImage;
    @NonNull
    public final TextView etBarcode;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RCLinearLayout rowLayout;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final TextView tvNumberExhibition;
    @NonNull
    public final ImageView thirdIcon;

    /**
     * Example: the fifth argument becomes avatarImage, the fourth (firstText) becomes etBarcode,
     * and the last one (fourthText) becomes tvTitle.
     */
    protected TaskItemInputBarcodeAiDiKanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstIcon
        , ImageView secondIcon
        , ImageView thirdIcon
        , TextView firstText
        , RCImageView avatarImage
        , RCLinearLayout rowLayout
        , TextView secondText
        , TextView thirdText
        , TextView fourthText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.etBarcode = firstText;
        this.firstIcon = firstIcon;
        this.tvTitle = fourthText;
        this.rowLayout = rowLayout;
        this.tvNumber = secondText;
        this.secondIcon = secondIcon;
        this.tvNumberExhibition = thirdText;
        this.thirdIcon = thirdIcon;
    }



}
