/*
 * Exposes the input number item's image, title text and frame as public fields. The constructor
 * forwards the binding component, root and field count to the base class, then stores the image,
 * the label argument as tvTitle, and the frame.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCFrameLayout;

public abstract class TaskDialogItemInputNumberBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RCFrameLayout frame;

  protected TaskDialogItemInputNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView label, RCFrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvTitle = label;
    this.frame = frame;
  }
}
