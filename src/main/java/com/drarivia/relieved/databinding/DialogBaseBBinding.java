/*
 * Abstract binding for a dialog layout with a confirm button, content text, a down icon and a
 * title, plus a bindable click listener that subclasses store through setOnClick. The constructor
 * assigns by position: primaryView to confirmBt, secondaryLabel to contentTv, iconView to downBt
 * and captionLabel to titleTv.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCTextView;

public abstract class DialogBaseBBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener clickListener;

  @NonNull
  public final RCTextView confirmBt;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView downBt;

  @NonNull
  public final TextView titleTv;

  protected DialogBaseBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCTextView primaryView, TextView secondaryLabel, ImageView iconView, TextView captionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBt = primaryView;
    this.contentTv = secondaryLabel;
    this.downBt = iconView;
    this.titleTv = captionLabel;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener clickListener);
}
