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

/**
 * Base holding the profile screen's views. Subclasses pass them in this constructor's parameter
 * order, so reordering parameters of the same type silently swaps views.
 */
public abstract class ProfileBinding3 extends ViewDataBinding {
  @NonNull
  public final MyNestedScrollView scrollView;

  @NonNull
  public final RCTextView nameText;

  @NonNull
  public final RCTextView phoneText;

  @NonNull
  public final RCTextView addressText;

  @NonNull
  public final RCTextView emailText;

  @NonNull
  public final RCTextView remarkText;

  @NonNull
  public final ConstraintBaseBinding userLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RCView editButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final RCView actionPanel;

  /**
   * Bindable. Subclasses assign it in setOnClick and read it in executeBindings.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected ProfileBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MyNestedScrollView scrollView, RCTextView nameText, RCTextView phoneText,
      RCTextView addressText, RCTextView emailText, RCTextView remarkText,
      ConstraintBaseBinding userLayout, ImageView avatarImage, RCView editButton, View divider,
      TextView nameLabel, TextView phoneLabel, TextView addressLabel, RCView actionPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.emailText = emailText;
    this.remarkText = remarkText;
    this.userLayout = userLayout;
    // Registers the included binding as contained right after it is assigned, so its rebind
    // requests go through this binding instead of being scheduled on their own.
    setContainedBinding(this.userLayout);
    this.avatarImage = avatarImage;
    this.editButton = editButton;
    this.divider = divider;
    this.nameLabel = nameLabel;
    this.phoneLabel = phoneLabel;
    this.addressLabel = addressLabel;
    this.actionPanel = actionPanel;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);
}
