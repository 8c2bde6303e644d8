package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCRecyclerView;

/**
 * Base binding that exposes these eight views. Each layout supplies its own setOnClick.
 */
public abstract class ContentBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RCRecyclerView recyclerView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView footer;
    @NonNull
    public final RCRecyclerView listView;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView subtitle;
    /**
     * The argument order differs from the field order. Subclasses must pass views in this
     * parameter order, not in declaration order.
     */
    protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyText
        , ScrollView scrollView, RCRecyclerView recyclerView, TextView subtitle, Toolbar toolbar, TextView footer, RCRecyclerView listView, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.subtitle = subtitle;
        this.toolbar = toolbar;
        this.footer = footer;
        this.listView = listView;
        this.countText = countText;
    }
    /**
     * Each layout decides which views, if any, receive the listener.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
}
