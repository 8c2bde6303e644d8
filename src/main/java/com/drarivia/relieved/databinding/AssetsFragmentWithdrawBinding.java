/*
 * Holds the withdraw screen's views and its bindable click listener; a generated subclass fills
 * them and implements setOnClick. The constructor's parameters are positional, so the n-th view
 * argument goes to the n-th field whatever the parameter is named: inputEdit becomes amountEt and
 * actionText becomes withdrawBt. Changing the order here needs the same change in every subclass's
 * super call, because most parameters share a type and a swap would still compile.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCImageView;
import com.library.view.roundcorners.RCTextView;
import com.library.view.roundcorners.RCView;

public abstract class AssetsFragmentWithdrawBinding extends ViewDataBinding {

    /**
     * The subclass's setOnClick writes this field and its binding pass reads it to wire clicks.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText amountEt;
    @NonNull
    public final TextView balanceTv;
    @NonNull
    public final RCImageView bankIconIv;
    @NonNull
    public final RCView bankIconV;
    /**
     * A ConstraintLayout; in the subclass shown it is the view found by the base_load_v id.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView frequencyTv;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View separatorView;
    @NonNull
    public final RCImageView weChatIconIv;
    @NonNull
    public final RCTextView withdrawBt;

    protected AssetsFragmentWithdrawBinding(Object component, View root, int flagCount, TextView titleText, EditText inputEdit, TextView subtitleText, RCImageView iconImage, RCView cardView, ConstraintLayout contentLayout, View dividerView, TextView labelText, Toolbar toolbar, TextView captionText, TextView hintText, TextView valueText, TextView detailText, View separatorView, RCImageView thumbImage, RCTextView actionText) {
        super(component, root, flagCount);
        this.titleText = titleText;
        this.amountEt = inputEdit;
        this.balanceTv = subtitleText;
        this.bankIconIv = iconImage;
        this.bankIconV = cardView;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.frequencyTv = labelText;
        this.toolbar = toolbar;
        this.captionText = captionText;
        this.tvName = hintText;
        this.tvTips = valueText;
        this.tvTitle = detailText;
        this.separatorView = separatorView;
        this.weChatIconIv = thumbImage;
        this.withdrawBt = actionText;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);
}
