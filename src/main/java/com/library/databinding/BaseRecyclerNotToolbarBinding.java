/*
 * Abstract binding that exposes a single recycler view, which the implementing binding casts from
 * its mapped layout slot and passes to this constructor.
 */
package com.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding with a single recycler view. It declares no setOnClick.
 */
public abstract class BaseRecyclerNotToolbarBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The implementing binding passes 0 as localFieldCount because it observes no fields.
     */
    protected BaseRecyclerNotToolbarBinding(Object bindingComponent, View root, int localFieldCount,
                              RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
