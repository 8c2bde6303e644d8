/*
 * Holds ten views of an inflated layout, fixed at construction, plus one bindable click listener
 * that a subclass stores and applies through setOnClick. The constructor assigns views purely by
 * position, so a subclass must pass them in this parameter order or a field ends up holding a
 * different view.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCTextView;

public abstract class UserFragmentCancellationBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final RCTextView primaryButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final RCTextView secondaryButton;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final RCTextView actionOne;
    @NonNull
    public final RCTextView actionTwo;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;

    protected UserFragmentCancellationBinding(Object component, View root, int flagCount, RCTextView primaryButton, TextView messageText, RCTextView secondaryButton, TextView labelOne, TextView labelTwo, TextView labelThree, RCTextView actionOne, RCTextView actionTwo, Toolbar toolbar, TextView titleText) {
        // flagCount goes unchanged to ViewDataBinding as its count of observed local fields; the
        // subclass passes 0.
        super(component, root, flagCount);
        this.primaryButton = primaryButton;
        this.messageText = messageText;
        this.secondaryButton = secondaryButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.actionOne = actionOne;
        this.actionTwo = actionTwo;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);
}
