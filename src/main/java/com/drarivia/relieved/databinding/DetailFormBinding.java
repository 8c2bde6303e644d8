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
public abstract class DetailFormBinding extends ViewDataBinding {
    /**
     * Bindable, so layout expressions can observe it.
     */
    @Bindable
    protected android.view.View.OnClickListener clickListener;
    @NonNull
    public final MyNestedScrollView scrollContainer;
    @NonNull
    public final RCTextView saveButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RCTextView cancelButton;
    @NonNull
    public final RCTextView confirmButton;
    @NonNull
    public final RCTextView submitButton;
    @NonNull
    public final EditText inputField;
    /**
     * This is an included layout's own binding, not a view. It is the only field registered as a
     * contained binding.
     */
    @NonNull
    public final ConstraintBaseBinding contentBinding;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView addIcon;
    @NonNull
    public final ImageView deleteIcon;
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
    public final TextView noteText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final RCView footerDivider;

    protected DetailFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyNestedScrollView scrollContainer
        , RCTextView saveButton
        , TextView titleText
        , RCTextView cancelButton
        , RCTextView confirmButton
        , RCTextView submitButton
        , EditText inputField
        , ConstraintBaseBinding contentBinding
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
        this.scrollContainer = scrollContainer;
        this.saveButton = saveButton;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.contentBinding = contentBinding;
        // Registers contentBinding as a child of this binding, so its rebind requests are routed
        // through this one. It must follow the field assignment because the call reads
        // this.contentBinding.
        setContainedBinding(this.contentBinding);
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.addIcon = addIcon;
        this.deleteIcon = deleteIcon;
        this.moreIcon = moreIcon;
        this.divider = divider;
        this.spacer = spacer;
        this.headerText = headerText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.amountText = amountText;
        this.typeText = typeText;
        this.codeText = codeText;
        this.remarkText = remarkText;
        this.footerDivider = footerDivider;
    }

    /**
     * A null listener is allowed.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

}
