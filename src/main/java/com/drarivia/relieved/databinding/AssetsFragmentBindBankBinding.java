/*
 * Keeps eighteen views of a form layout as final public fields, plus the protected clickListener
 * field that the subclass's setOnClick stores and its executeBindings reads. A subclass casts each
 * view from its mapped bindings array and passes all of them once to the constructor, which
 * assigns them in a single pass. Nothing here binds data or touches the views.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.library.view.MyNestedScrollView;
import com.library.view.roundcorners.RCTextView;

/**
 * Abstract base for a form screen. It exposes the views as public finals and holds the click
 * listener, while subclasses do the binding.
 */
public abstract class AssetsFragmentBindBankBinding extends ViewDataBinding {

    /**
     * The subclass writes this in setOnClick and reads it outside the lock in executeBindings, so
     * the value bound is whichever was stored last before that pass.
     */
    @Bindable
    protected android.view.View.OnClickListener clickListener;

    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final MyNestedScrollView scrollContainer;
    @NonNull
    public final TextView btBankAddress;
    @NonNull
    public final TextView btBankName;
    /**
     * The subclass casts its slot to RCTextView, so construction throws ClassCastException if the
     * mapped view there is another type.
     */
    @NonNull
    public final RCTextView submitText;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final EditText etAddressDetails;
    @NonNull
    public final EditText etCardNumber;
    @NonNull
    public final EditText etIdNumber;
    @NonNull
    public final EditText etPersonName;
    @NonNull
    public final EditText etPhoneNumber;
    @NonNull
    public final TextView endText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView startText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order differs from field order. Subclasses pass views by position, and with many
     * TextView and EditText parameters, a reorder swaps views silently with no compile error.
     */
    protected AssetsFragmentBindBankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView captionText
        , TextView dateText
        , TextView detailText
        , MyNestedScrollView scrollContainer
        , TextView subtitleText
        , TextView summaryText
        , RCTextView submitText
        , TextView badgeText
        , EditText addressInput
        , EditText emailInput
        , EditText phoneInput
        , EditText noteInput
        , EditText nameInput
        , TextView endText
        , TextView hintText
        , TextView startText
        , Toolbar toolbar
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionText = captionText;
        this.dateText = dateText;
        this.detailText = detailText;
        this.scrollContainer = scrollContainer;
        // Some parameter names differ from the fields they fill: subtitleText goes to
        // btBankAddress and summaryText goes to btBankName. Follow the assignment, not the name,
        // when tracing a view.
        this.btBankAddress = subtitleText;
        this.btBankName = summaryText;
        this.submitText = submitText;
        this.badgeText = badgeText;
        // The five EditText parameters map by position: addressInput to etAddressDetails,
        // emailInput to etCardNumber, phoneInput to etIdNumber, noteInput to etPersonName and
        // nameInput to etPhoneNumber.
        this.etAddressDetails = addressInput;
        this.etCardNumber = emailInput;
        this.etIdNumber = phoneInput;
        this.etPersonName = noteInput;
        this.etPhoneNumber = nameInput;
        this.endText = endText;
        this.hintText = hintText;
        this.startText = startText;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }


    /**
     * Abstract, so each layout variant decides which views receive the listener.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener clickListener);

}
