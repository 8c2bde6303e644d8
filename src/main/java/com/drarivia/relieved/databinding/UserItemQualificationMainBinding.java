/*
 * Exposes the three text views of a certification card as public final fields, which a subclass
 * supplies once through the constructor.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the certification card binding (user_item_qualification_main).
 */
public abstract class UserItemQualificationMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvState;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters run content, state, title, the reverse of the subclass's slots, so the subclass
     * passes slots 3, 2, 1 in that order.
     */
    protected UserItemQualificationMainBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvContent
        , android.widget.TextView tvState
        , android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
    }
}
