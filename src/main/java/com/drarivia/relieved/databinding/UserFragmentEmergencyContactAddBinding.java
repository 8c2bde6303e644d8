/*
 * Declares the eleven view fields and the bindable click listener of a form layout with two text
 * inputs, several labels, a save button and a toolbar. The constructor passes the component, root
 * and local field count to ViewDataBinding, then stores each view it is given in parameter order.
 * The concrete subclass finds the views in the inflated layout and decides which of them receive
 * the listener.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the emergency contact form binding (user_fragment_emergency_contact_add).
 */
public abstract class UserFragmentEmergencyContactAddBinding extends ViewDataBinding {
    /**
     * Set through the subclass's setOnClick and read in its binding pass; null leaves the views
     * without a listener.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout baseLoadV;

    @NonNull
    public final com.library.view.roundcorners.RCTextView btSaveContacts;

    @NonNull
    public final android.widget.EditText etName;

    @NonNull
    public final android.widget.EditText etPhone;

    @NonNull
    public final android.widget.TextView titleName;

    @NonNull
    public final android.widget.TextView titlePhone;

    @NonNull
    public final android.widget.TextView titleRelationship;

    @NonNull
    public final android.widget.TextView titleTips;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView toolbarTitleTv;

    @NonNull
    public final android.widget.TextView tvRelationship;

    /**
     * Most parameters are TextView or EditText, often side by side, so swapping two compiles but
     * exposes the wrong view under a field; the order must match the assignments below.
     */
    protected UserFragmentEmergencyContactAddBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout baseLoadV
        , com.library.view.roundcorners.RCTextView btSaveContacts
        , android.widget.EditText etName
        , android.widget.EditText etPhone
        , android.widget.TextView titleName
        , android.widget.TextView titlePhone
        , android.widget.TextView titleRelationship
        , android.widget.TextView titleTips
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView toolbarTitleTv
        , android.widget.TextView tvRelationship) {
        super(bindingComponent, root, localFieldCount);
        this.baseLoadV = baseLoadV;
        this.btSaveContacts = btSaveContacts;
        this.etName = etName;
        this.etPhone = etPhone;
        this.titleName = titleName;
        this.titlePhone = titlePhone;
        this.titleRelationship = titleRelationship;
        this.titleTips = titleTips;
        this.toolbar = toolbar;
        this.toolbarTitleTv = toolbarTitleTv;
        this.tvRelationship = tvRelationship;
    }

    /**
     * Implementations record the listener and schedule a rebind; the views pick it up only on the
     * next pass, and null clears it.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener listener);
}
