/*
 * Declares the data-binding base for the work calendar screen. It holds nineteen located views in
 * public final fields plus the bindable clickListener, and leaves setOnClick to the subclass. The
 * subclass supplies each view from a fixed slot of its bindings array.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.view.MyNestedScrollView;

public abstract class WorkFramgentWorkCalenderBinding extends ViewDataBinding {
  /**
   * Set through setOnClick. The subclass applies it only to btNext and btPrevious.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MyNestedScrollView baseLoadV;

  /**
   * Filled from slot 2, one of the two tagged views, and it receives the click listener.
   */
  @NonNull
  public final ImageView btNext;

  /**
   * Filled from slot 1, the other tagged view, and it also receives the click listener.
   */
  @NonNull
  public final ImageView btPrevious;

  @NonNull
  public final LinearLayout llDay;

  /**
   * Filled from the slot mapped to id ll_week.
   */
  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final RecyclerView rvTlCalendar;

  /**
   * nameText, descText and tagText are filled from ids title_tag1, title_tag2 and title_tag3, in
   * that order.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final Toolbar tlCalendar;

  /**
   * Filled from the slot mapped to id toolbar, while tlCalendar comes from id tl_calendar.
   */
  @NonNull
  public final Toolbar bottomToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvSlideUpTips;

  @NonNull
  public final TextView tvTitleTime;

  /**
   * WorkFramgentWorkCalenderBindingImpl casts each argument from a fixed bindings slot. Reordering these
   * parameters without changing those casts would put a view in the wrong field or make a cast
   * fail.
   */
  protected WorkFramgentWorkCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MyNestedScrollView scrollView, ImageView avatarImage,
      ImageView coverImage, LinearLayout leftPanel, LinearLayout rightPanel,
      RecyclerView listOne, RecyclerView listTwo, RecyclerView listThree,
      RecyclerView listFour, TextView nameText, TextView descText, TextView tagText,
      Toolbar topToolbar, Toolbar bottomToolbar, CollapsingToolbarLayout collapsingLayout,
      TextView countText, TextView priceText, TextView statusText) {
    // Parameters map by position under other names: scrollView becomes baseLoadV, avatarImage
    // btNext, coverImage btPrevious and leftPanel llDay. listOne to listFour become rvCalendar,
    // rvEvent, rvTime and rvTlCalendar, and topToolbar becomes tlCalendar. countText, priceText
    // and statusText become tvDay, tvSlideUpTips and tvTitleTime.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.baseLoadV = scrollView;
    this.btNext = avatarImage;
    this.btPrevious = coverImage;
    this.llDay = leftPanel;
    this.rightPanel = rightPanel;
    this.rvCalendar = listOne;
    this.rvEvent = listTwo;
    this.rvTime = listThree;
    this.rvTlCalendar = listFour;
    this.nameText = nameText;
    this.descText = descText;
    this.tagText = tagText;
    this.tlCalendar = topToolbar;
    this.bottomToolbar = bottomToolbar;
    this.collapsingLayout = collapsingLayout;
    this.tvDay = countText;
    this.tvSlideUpTips = priceText;
    this.tvTitleTime = statusText;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener clickListener);
}
