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
public abstract class SpinnerFormBinding extends ViewDataBinding {

    @Bindable
    protected android.view.View.OnClickListener clickListener;

    @NonNull
    public final RCTextView badgeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner categorySpinner;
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
    public final TextView valueEight;
    @NonNull
    public final TextView valueFive;
    @NonNull
    public final TextView valueFour;
    @NonNull
    public final TextView valueOne;
    @NonNull
    public final TextView valueSeven;
    @NonNull
    public final TextView valueSix;
    @NonNull
    public final TextView valueThree;
    @NonNull
    public final TextView valueTwo;

    /**
     * Views arrive by position. The eight value TextViews and the three RCTextView or ImageView
     * groups share types, so a reordered argument compiles and binds the wrong view.
     */
    protected SpinnerFormBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        this.categorySpinner = categorySpinner;
        this.container = container;
        this.firstIcon = firstIcon;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.leadIcon = leadIcon;
        this.leadText = leadText;
        this.secondIcon = secondIcon;
        this.valueEight = valueEight;
        this.valueFive = valueFive;
        this.valueFour = valueFour;
        this.valueOne = valueOne;
        this.valueSeven = valueSeven;
        this.valueSix = valueSix;
        this.valueThree = valueThree;
        this.valueTwo = valueTwo;
    }


    public abstract void setOnClick(@Nullable android.view.View.OnClickListener clickListener);

}
