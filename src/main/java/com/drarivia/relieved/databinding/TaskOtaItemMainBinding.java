/*
 * Holds a title view and three button-text views for a binding that binds no variables. The
 * constructor passes the component, root and field count to ViewDataBinding, then stores the four
 * TextViews in parameter order.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the hotel row binding (task_ota_item_main).
 */
public abstract class TaskOtaItemMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btTime01;

    @NonNull
    public final android.widget.TextView btTime02;

    @NonNull
    public final android.widget.TextView btTime03;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * All four parameters are TextView, so a swapped argument compiles but exposes the wrong view
     * under a field.
     */
    protected TaskOtaItemMainBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView btTime01
        , android.widget.TextView btTime02
        , android.widget.TextView btTime03
        , android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btTime01 = btTime01;
        this.btTime02 = btTime02;
        this.btTime03 = btTime03;
        this.tvTitle = tvTitle;
    }
}
