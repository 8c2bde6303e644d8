/*
 * Abstract base that holds the four views of a calendar day item, two plain text views and two
 * rounded-corner text views, as final fields set once by a subclass constructor.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the home schedule day binding (home_item_calendar_day).
 */
public abstract class HomeItemCalendarDayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final com.library.view.roundcorners.RCTextView tvRow;

    @NonNull
    public final com.library.view.roundcorners.RCTextView tvSingle;

    @NonNull
    public final android.widget.TextView tvWeek;

    /**
     * Each argument goes to the field of the same name, so a subclass must pass date, row, single
     * and week in this order.
     */
    protected HomeItemCalendarDayBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvDate
        , com.library.view.roundcorners.RCTextView tvRow
        , com.library.view.roundcorners.RCTextView tvSingle
        , android.widget.TextView tvWeek) {
        super(bindingComponent, root, localFieldCount);
        this.tvDate = tvDate;
        this.tvRow = tvRow;
        this.tvSingle = tvSingle;
        this.tvWeek = tvWeek;
    }
}
