/*
 * Abstract base that holds four card views as final fields, each set once in the constructor;
 * WorkItemSchedulingMainWeekBindingImpl fills them from its bindings array.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the week day card binding (work_item_scheduling_main_week).
 */
public abstract class WorkItemSchedulingMainWeekBinding extends ViewDataBinding {
    @NonNull
    public final com.library.view.roundcorners.RCConstraintLayout cardView;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvWeek;

    @NonNull
    public final com.library.view.roundcorners.RCView vSpot;

    /**
     * The Impl passes slot 0 (the root) as cardView, slot 2 as tvDate, slot 1 as tvWeek and slot 3
     * as vSpot. Both TextView parameters share a type, so swapping them still compiles but puts
     * each view in the wrong field.
     */
    protected WorkItemSchedulingMainWeekBinding(Object bindingComponent, View root, int localFieldCount
        , com.library.view.roundcorners.RCConstraintLayout cardView
        , android.widget.TextView tvDate
        , android.widget.TextView tvWeek
        , com.library.view.roundcorners.RCView vSpot) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.tvDate = tvDate;
        this.tvWeek = tvWeek;
        this.vSpot = vSpot;
    }
}
