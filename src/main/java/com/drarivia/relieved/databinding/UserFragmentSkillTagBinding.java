/*
 * Declares the data-binding base for a layout with a container, a save button, a recycler list, a
 * toolbar and two text views. The subclass constructor passes in views it has already located, and
 * they are kept in public final fields. The subclass also implements setOnClick, which stores
 * clickListener and schedules a rebind.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.library.view.roundcorners.RCTextView;

public abstract class UserFragmentSkillTagBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RCTextView btSave;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  /**
   * Written only through the subclass's setOnClick and read by its executeBindings.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Arguments are stored by position, not by name: titleText becomes btSave and recyclerView
   * becomes rv.
   */
  protected UserFragmentSkillTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RCTextView titleText, RecyclerView recyclerView, Toolbar toolbar,
      TextView subtitleText, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.btSave = titleText;
    this.rv = recyclerView;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener clickListener);
}
