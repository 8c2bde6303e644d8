package com.drarivia.relieved.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * List screen with pull-to-refresh, an empty text, action icons, a tab strip and two
 * RecyclerViews, sharing one click listener.
 */
public abstract class BaseListBinding2 extends ViewDataBinding {
    @Bindable
    protected android.view.View.OnClickListener clickListener;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.ImageView addImage;
    @NonNull
    public final android.widget.ImageView filterImage;
    @NonNull
    public final android.widget.ImageView searchImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final com.library.view.tab.SlidingTabLayout tabLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondList;
    protected BaseListBinding2(Object _bindingComponent, android.view.View root_, int localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView emptyText
        , android.widget.ImageView addImage
        , android.widget.ImageView filterImage
        , android.widget.ImageView searchImage
        , androidx.recyclerview.widget.RecyclerView listView
        , com.library.view.tab.SlidingTabLayout tabLayout
        , androidx.recyclerview.widget.RecyclerView secondList
        ) {
        // localFieldCount is passed unchanged to ViewDataBinding.
        super(_bindingComponent, root_, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.addImage = addImage;
        this.filterImage = filterImage;
        this.searchImage = searchImage;
        this.listView = listView;
        this.tabLayout = tabLayout;
        this.secondList = secondList;
    }
    /**
     * Abstract, so each layout chooses which of its icons get the listener.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

}
