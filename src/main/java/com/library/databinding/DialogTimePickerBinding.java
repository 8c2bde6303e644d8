/*
 * Base binding for a picker dialog with five wheel views, three text views and a bindable click
 * listener. Subclasses pass the views in constructor order and implement setOnClick to store the
 * listener and request a rebind.
 */
package com.library.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jsc.kit.wheel.base.WheelItemView;

public abstract class DialogTimePickerBinding extends ViewDataBinding {

    @Bindable
    protected OnClickListener clickListener;
    @NonNull
    public final WheelItemView firstWheel;
    @NonNull
    public final WheelItemView secondWheel;
    @NonNull
    public final WheelItemView thirdWheel;
    @NonNull
    public final WheelItemView fourthWheel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final WheelItemView fifthWheel;

    /**
     * Parameters map by position. The four wheels go to firstWheel through fourthWheel, then come
     * titleText, messageText and footerText, and the last wheel goes to fifthWheel, so fifthWheel
     * follows the text views in the argument list.
     */
    protected DialogTimePickerBinding(Object bindingComponent, View view, int localFieldCount, WheelItemView first,
                                 WheelItemView second, WheelItemView third, WheelItemView fourth, TextView titleText,
                                 TextView messageText, TextView footerText, WheelItemView fifth) {
        super(bindingComponent, view, localFieldCount);
        this.firstWheel = first;
        this.secondWheel = second;
        this.thirdWheel = third;
        this.fourthWheel = fourth;
        this.titleText = titleText;
        this.messageText = messageText;
        this.footerText = footerText;
        this.fifthWheel = fifth;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener clickListener);
}
