/*
 * Stores the views of a form layout as public final fields and declares one bindable click
 * listener for subclasses to apply. A subclass reads each view from its slot array and passes it
 * into the protected constructor, which assigns it after the ViewDataBinding super call. After
 * that, setOnClick is the only entry point left abstract. The subclass stores the listener in
 * onClick and applies it during its binding pass.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the third certification step binding (user_fragment_nurse_certification_3) with its three upload blocks.
 */
public abstract class UserFragmentNurseCertification3Binding extends ViewDataBinding {
    /**
     * The Bindable listener. The subclass writes it in setOnClick and copies it to a local in
     * executeBindings before handing it to the action views and the included blocks.
     */
    @Bindable
    protected View.OnClickListener onClick;

    @NonNull
    public final com.library.view.MyNestedScrollView baseLoadV;

    @NonNull
    public final com.library.view.roundcorners.RCTextView btBack;

    @NonNull
    public final com.library.view.roundcorners.RCTextView btNext;

    @NonNull
    public final com.library.view.roundcorners.RCTextView circular1;

    @NonNull
    public final com.library.view.roundcorners.RCTextView circular2;

    @NonNull
    public final com.library.view.roundcorners.RCTextView circular3;

    @NonNull
    public final android.widget.EditText etAddress;

    @NonNull
    public final android.widget.EditText etIdNumber;

    @NonNull
    public final android.widget.EditText etInviteesPhone;

    @NonNull
    public final android.widget.EditText etName;

    @NonNull
    public final android.widget.EditText etPhoneNumber;

    /**
     * The three upload blocks are nested bindings of the same layout type. The subclass fills them
     * from slots 5, 6 and 7, and it forwards invalidation, pending checks and binding passes to
     * each one.
     */
    @NonNull
    public final UserLayoutUpImageBinding flImage1;

    @NonNull
    public final UserLayoutUpImageBinding flImage2;

    @NonNull
    public final UserLayoutUpImageBinding flImage3;

    @NonNull
    public final android.widget.ImageView ivProvinceArrow;

    @NonNull
    public final android.widget.TextView titleAddress;

    @NonNull
    public final android.widget.TextView titleIdNumber;

    @NonNull
    public final android.widget.TextView titleInviteesPhone;

    @NonNull
    public final android.widget.TextView titleName;

    @NonNull
    public final android.widget.TextView titlePhoneNumber;

    @NonNull
    public final android.widget.TextView titleProvince;

    @NonNull
    public final android.widget.TextView tvProvince;

    @NonNull
    public final android.widget.TextView tvTips;

    @NonNull
    public final com.library.view.roundcorners.RCView vBg;

    /**
     * The parameters are positional, and many share a type: five EditText and seven TextView.
     * Swapped arguments therefore still compile and silently bind the wrong view. For example, the
     * subclass passes slot 23 as etAddress and slot 19 as etIdNumber.
     */
    protected UserFragmentNurseCertification3Binding(Object bindingComponent, View root, int localFieldCount
        , com.library.view.MyNestedScrollView baseLoadV
        , com.library.view.roundcorners.RCTextView btBack
        , com.library.view.roundcorners.RCTextView btNext
        , com.library.view.roundcorners.RCTextView circular1
        , com.library.view.roundcorners.RCTextView circular2
        , com.library.view.roundcorners.RCTextView circular3
        , android.widget.EditText etAddress
        , android.widget.EditText etIdNumber
        , android.widget.EditText etInviteesPhone
        , android.widget.EditText etName
        , android.widget.EditText etPhoneNumber
        , UserLayoutUpImageBinding flImage1
        , UserLayoutUpImageBinding flImage2
        , UserLayoutUpImageBinding flImage3
        , android.widget.ImageView ivProvinceArrow
        , android.widget.TextView titleAddress
        , android.widget.TextView titleIdNumber
        , android.widget.TextView titleInviteesPhone
        , android.widget.TextView titleName
        , android.widget.TextView titlePhoneNumber
        , android.widget.TextView titleProvince
        , android.widget.TextView tvProvince
        , android.widget.TextView tvTips
        , com.library.view.roundcorners.RCView vBg) {
        // The subclass passes 3 as localFieldCount, although onFieldChange in that subclass always
        // returns false.
        super(bindingComponent, root, localFieldCount);
        this.baseLoadV = baseLoadV;
        this.btBack = btBack;
        this.btNext = btNext;
        this.circular1 = circular1;
        this.circular2 = circular2;
        this.circular3 = circular3;
        this.etAddress = etAddress;
        this.etIdNumber = etIdNumber;
        this.etInviteesPhone = etInviteesPhone;
        this.etName = etName;
        this.etPhoneNumber = etPhoneNumber;
        // These must be assigned before the subclass calls invalidateAll, because that call
        // invokes invalidateAll on each block. Assigning them inside this constructor guarantees
        // they are set first.
        this.flImage1 = flImage1;
        this.flImage2 = flImage2;
        this.flImage3 = flImage3;
        this.ivProvinceArrow = ivProvinceArrow;
        this.titleAddress = titleAddress;
        this.titleIdNumber = titleIdNumber;
        this.titleInviteesPhone = titleInviteesPhone;
        this.titleName = titleName;
        this.titlePhoneNumber = titlePhoneNumber;
        this.titleProvince = titleProvince;
        this.tvProvince = tvProvince;
        this.tvTips = tvTips;
        this.vBg = vBg;
    }

    /**
     * In the subclass, this sets dirty bit 0x8, notifies BR.onClick and requests a rebind. A null
     * listener removes the click listeners from the direct views on the next pass.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener listener);
}
