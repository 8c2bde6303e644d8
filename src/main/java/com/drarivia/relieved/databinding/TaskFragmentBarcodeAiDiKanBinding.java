/*
 * Abstract binding for a layout with a list, a confirm button, a toolbar and its title, plus a
 * bindable click listener that a subclass applies through setOnClick.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.library.view.roundcorners.RCTextView;

public abstract class TaskFragmentBarcodeAiDiKanBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final RecyclerView baseLoadV;
    @NonNull
    public final RCTextView btConfirm;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitleTv;

    /**
     * Parameter names differ from the fields they fill: itemList becomes baseLoadV, actionText
     * becomes btConfirm and titleText becomes toolbarTitleTv; flagCount goes to ViewDataBinding as
     * the local field count.
     */
    protected TaskFragmentBarcodeAiDiKanBinding(Object component, View root, int flagCount, RecyclerView itemList, RCTextView actionText, Toolbar toolbar, TextView titleText) {
        super(component, root, flagCount);
        this.baseLoadV = itemList;
        this.btConfirm = actionText;
        this.toolbar = toolbar;
        this.toolbarTitleTv = titleText;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);
}
