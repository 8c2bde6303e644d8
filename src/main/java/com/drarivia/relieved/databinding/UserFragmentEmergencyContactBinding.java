/*
 * Declares a binding that holds eight views fixed at construction and one bindable click listener,
 * and leaves setOnClick for a subclass to implement.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.library.view.MyNestedScrollView;
import com.library.view.roundcorners.RCRecyclerView;
import com.library.view.roundcorners.RCTextView;

/**
 * Base for the detail screen binding. UserFragmentEmergencyContactBindingImpl fills every field from its bindings
 * array, so the constructor arguments must keep this order.
 */
public abstract class UserFragmentEmergencyContactBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener clickListener;

  @NonNull
  public final MyNestedScrollView scrollView;

  @NonNull
  public final RCTextView headerTitleView;

  @NonNull
  public final RCRecyclerView recyclerView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final TextView footerLabel;

  protected UserFragmentEmergencyContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyNestedScrollView scrollView, RCTextView headerTitleView, RCRecyclerView recyclerView,
      TextView subtitleView, Toolbar toolbar, TextView titleLabel, TextView infoLabel,
      TextView footerLabel) {
    // _localFieldCount is passed unchanged to ViewDataBinding. The subclass passes 0, which
    // matches its onFieldChange that always returns false.
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.headerTitleView = headerTitleView;
    this.recyclerView = recyclerView;
    this.subtitleView = subtitleView;
    this.toolbar = toolbar;
    this.titleLabel = titleLabel;
    this.infoLabel = infoLabel;
    this.footerLabel = footerLabel;
  }

  /**
   * The subclass stores the value in clickListener, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener clickListener);
}
