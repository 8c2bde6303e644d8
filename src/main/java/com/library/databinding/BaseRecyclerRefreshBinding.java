/*
 * Holds typed handles for a layout with a toolbar, a title text view, a SwipeRefreshLayout and a
 * RecyclerView. A subclass constructor sets them once and callers read them directly, while
 * setOnClick is declared here for subclasses to implement.
 */
package com.library.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class BaseRecyclerRefreshBinding extends ViewDataBinding {

    /**
     * Shares the name baseLoadV with BaseRecyclerBinding, but here the field is the
     * SwipeRefreshLayout; the list itself is rv.
     */
    @NonNull
    public final SwipeRefreshLayout baseLoadV;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitleTv;

    protected BaseRecyclerRefreshBinding(Object bindingComponent, View root, int localFieldCount,
                                  SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, Toolbar toolbar, TextView titleTv) {
        super(bindingComponent, root, localFieldCount);
        this.baseLoadV = refreshLayout;
        this.rv = recyclerView;
        this.toolbar = toolbar;
        this.toolbarTitleTv = titleTv;
    }

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClickListener);
}
