/*
 * Holds four view references for a search layout, plus one bindable click listener that subclasses
 * store through setOnClick and callers read back through getOnClick. The view fields are final and
 * set once in the constructor.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the task search binding (task_fragment_search).
 */
public abstract class TaskFragmentSearchBinding extends ViewDataBinding {
    /**
     * Protected so a subclass's setOnClick can write it; getOnClick returns the last value stored,
     * or null before any set.
     */
    @Bindable
    protected View.OnClickListener onClick;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout baseLoadV;

    @NonNull
    public final com.library.view.edit.ClearEditText et;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    @NonNull
    public final android.widget.TextView toolbarTitleTv;

    /**
     * Each argument is copied to the field of the same name, so a subclass must cast each mapped
     * slot to the matching type.
     */
    protected TaskFragmentSearchBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout baseLoadV
        , com.library.view.edit.ClearEditText et
        , androidx.recyclerview.widget.RecyclerView rv
        , android.widget.TextView toolbarTitleTv) {
        super(bindingComponent, root, localFieldCount);
        this.baseLoadV = baseLoadV;
        this.et = et;
        this.rv = rv;
        this.toolbarTitleTv = toolbarTitleTv;
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return onClick;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);
}
