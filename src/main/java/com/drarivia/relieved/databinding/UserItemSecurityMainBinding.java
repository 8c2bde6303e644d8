/*
 * Exposes a security centre row's three text views and its divider as public final fields, which a
 * subclass constructor fills once.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the security centre row binding (user_item_security_main).
 */
public abstract class UserItemSecurityMainBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View dividerView;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvState;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * dividerView is typed as a plain View, so any view can fill it, and the subclass passes slots
     * 4, 2, 3, 1 in this parameter order.
     */
    protected UserItemSecurityMainBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View dividerView
        , android.widget.TextView tvContent
        , android.widget.TextView tvState
        , android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.tvContent = tvContent;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
    }
}
