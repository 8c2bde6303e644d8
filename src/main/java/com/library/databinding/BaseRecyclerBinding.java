/*
 * Holds typed handles to a RecyclerView, a toolbar and its title text view. A subclass constructor
 * sets them once and callers read them directly, while setOnClick is declared here for subclasses.
 */
package com.library.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView baseLoadV;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitleTv;

    /**
     * The RecyclerView argument is stored as baseLoadV and titleTv is stored as toolbarTitleTv.
     */
    protected BaseRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
                                  RecyclerView recyclerView, Toolbar toolbar, TextView titleTv) {
        super(bindingComponent, root, localFieldCount);
        this.baseLoadV = recyclerView;
        this.toolbar = toolbar;
        this.toolbarTitleTv = titleTv;
    }

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClickListener);
}
