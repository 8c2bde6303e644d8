package com.library.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts with four text views and one bindable click listener. Subclasses choose which
 * views receive the listener.
 */
public abstract class TextButtonsBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    /**
     * Stored by setOnClickListener and read by the subclass on its next binding pass.
     */
    @Bindable
    protected OnClickListener clickListener;

    protected TextButtonsBinding(Object bindingComponent, View view, int localFieldCount,
                                 TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(bindingComponent, view, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }


    public abstract void setOnClickListener(@Nullable OnClickListener clickListener);
}
