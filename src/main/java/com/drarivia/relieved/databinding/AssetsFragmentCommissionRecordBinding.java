/*
 * Holds the commission-record screen's views and its bindable onClick listener for subclasses to
 * bind. The constructor takes the views by position and stores each one in the field at the same
 * position, so the refresh layout lands in baseLoadV, the first text view in btTime and the
 * recycler view in rv. A subclass must pass them in that order.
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

public abstract class AssetsFragmentCommissionRecordBinding extends ViewDataBinding {

    /**
     * Protected so that a subclass setter can store the listener for its own binding pass.
     */
    @Bindable
    protected View.OnClickListener onClick;

    @NonNull
    public final SwipeRefreshLayout baseLoadV;
    @NonNull
    public final TextView btTime;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView subtitle;

    protected AssetsFragmentCommissionRecordBinding(Object bindingComponent, View root, int localFieldCount, SwipeRefreshLayout swipeRefresh, TextView title, RecyclerView recyclerView, CommonTabLayout tabLayout, Toolbar toolbar, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.baseLoadV = swipeRefresh;
        this.btTime = title;
        this.rv = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.subtitle = subtitle;
    }
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

}
