/*
 * Holds the single title text view of a bank-choice list item, set once through the constructor.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AssetsItemChooseBankBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected AssetsItemChooseBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = label;
  }
}
