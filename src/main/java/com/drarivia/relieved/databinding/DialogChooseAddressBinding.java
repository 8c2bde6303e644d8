/*
 * Holds the nine views of a picker dialog layout plus a bindable click listener, and leaves
 * applying the listener to the abstract setOnClick. A subclass casts each view out of its mapped
 * bindings array and passes them in the declared order. This constructor hands the component, root
 * and field count to ViewDataBinding, then assigns each view to its same-named final field.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the area picker binding (dialog_choose_address): level tabs, list and the buttons that share one listener.
 */
public abstract class DialogChooseAddressBinding extends ViewDataBinding {
    /**
     * Protected so a setOnClick implementation can store the listener and read it back when
     * rebinding. This class itself never reads it.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final com.library.view.roundcorners.RCTextView btConfirm;

    @NonNull
    public final com.library.view.roundcorners.RCTextView btReset;

    @NonNull
    public final android.widget.TextView btSelectAll;

    @NonNull
    public final android.widget.TextView cityTv;

    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flTitle;

    @NonNull
    public final android.widget.TextView provinceTv;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    @NonNull
    public final android.widget.ImageView btClose;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Each parameter lands in the field of the same name, so argument order must match this list
     * exactly.
     */
    protected DialogChooseAddressBinding(Object bindingComponent, View root, int localFieldCount
        , com.library.view.roundcorners.RCTextView btConfirm
        , com.library.view.roundcorners.RCTextView btReset
        , android.widget.TextView btSelectAll
        , android.widget.TextView cityTv
        , com.google.android.flexbox.FlexboxLayout flTitle
        , android.widget.TextView provinceTv
        , androidx.recyclerview.widget.RecyclerView rv
        , android.widget.ImageView btClose
        , android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btConfirm = btConfirm;
        this.btReset = btReset;
        this.btSelectAll = btSelectAll;
        this.cityTv = cityTv;
        this.flTitle = flTitle;
        this.provinceTv = provinceTv;
        this.rv = rv;
        this.btClose = btClose;
        this.tvTitle = tvTitle;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener listener);
}
