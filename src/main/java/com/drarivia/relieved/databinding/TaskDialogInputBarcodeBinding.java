/*
 * Declares the barcode input dialog's views as public fields, plus a bindable onClick listener
 * that subclasses apply through setOnClick. The constructor forwards the binding component, root
 * and field count to the base class and stores the five view arguments. The third argument, named
 * subtitleView, fills numberTv, and the fourth fills rv.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.library.view.roundcorners.RCTextView;

public abstract class TaskDialogInputBarcodeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RCTextView titleView;
    @NonNull
    public final TextView numberTv;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final ImageView imageView;
    // variables
    @Bindable
    protected View.OnClickListener onClick;

    /**
     * Subclasses must pass views in this exact order, since each one is matched to a field by
     * position.
     */
    protected TaskDialogInputBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, RCTextView titleView, TextView subtitleView
        , RecyclerView listView, TextView footerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.numberTv = subtitleView;
        this.footerView = footerView;
        this.rv = listView;
        this.imageView = imageView;
    }
    //getters and abstract setters
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
}
