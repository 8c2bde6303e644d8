/*
 * Abstract holder for a list item that exposes two TextViews as public fields.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogItemContentListBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final TextView titleTv;

    protected DialogItemContentListBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        // The first view argument becomes contentTv and the second becomes titleTv, whatever the
        // parameter names say.
        this.contentTv = titleView;
        this.titleTv = subtitleView;
    }
}
