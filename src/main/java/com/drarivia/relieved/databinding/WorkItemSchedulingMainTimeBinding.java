/*
 * Base binding for a time item layout; it keeps the one round-cornered text view passed in by the
 * generated subclass as the final field tvTime.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCTextView;

public abstract class WorkItemSchedulingMainTimeBinding extends ViewDataBinding {
  @NonNull
  public final RCTextView tvTime;

  protected WorkItemSchedulingMainTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = textView;
  }
}
