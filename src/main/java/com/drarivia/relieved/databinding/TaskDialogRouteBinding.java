/*
 * Abstract binding for a layout that exposes a divider view and a ConstraintLayout container, with
 * a bindable click listener that a concrete subclass applies through setOnClick.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TaskDialogRouteBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener onClick;

    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout container;

    /**
     * Subclasses pass in the views they located; localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected TaskDialogRouteBinding(Object bindingComponent, View root, int localFieldCount, View dividerView, ConstraintLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.container = container;
    }
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

}
