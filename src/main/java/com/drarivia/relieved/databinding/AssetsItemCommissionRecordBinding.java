/*
 * Holds the three text views of a commission-record item: number, time and title.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AssetsItemCommissionRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * Assignment follows position. The first view becomes tvNumber, the second tvTime and the
     * third tvTitle, whatever the argument names say.
     */
    protected AssetsItemCommissionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView primaryText
        , TextView secondaryText
        , TextView tertiaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNumber = primaryText;
        this.tvTime = secondaryText;
        this.tvTitle = tertiaryText;
    }

}
