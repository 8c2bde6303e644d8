/*
 * Holds the five views of an emergency contact row, two image buttons, two text views and a
 * rounded type label, as public final fields that a subclass fills once through the constructor.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the emergency contact row binding (user_item_emergency_contact).
 */
public abstract class UserItemEmergencyContactBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btDelete;

    @NonNull
    public final android.widget.ImageView btEdit;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvPhone;

    @NonNull
    public final com.library.view.roundcorners.RCTextView tvType;

    /**
     * Views arrive by parameter position, not by id, so a subclass must pass each cast view in
     * exactly this order; localFieldCount goes straight to the base binding.
     */
    protected UserItemEmergencyContactBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView btDelete
        , android.widget.ImageView btEdit
        , android.widget.TextView tvName
        , android.widget.TextView tvPhone
        , com.library.view.roundcorners.RCTextView tvType) {
        super(bindingComponent, root, localFieldCount);
        this.btDelete = btDelete;
        this.btEdit = btEdit;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvType = tvType;
    }
}
