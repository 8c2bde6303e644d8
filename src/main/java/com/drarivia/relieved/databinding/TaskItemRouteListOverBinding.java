/*
 * Declares the same twelve public final view fields as the plain route row: three ImageViews and
 * nine TextViews. The constructor copies each argument into the same-named field. Which view lands
 * in which field depends only on argument position in the subclass's super call, because most
 * parameters share the TextView type and a swap would still compile.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the finished route row binding (task_item_route_list_over).
 */
public abstract class TaskItemRouteListOverBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btAddress;

    @NonNull
    public final android.widget.ImageView btDrag;

    @NonNull
    public final android.widget.ImageView btTelephone;

    @NonNull
    public final android.widget.TextView titleAddress;

    @NonNull
    public final android.widget.TextView titleName;

    @NonNull
    public final android.widget.TextView titleTime;

    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvNumber;

    @NonNull
    public final android.widget.TextView tvOver;

    @NonNull
    public final android.widget.TextView tvPackageName;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * TaskItemRouteListOverBindingImpl passes slot 11 first (btAddress), slot 12 second (btDrag)
     * and slot 8 last (tvTime). Match views to fields by position in that call, not by the ids in
     * its table.
     */
    protected TaskItemRouteListOverBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView btAddress
        , android.widget.ImageView btDrag
        , android.widget.ImageView btTelephone
        , android.widget.TextView titleAddress
        , android.widget.TextView titleName
        , android.widget.TextView titleTime
        , android.widget.TextView tvAddress
        , android.widget.TextView tvName
        , android.widget.TextView tvNumber
        , android.widget.TextView tvOver
        , android.widget.TextView tvPackageName
        , android.widget.TextView tvTime) {
        // The subclass passes 0 here, so no observable fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.btAddress = btAddress;
        this.btDrag = btDrag;
        this.btTelephone = btTelephone;
        this.titleAddress = titleAddress;
        this.titleName = titleName;
        this.titleTime = titleTime;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvOver = tvOver;
        this.tvPackageName = tvPackageName;
        this.tvTime = tvTime;
    }
}
