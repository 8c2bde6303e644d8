/*
 * Base binding for a card dialog with a message, a title and two buttons, plus a bindable click
 * listener. Subclasses pass the four text views in order and implement setOnClickListener.
 */
package com.library.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMyBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView dialogMsgTv;
    @NonNull
    public final TextView dialogNegativeBt;
    @NonNull
    public final TextView dialogPositiveBt;
    @NonNull
    public final TextView titleTv;
    @Bindable
    protected OnClickListener clickListener;

    /**
     * Parameters map by position to dialogMsgTv, dialogNegativeBt, dialogPositiveBt and titleTv.
     */
    protected DialogMyBaseBinding(Object bindingComponent, View view, int localFieldCount,
                                 TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(bindingComponent, view, localFieldCount);
        this.dialogMsgTv = firstText;
        this.dialogNegativeBt = secondText;
        this.dialogPositiveBt = thirdText;
        this.titleTv = fourthText;
    }


    public abstract void setOnClickListener(@Nullable OnClickListener clickListener);
}
