/*
 * Abstract binding holder for a list item with one icon view and one title label and no bindable
 * variables.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TaskItemConsumablesBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;

    /**
     * iconView becomes ivIcon and labelView becomes tvTitle.
     */
    protected TaskItemConsumablesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, TextView labelView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = iconView;
        this.tvTitle = labelView;
    }
}
