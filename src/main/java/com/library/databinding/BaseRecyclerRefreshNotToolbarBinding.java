/*
 * Base binding for a layout that holds a swipe-to-refresh container and a recycler list. It
 * exposes both views as final fields so callers reach them directly, and subclasses supply the
 * inflated views.
 */
package com.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class BaseRecyclerRefreshNotToolbarBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout baseLoadV;
    @NonNull
    public final RecyclerView rv;

    /**
     * localFieldCount is handed unchanged to ViewDataBinding, and the two views are stored exactly
     * as given.
     */
    protected BaseRecyclerRefreshNotToolbarBinding(Object bindingComponent, View root, int localFieldCount,
                                  SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.baseLoadV = refreshLayout;
        this.rv = recyclerView;
    }
}
