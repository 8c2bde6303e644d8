/*
 * Abstract binding for a verification code dialog: the constructor stores eight views in final
 * fields, and one bindable listener is held for the subclass. setOnClick writes the listener, and
 * the subclass's next binding pass puts it on confirmBt, sendCodeBt and closeIv.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the SMS code dialog binding (dialog_verification_code).
 */
public abstract class DialogVerificationCodeBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener listener;

    @NonNull
    public final com.library.view.roundcorners.RCTextView confirmBt;

    @NonNull
    public final android.widget.TextView sendCodeBt;

    @NonNull
    public final android.widget.ImageView closeIv;

    @NonNull
    public final android.widget.TextView timingBt;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvTips;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.EditText verificationCodeEt;

    /**
     * Views are matched by position, and several parameters share the TextView type, so swapping
     * two of them still compiles.
     */
    protected DialogVerificationCodeBinding(Object bindingComponent, View root, int localFieldCount
        , com.library.view.roundcorners.RCTextView confirmBt
        , android.widget.TextView sendCodeBt
        , android.widget.ImageView closeIv
        , android.widget.TextView timingBt
        , android.widget.TextView tvContent
        , android.widget.TextView tvTips
        , android.widget.TextView tvTitle
        , android.widget.EditText verificationCodeEt) {
        super(bindingComponent, root, localFieldCount);
        this.confirmBt = confirmBt;
        this.sendCodeBt = sendCodeBt;
        this.closeIv = closeIv;
        this.timingBt = timingBt;
        this.tvContent = tvContent;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.verificationCodeEt = verificationCodeEt;
    }

    /**
     * Returns the value last passed to setOnClick right away, even before executeBindings has
     * applied it to the views.
     */
    @Nullable
    public View.OnClickListener getOnClick() {
        return listener;
    }

    /**
     * Null is accepted. The next binding pass then removes the click listener from all three
     * views.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener listener);
}
