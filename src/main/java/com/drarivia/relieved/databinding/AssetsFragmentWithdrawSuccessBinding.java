/*
 * Declares the view references for a withdraw-success screen: a toolbar, an image, a title text
 * and a content text. The constructor stores the views a subclass passes in, and setOnClick is
 * left to that subclass.
 */
package com.drarivia.relieved.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AssetsFragmentWithdrawSuccessBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView contentTv;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Fields are filled by position, not by argument name: contentTv takes titleText and titleTv
     * takes rightText.
     */
    protected AssetsFragmentWithdrawSuccessBinding(Object _bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView titleText
        , android.widget.ImageView backImage
        , android.widget.TextView rightText
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, root_, localFieldCount);
        this.contentTv = titleText;
        this.backImage = backImage;
        this.titleTv = rightText;
        this.toolbar = toolbar;
    }
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

}
