/*
 * Typed view handles for a list page with a toolbar, a title, a search icon, two RecyclerViews and
 * a pull-to-refresh container, plus the onClick listener a concrete subclass binds. The shown
 * subclass's setOnClick stores the listener in clickListener, and getOnClick reads it back. The
 * constructor keeps each view a subclass passes in a final field.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class TaskOtaFragmentListBinding extends ViewDataBinding {

    @Bindable
    protected android.view.View.OnClickListener clickListener;

    @NonNull
    public final ImageView btSearch;
    @NonNull
    public final TextView toolbarTitleTv;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SwipeRefreshLayout baseLoadV;
    @NonNull
    public final RecyclerView tabTime;
    @NonNull
    public final Toolbar toolbar;

    protected TaskOtaFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeRefreshLayout refreshLayout
        , ImageView emptyIcon
        , RecyclerView recyclerView
        , RecyclerView secondRecycler
        , Toolbar toolbar
        , TextView emptyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter names differ from the fields: emptyIcon becomes btSearch, secondRecycler
        // becomes tabTime and emptyText becomes toolbarTitleTv.
        this.btSearch = emptyIcon;
        this.rv = recyclerView;
        this.baseLoadV = refreshLayout;
        this.tabTime = secondRecycler;
        this.toolbar = toolbar;
        this.toolbarTitleTv = emptyText;
    }


    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return clickListener;
    }

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener clickListener);

}
