/*
 * Holds typed handles to a toolbar, its title text view and a frame container for a layout
 * binding. A subclass constructor sets them once and callers read them directly, while setOnClick
 * is left for subclasses to define.
 */
package com.library.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class BaseMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerFl;

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitleTv;

    protected BaseMainBinding(Object bindingComponent, View root, int localFieldCount,
                                  FrameLayout container, Toolbar toolbar, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.containerFl = container;
        this.toolbar = toolbar;
        this.toolbarTitleTv = titleText;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClickListener);
}
