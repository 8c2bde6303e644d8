/*
 * Base binding for a calendar item layout that exposes its two views as final fields. The
 * constructor does the ViewDataBinding setup, then stores the round-cornered text view as tvTime
 * and the round view as vSpot.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCTextView;
import com.library.view.roundcorners.RCView;

public abstract class WorkItemCalendarBinding extends ViewDataBinding {

  @NonNull
  public final RCTextView tvTime;

  @NonNull
  public final RCView vSpot;

  protected WorkItemCalendarBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RCTextView textPrimary,
      RCView viewRound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = textPrimary;
    this.vSpot = viewRound;
  }
}
