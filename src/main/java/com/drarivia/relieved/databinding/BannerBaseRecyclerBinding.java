/*
 * Holds a binding whose whole layout is a single RecyclerView. The static bind methods create or
 * fetch that binding for an inflated view through the data-binding library.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drarivia.relieved.R;

public abstract class BannerBaseRecyclerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView given here is stored as the public field.
     */
    protected BannerBaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    //static methods
    @Deprecated
    public static BannerBaseRecyclerBinding bindToView(@NonNull View root, @Nullable Object component) {
        // The literal layout id selects what gets built. The cast throws if the result is not a
        // BannerBaseRecyclerBinding.
        return (BannerBaseRecyclerBinding)bind(component, root, R.layout.banner_base_recycler);
    }
    /**
     * Uses the library's default DataBindingComponent and delegates to bindToView with the banner
     * recycler layout id.
     */
    public static BannerBaseRecyclerBinding bind(@NonNull View root) {
        return bindToView(root, DataBindingUtil.getDefaultComponent());
    }
}
