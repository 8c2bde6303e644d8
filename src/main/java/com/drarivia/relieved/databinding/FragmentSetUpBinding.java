/*
 * Holds final references to eleven views of a screen, fixed once by the constructor, and one
 * bindable click listener that subclasses store through the abstract setOnClick. A subclass finds
 * and casts the views and passes them in by position. This class only assigns them and never reads
 * the listener itself.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the settings screen binding (fragment_set_up).
 */
public abstract class FragmentSetUpBinding extends ViewDataBinding {
    /**
     * Marked bindable so layout expressions can observe it. Only subclasses write it, through
     * setOnClick.
     */
    @Bindable
    protected View.OnClickListener onClick;

    @NonNull
    public final android.widget.LinearLayout avatarButton;

    @NonNull
    public final android.widget.ImageView avatarImage;

    @NonNull
    public final android.widget.TextView cancelAccountButton;

    @NonNull
    public final com.library.view.roundcorners.RCTextView logoutButton;

    @NonNull
    public final android.widget.TextView privacyButton;

    @NonNull
    public final android.widget.Switch shMessageReminder;

    @NonNull
    public final android.widget.TextView switchUrlBt;

    @NonNull
    public final android.widget.TextView termsButton;

    @NonNull
    public final android.widget.TextView tvPhone;

    @NonNull
    public final android.widget.TextView tvVersionName;

    @NonNull
    public final android.widget.LinearLayout upgradeButton;

    /**
     * Arguments are positional and several share the type TextView, so swapping two in a caller
     * still compiles but assigns the wrong view to a field.
     */
    protected FragmentSetUpBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout avatarButton
        , android.widget.ImageView avatarImage
        , android.widget.TextView cancelAccountButton
        , com.library.view.roundcorners.RCTextView logoutButton
        , android.widget.TextView privacyButton
        , android.widget.Switch shMessageReminder
        , android.widget.TextView switchUrlBt
        , android.widget.TextView termsButton
        , android.widget.TextView tvPhone
        , android.widget.TextView tvVersionName
        , android.widget.LinearLayout upgradeButton) {
        super(bindingComponent, root, localFieldCount);
        this.avatarButton = avatarButton;
        this.avatarImage = avatarImage;
        this.cancelAccountButton = cancelAccountButton;
        this.logoutButton = logoutButton;
        this.privacyButton = privacyButton;
        this.shMessageReminder = shMessageReminder;
        this.switchUrlBt = switchUrlBt;
        this.termsButton = termsButton;
        this.tvPhone = tvPhone;
        this.tvVersionName = tvVersionName;
        this.upgradeButton = upgradeButton;
    }

    /**
     * The annotation allows a null listener.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);
}
