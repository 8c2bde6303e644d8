/*
 * Stores four views handed over by the concrete binding: a FrameLayout container, a RecyclerView
 * and two TextViews. Each view is kept in a public final field set once in the constructor.
 */
package com.drarivia.relieved.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a container, one RecyclerView and two text views. It declares no click listener.
 */
public abstract class TaskLayoutDoctorAdviceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout clDoctorAdvice;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDoctorAdvice;
    @NonNull
    public final android.widget.TextView titleDoctorAdvice;
    @NonNull
    public final android.widget.TextView subtitleText;
    /**
     * Parameter names differ from field names: container becomes clDoctorAdvice, recyclerView
     * becomes rvDoctorAdvice and titleText becomes titleDoctorAdvice. In
     * TaskLayoutDoctorAdviceBindingImpl, the container is the root in slot 0.
     */
    protected TaskLayoutDoctorAdviceBinding(Object _bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.FrameLayout container
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        ) {
        // localFieldCount is passed unchanged to ViewDataBinding.
        super(_bindingComponent, root_, localFieldCount);
        this.clDoctorAdvice = container;
        this.rvDoctorAdvice = recyclerView;
        this.titleDoctorAdvice = titleText;
        this.subtitleText = subtitleText;
    }

}
