/*
 * Declares a binding with fourteen views fixed at construction and one bindable click listener
 * that a subclass applies through setOnClick. Fields are assigned by position from the
 * constructor, so the order in which a subclass passes views decides which field refers to which
 * view.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.library.view.edit.ClearEditText;
import com.library.view.html.HtmlTextView;
import com.library.view.roundcorners.RCTextView;

public abstract class UserFragmentLoginPhoneBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText checkCodeEt;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final HtmlTextView htmlText;

  @NonNull
  public final RCTextView loginBt;

  @NonNull
  public final ClearEditText phoneNumberEt;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView sendCodeBt;

  @NonNull
  public final TextView timingBt;

  @NonNull
  public final EditText verificationCodeEt;

  @NonNull
  public final TextView textHelp;

  @NonNull
  public final View view;

  @Bindable
  protected View.OnClickListener onClick;

  /**
   * Parameter names do not match the fields they fill because assignment is positional; for
   * example textAction goes to loginBt, textTitle to sendCodeBt and editPassword to checkCodeEt.
   */
  protected UserFragmentLoginPhoneBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      CardView cardView,
      CheckBox checkBox,
      EditText editPassword,
      ImageView imageIcon,
      TextView textLabel,
      HtmlTextView htmlText,
      RCTextView textAction,
      ClearEditText editInput,
      TextView textHint,
      TextView textTitle,
      TextView textSubtitle,
      EditText editCode,
      TextView textHelp,
      View viewDivider) {
    // _localFieldCount is handed to ViewDataBinding unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cb = checkBox;
    this.checkCodeEt = editPassword;
    this.imageIcon = imageIcon;
    this.textLabel = textLabel;
    this.htmlText = htmlText;
    this.loginBt = textAction;
    this.phoneNumberEt = editInput;
    this.textHint = textHint;
    this.sendCodeBt = textTitle;
    this.timingBt = textSubtitle;
    this.verificationCodeEt = editCode;
    this.textHelp = textHelp;
    this.view = viewDivider;
  }

  /**
   * The subclass stores the value in onClick, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);
}
