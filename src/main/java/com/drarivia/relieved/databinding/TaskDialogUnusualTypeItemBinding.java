/*
 * Declares the exception type row's checkbox image and title text as final fields, set once in the
 * constructor, with no bindable variables.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the exception type row binding (task_dialog_unusual_type_item).
 */
public abstract class TaskDialogUnusualTypeItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCheckbox;

    @NonNull
    public final android.widget.TextView tvTitle;

    protected TaskDialogUnusualTypeItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivCheckbox
        , android.widget.TextView tvTitle) {
        // localFieldCount goes straight to ViewDataBinding; the shown subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.ivCheckbox = ivCheckbox;
        this.tvTitle = tvTitle;
    }
}
