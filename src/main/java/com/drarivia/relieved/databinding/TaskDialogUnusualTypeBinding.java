/*
 * Declares the exception type dialog's two buttons and list as final fields, set once by the
 * constructor, plus a bindable click listener that the subclass applies in its binding pass.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the exception type dialog binding (task_dialog_unusual_type).
 */
public abstract class TaskDialogUnusualTypeBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setOnClick and read in its executeBindings.
     */
    @Bindable
    protected View.OnClickListener onClick;

    @NonNull
    public final com.library.view.roundcorners.RCTextView btCancel;

    @NonNull
    public final com.library.view.roundcorners.RCTextView btSubmitVoucher;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    protected TaskDialogUnusualTypeBinding(Object bindingComponent, View root, int localFieldCount
        , com.library.view.roundcorners.RCTextView btCancel
        , com.library.view.roundcorners.RCTextView btSubmitVoucher
        , androidx.recyclerview.widget.RecyclerView rv) {
        super(bindingComponent, root, localFieldCount);
        this.btCancel = btCancel;
        this.btSubmitVoucher = btSubmitVoucher;
        this.rv = rv;
    }

    /**
     * The shown subclass stores the listener, sets bit 0 and schedules a rebind.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);
}
