/*
 * Abstract base that stores seventeen view references, handed in by position, in public final
 * fields, alongside a bindable click listener. The subclass implements setOnClick and decides how
 * the listener reaches the views. localFieldCount goes unchanged to ViewDataBinding.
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
import com.library.view.roundcorners.RCView;

/**
 * Base for a form with a spinner, icons and eight value texts. The click listener field is
 * protected for the concrete binding.
 */
public abstract class TaskDialogOrderSortBinding extends ViewDataBinding {

    @Bindable
    protected android.view.View.OnClickListener clickListener;

    @NonNull
    public final RCTextView badgeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinner;
    @NonNull
    public final RCView container;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final ImageView leadIcon;
    @NonNull
    public final RCTextView leadText;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvCurrentPosition;
    @NonNull
    public final TextView valueOne;
    @NonNull
    public final TextView tvPackageName;
    @NonNull
    public final TextView tvOver;
    @NonNull
    public final TextView tvCurrent;
    @NonNull
    public final TextView tvAddress;

    /**
     * Views arrive by position. The eight value TextViews and the three RCTextView or ImageView
     * groups share types, so a reordered argument compiles and binds the wrong view.
     */
    protected TaskDialogOrderSortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RCView container
        , ImageView leadIcon
        , RCTextView leadText
        , ImageView firstIcon
        , ImageView secondIcon
        , androidx.appcompat.widget.AppCompatSpinner categorySpinner
        , TextView labelOne
        , TextView labelTwo
        , RCTextView badgeText
        , TextView valueOne
        , TextView valueTwo
        , TextView valueThree
        , TextView valueFour
        , TextView valueFive
        , TextView valueSix
        , TextView valueSeven
        , TextView valueEight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeText = badgeText;
        this.spinner = categorySpinner;
        this.container = container;
        this.firstIcon = firstIcon;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.leadIcon = leadIcon;
        this.leadText = leadText;
        this.secondIcon = secondIcon;
        // The value parameters are not assigned in order: valueEight goes to tvTime, valueFive to
        // tvName, valueFour to tvCurrentPosition, valueSeven to tvPackageName, valueSix to tvOver,
        // valueThree to tvCurrent and valueTwo to tvAddress. A subclass must therefore follow
        // parameter order, not field order.
        this.tvTime = valueEight;
        this.tvName = valueFive;
        this.tvCurrentPosition = valueFour;
        this.valueOne = valueOne;
        this.tvPackageName = valueSeven;
        this.tvOver = valueSix;
        this.tvCurrent = valueThree;
        this.tvAddress = valueTwo;
    }


    /**
     * The concrete binding supplies this method. The base declares no getter, so clickListener is
     * the only place the current listener is kept.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener clickListener);

}
