/*
 * Holds the views of a fragment layout with a toolbar, tab layout, swipe-refresh container and
 * recycler view as public final fields, set once by the constructor. It also holds the bindable
 * click listener, which subclasses store through setOnClick.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.library.view.tab.CommonTabLayout;

public abstract class FragmentMessageBinding extends ViewDataBinding {
    @Bindable
    protected android.view.View.OnClickListener clickListener;
    @NonNull
    public final SwipeRefreshLayout baseLoadV;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final CommonTabLayout tab;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitleTv;

    protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeRefreshLayout refreshLayout
        , TextView titleText
        , RecyclerView recyclerView
        , CommonTabLayout tabLayout
        , Toolbar toolbar
        , TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseLoadV = refreshLayout;
        this.titleText = titleText;
        this.rv = recyclerView;
        this.tab = tabLayout;
        this.toolbar = toolbar;
        // The argument named countText fills toolbarTitleTv, and refreshLayout fills baseLoadV, so
        // callers pass arguments by position.
        this.toolbarTitleTv = countText;
    }

    /**
     * Subclasses keep the listener in clickListener and schedule a rebind.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

}
