package com.drarivia.relieved.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Wheel picker layout with cancel and confirm texts. It has a single click listener field for
 * subclasses.
 */
public abstract class WheelItemBinding extends ViewDataBinding {
    @Bindable
    protected android.view.View.OnClickListener clickListener;
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView confirmText;
    @NonNull
    public final jsc.kit.wheel.base.WheelItemView wheelView;
    protected WheelItemBinding(Object _bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView cancelText
        , android.widget.TextView titleText
        , android.widget.TextView confirmText
        , jsc.kit.wheel.base.WheelItemView wheelView
        ) {
        // localFieldCount is passed unchanged to ViewDataBinding.
        super(_bindingComponent, root_, localFieldCount);
        this.cancelText = cancelText;
        this.titleText = titleText;
        this.confirmText = confirmText;
        this.wheelView = wheelView;
    }
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

}
