/*
 * Declares the views and the click listener variable of a text input dialog, and leaves setOnClick
 * and the binding pass to a subclass. A subclass constructor finds the views and passes them in,
 * and its setOnClick stores the listener in onClick.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the text input dialog binding (dialog_edit).
 */
public abstract class DialogEditBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener onClick;

    @NonNull
    public final com.library.view.roundcorners.RCTextView confirmBt;

    @NonNull
    public final android.widget.EditText contentTv;

    @NonNull
    public final android.widget.TextView numberTv;

    @NonNull
    public final android.widget.TextView titleTv;

    /**
     * The views are stored as passed, in the order confirm, content, number, title. A subclass
     * must pass them in that order.
     */
    protected DialogEditBinding(Object bindingComponent, View root, int localFieldCount
        , com.library.view.roundcorners.RCTextView confirmBt
        , android.widget.EditText contentTv
        , android.widget.TextView numberTv
        , android.widget.TextView titleTv) {
        super(bindingComponent, root, localFieldCount);
        this.confirmBt = confirmBt;
        this.contentTv = contentTv;
        this.numberTv = numberTv;
        this.titleTv = titleTv;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);
}
