/*
 * Holds typed references to an item layout's views so callers use fields instead of id lookups.
 * The constructor passes the binding component, root and local field count to the base class, then
 * stores each view argument by its position.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCView;

public abstract class ItemMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView parentRightArrowIv;
    @NonNull
    public final RCView unreadV;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView contentTv;
    protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , ImageView iconView
        , TextView summaryText, TextView dateText, RCView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments fill fields by position: the first TextView goes to contentTv, the third to
        // timeTv and the fourth to titleTv.
        this.contentTv = titleText;
        this.parentRightArrowIv = iconView;
        this.timeTv = summaryText;
        this.titleTv = dateText;
        this.unreadV = cardView;
    }
}
