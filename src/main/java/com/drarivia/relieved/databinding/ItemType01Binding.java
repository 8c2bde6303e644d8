/*
 * Gives typed access to the one RCTextView of a type item layout as tvType, which the constructor
 * fills from its only view argument after the base class is set up.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCTextView;

public abstract class ItemType01Binding extends ViewDataBinding {

  @NonNull
  public final RCTextView tvType;

  protected ItemType01Binding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RCTextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvType = textContent;
  }
}
