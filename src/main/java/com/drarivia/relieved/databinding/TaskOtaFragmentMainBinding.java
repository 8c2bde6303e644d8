/*
 * Declares the six view fields and the bindable click listener that a concrete data binding fills
 * in. The constructor passes the component, root and local field count to ViewDataBinding, then
 * stores each view it is handed in parameter order. The subclass finds the views in the inflated
 * layout and decides which of them get the listener.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the hotel task screen binding (task_ota_fragment_main).
 */
public abstract class TaskOtaFragmentMainBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setOnClick and read back in its binding pass; null is allowed and
     * leaves the views without a listener.
     */
    @Bindable
    protected View.OnClickListener onClick;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout baseLoadV;

    @NonNull
    public final android.widget.TextView btHistory;

    @NonNull
    public final android.widget.ImageView btSearch;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    @NonNull
    public final com.library.view.tab.SlidingTabLayout tab;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tabTime;

    /**
     * rv and tabTime share the RecyclerView type, so passing them in the wrong order compiles but
     * swaps the two lists.
     */
    protected TaskOtaFragmentMainBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout baseLoadV
        , android.widget.TextView btHistory
        , android.widget.ImageView btSearch
        , androidx.recyclerview.widget.RecyclerView rv
        , com.library.view.tab.SlidingTabLayout tab
        , androidx.recyclerview.widget.RecyclerView tabTime) {
        super(bindingComponent, root, localFieldCount);
        this.baseLoadV = baseLoadV;
        this.btHistory = btHistory;
        this.btSearch = btSearch;
        this.rv = rv;
        this.tab = tab;
        this.tabTime = tabTime;
    }

    /**
     * Implementations store the listener and mark it dirty; the views receive it only on the next
     * binding pass.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);
}
