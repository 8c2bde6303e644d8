/*
 * Holds the single position label as a public final field. The concrete binding passes the root
 * view in as that label.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the sampling position binding (task_item_position).
 */
public abstract class TaskItemPositionBinding extends ViewDataBinding {
    @NonNull
    public final com.library.view.roundcorners.RCTextView tvType;

    protected TaskItemPositionBinding(Object bindingComponent, View root, int localFieldCount
        , com.library.view.roundcorners.RCTextView tvType) {
        // The subclass passes 0 here because it observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.tvType = tvType;
    }
}
