/*
 * Abstract binding for a wheel picker dialog: the constructor stores three text views and a
 * WheelItemView in final fields, and a bindable listener is kept for the subclass. The subclass
 * applies that listener to cancelBt and confirmBt, but not to tvTitle or the wheel.
 */
package com.drarivia.relieved.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Wheel picker layout with cancel and confirm texts. It has a single click listener field for
 * subclasses.
 */
public abstract class DialogWheelItemBinding extends ViewDataBinding {
    @Bindable
    protected android.view.View.OnClickListener clickListener;
    @NonNull
    public final android.widget.TextView cancelBt;
    @NonNull
    public final android.widget.TextView confirmBt;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final jsc.kit.wheel.base.WheelItemView wivItem;
    protected DialogWheelItemBinding(Object _bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView cancelText
        , android.widget.TextView titleText
        , android.widget.TextView confirmText
        , jsc.kit.wheel.base.WheelItemView wheelView
        ) {
        // localFieldCount is passed unchanged to ViewDataBinding.
        super(_bindingComponent, root_, localFieldCount);
        this.cancelBt = cancelText;
        this.confirmBt = titleText;
        this.tvTitle = confirmText;
        this.wivItem = wheelView;
    }
    /**
     * Returns the listener stored by setOnClick, whether or not a binding pass has applied it yet.
     */
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return clickListener;
    }

    /**
     * Null is accepted and detaches both buttons on the next pass.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

}
