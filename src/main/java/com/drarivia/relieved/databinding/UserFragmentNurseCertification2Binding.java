/*
 * Declares the typed view fields and the click listener variable for the second certification
 * layout. setOnClick is left to the generated subclass, which decides when the listener reaches
 * the views. The constructor stores each passed view in a final field and links the included image
 * binding as a contained child.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.library.view.MyNestedScrollView;
import com.library.view.roundcorners.RCTextView;
import com.library.view.roundcorners.RCView;

public abstract class UserFragmentNurseCertification2Binding extends ViewDataBinding {
  @NonNull
  public final MyNestedScrollView baseLoadV;

  @NonNull
  public final RCTextView nameText;

  @NonNull
  public final RCTextView btNext;

  @NonNull
  public final RCTextView addressText;

  @NonNull
  public final RCTextView emailText;

  @NonNull
  public final RCTextView remarkText;

  @NonNull
  public final UserLayoutUpImageBinding flImage;

  @NonNull
  public final ImageView ivJobArrow;

  @NonNull
  public final RCView editButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final RCView actionPanel;

  /**
   * Written by the subclass's setOnClick and read in its executeBindings.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Arguments are stored by position: the third goes to btNext, the eighth to ivJobArrow, and the
   * twelfth and thirteenth to tvJob and tvTips.
   */
  protected UserFragmentNurseCertification2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MyNestedScrollView scrollView, RCTextView nameText, RCTextView phoneText,
      RCTextView addressText, RCTextView emailText, RCTextView remarkText,
      UserLayoutUpImageBinding flImage, ImageView avatarImage, RCView editButton, View divider,
      TextView nameLabel, TextView phoneLabel, TextView addressLabel, RCView actionPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLoadV = scrollView;
    this.nameText = nameText;
    this.btNext = phoneText;
    this.addressText = addressText;
    this.emailText = emailText;
    this.remarkText = remarkText;
    this.flImage = flImage;
    // Registers the included binding with this one as its container, right after the field is
    // assigned.
    setContainedBinding(this.flImage);
    this.ivJobArrow = avatarImage;
    this.editButton = editButton;
    this.divider = divider;
    this.nameLabel = nameLabel;
    this.tvJob = phoneLabel;
    this.tvTips = addressLabel;
    this.actionPanel = actionPanel;
  }

  /**
   * Implemented by the generated subclass, which stores the listener in clickListener and
   * schedules a rebind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);
}
