/*
 * Exposes a CardView and a RecyclerView as final fields of a binding with no variables. The
 * constructor stores them after passing the component, root and field count to ViewDataBinding.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the task list popup binding (task_pop_task_list).
 */
public abstract class TaskPopTaskListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvTaskList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTask;

    protected TaskPopTaskListBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cvTaskList
        , androidx.recyclerview.widget.RecyclerView rvTask) {
        super(bindingComponent, root, localFieldCount);
        this.cvTaskList = cvTaskList;
        this.rvTask = rvTask;
    }
}
