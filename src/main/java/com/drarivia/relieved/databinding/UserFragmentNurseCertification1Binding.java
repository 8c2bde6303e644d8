/*
 * Holds final references to a form's views and to one included layout's binding, plus a bindable
 * click listener. The subclass in this package maps the inflated layout into an array and passes
 * its entries to this constructor by position, so argument order alone decides which view lands in
 * which field. Listener changes go through setOnClick in the subclass, and getOnClick only reads
 * back the stored value.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.library.view.MyNestedScrollView;
import com.library.view.roundcorners.RCTextView;
import com.library.view.roundcorners.RCView;

/**
 * Base for a detail form with many view fields and one included layout binding. All of them are
 * final and set once in the constructor.
 */
public abstract class UserFragmentNurseCertification1Binding extends ViewDataBinding {
    /**
     * Bindable, so layout expressions can observe it.
     */
    @Bindable
    protected android.view.View.OnClickListener clickListener;
    @NonNull
    public final MyNestedScrollView baseLoadV;
    /**
     * The subclass passes slot 7 here. It is one of six views that receive the click listener on
     * each rebind that touches the listener.
     */
    @NonNull
    public final RCTextView btNext;
    @NonNull
    public final TextView btWorkUnit;
    @NonNull
    public final RCTextView cancelButton;
    @NonNull
    public final RCTextView confirmButton;
    @NonNull
    public final RCTextView submitButton;
    /**
     * Filled from slot 18, which the subclass's id table maps from et_name_of_organization.
     */
    @NonNull
    public final EditText etNameOfOrganization;
    /**
     * This is an included layout's own binding, not a view. It is the only field registered as a
     * contained binding.
     */
    @NonNull
    public final UserLayoutUpImageBinding flImage;
    @NonNull
    public final ImageView ivDateOfRegistrationArrow;
    @NonNull
    public final ImageView ivDepartmentArrow;
    @NonNull
    public final ImageView ivEffectiveDateArrow;
    @NonNull
    public final ImageView ivProvinceArrow;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final RCView divider;
    @NonNull
    public final View spacer;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tvDateOfRegistration;
    @NonNull
    public final TextView tvDepartment;
    @NonNull
    public final TextView tvEffectiveDate;
    @NonNull
    public final TextView tvProvince;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final RCView footerDivider;

    /**
     * The subclass passes 1 for _localFieldCount. That one local field is the included binding.
     */
    protected UserFragmentNurseCertification1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , MyNestedScrollView scrollContainer
        , RCTextView saveButton
        , TextView titleText
        , RCTextView cancelButton
        , RCTextView confirmButton
        , RCTextView submitButton
        , EditText inputField
        , UserLayoutUpImageBinding flImage
        , ImageView backIcon
        , ImageView closeIcon
        , ImageView addIcon
        , ImageView deleteIcon
        , ImageView moreIcon
        , RCView divider
        , View spacer
        , TextView headerText
        , TextView nameText
        , TextView phoneText
        , TextView addressText
        , TextView dateText
        , TextView statusText
        , TextView noteText
        , TextView amountText
        , TextView typeText
        , TextView codeText
        , TextView remarkText
        , RCView footerDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter names do not match the fields they fill. When moving a view, check the
        // subclass's argument order rather than these names.
        this.baseLoadV = scrollContainer;
        this.btNext = saveButton;
        this.btWorkUnit = titleText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.submitButton = submitButton;
        this.etNameOfOrganization = inputField;
        this.flImage = flImage;
        // Registers contentBinding as a child of this binding, so its rebind requests are routed
        // through this one. It must follow the field assignment because the call reads
        // this.contentBinding.
        setContainedBinding(this.flImage);
        // The four ImageView parameters fill the four arrow icons in order. Only moreIcon keeps
        // its own name.
        this.ivDateOfRegistrationArrow = backIcon;
        this.ivDepartmentArrow = closeIcon;
        this.ivEffectiveDateArrow = addIcon;
        this.ivProvinceArrow = deleteIcon;
        this.moreIcon = moreIcon;
        this.divider = divider;
        this.spacer = spacer;
        this.headerText = headerText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.dateText = dateText;
        this.statusText = statusText;
        // noteText, amountText, typeText and codeText fill the four tv fields that the subclass
        // wires as click targets. tvTips gets remarkText.
        this.tvDateOfRegistration = noteText;
        this.tvDepartment = amountText;
        this.tvEffectiveDate = typeText;
        this.tvProvince = codeText;
        this.tvTips = remarkText;
        this.footerDivider = footerDivider;
    }

    /**
     * A null listener is allowed.
     */
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        // Returns the value last stored by the subclass's setOnClick, or null before any call.
        return clickListener;
    }

    /**
     * The subclass writes clickListener, sets dirty bit 0x2, notifies observers of BR.onClick and
     * requests a rebind. That rebind reapplies the listener to its views and to the included
     * binding.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

}
