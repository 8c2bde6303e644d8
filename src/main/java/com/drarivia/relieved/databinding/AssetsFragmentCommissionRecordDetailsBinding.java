/*
 * Declares the four views of the commission detail layout as final public fields. A subclass casts
 * them from its mapped bindings array and passes them once to the constructor.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the commission detail binding (assets_fragment_commission_record_details).
 */
public abstract class AssetsFragmentCommissionRecordDetailsBinding extends ViewDataBinding {
    /**
     * divider is typed as a plain View, so any view class in that slot passes the subclass's cast.
     */
    @NonNull
    public final android.view.View divider;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvReason;

    protected AssetsFragmentCommissionRecordDetailsBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View divider
        , androidx.recyclerview.widget.RecyclerView rv
        , android.widget.TextView tvName
        , android.widget.TextView tvReason) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.rv = rv;
        this.tvName = tvName;
        this.tvReason = tvReason;
    }
}
