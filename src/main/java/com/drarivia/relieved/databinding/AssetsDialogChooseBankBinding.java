/*
 * Exposes the bank-choice dialog's list, icon and title views as final fields; a subclass passes
 * them in constructor order, list first, and the local-field count goes to ViewDataBinding
 * unchanged.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AssetsDialogChooseBankBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  protected AssetsDialogChooseBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = list;
    this.icon = icon;
    this.title = title;
  }
}
