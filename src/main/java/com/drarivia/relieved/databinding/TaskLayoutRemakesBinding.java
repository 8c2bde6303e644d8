/*
 * Typed view handles for a FrameLayout-rooted layout with a title and a second text view, filled
 * by a concrete subclass from the mapped view array. The constructor stores each view in a final
 * field, and setOnClick is left for the subclass to define.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TaskLayoutRemakesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clRemakes;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvRemakes;

  protected TaskLayoutRemakesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRemakes = container;
    this.titleText = titleText;
    this.tvRemakes = subtitleText;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);
}
