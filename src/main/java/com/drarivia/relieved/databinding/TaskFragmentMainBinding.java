/*
 * Declares the views of a list screen binding and its one bindable click listener. The constructor
 * stores each view it is given in a final field. The subclass in this document supplies those
 * views from its bindings array, stores the listener in clickListener, and then installs it on the
 * views.
 */
package com.drarivia.relieved.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * List screen with pull-to-refresh, an empty text, action icons, a tab strip and two
 * RecyclerViews, sharing one click listener.
 */
public abstract class TaskFragmentMainBinding extends ViewDataBinding {
    /**
     * The subclass's setOnClick writes this field and its executeBindings reads it. A non-null
     * value is wrapped in a delegate for btCity, btSearch and btRoute, and null clears their
     * listeners.
     */
    @Bindable
    protected android.view.View.OnClickListener clickListener;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout baseLoadV;
    @NonNull
    public final android.widget.TextView btCity;
    @NonNull
    public final android.widget.ImageView btRoute;
    @NonNull
    public final android.widget.ImageView btSearch;
    @NonNull
    public final android.widget.ImageView searchImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final com.library.view.tab.SlidingTabLayout tab;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tabTime;
    /**
     * Views arrive by position. The subclass passes binding slots 7, 2, 3, 1, 6, 8, 4 and 5 in
     * this parameter order, so reordering a parameter means reordering those casts too.
     */
    protected TaskFragmentMainBinding(Object _bindingComponent, android.view.View root_, int localFieldCount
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
        this.baseLoadV = refreshLayout;
        this.btCity = emptyText;
        this.btRoute = addImage;
        this.btSearch = filterImage;
        this.searchImage = searchImage;
        this.rv = listView;
        this.tab = tabLayout;
        this.tabTime = secondList;
    }
    /**
     * Abstract, so each layout chooses which of its icons get the listener.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

}
