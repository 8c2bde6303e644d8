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

/**
 * Holds the profile header views. Every field is final and set once in the constructor, so no view
 * can be replaced after inflation.
 */
public abstract class ProfileHeaderBinding extends ViewDataBinding {
  /**
   * Written only through setOnClick. The subclass's executeBindings reads it and passes it to both
   * images.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MyNestedScrollView scrollView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final RecyclerView listThree;

  @NonNull
  public final RecyclerView listFour;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final Toolbar topToolbar;

  @NonNull
  public final Toolbar bottomToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  /**
   * ProfileHeaderBindingImpl casts each argument from a fixed bindings slot. Reordering these
   * parameters without changing those casts would put a view in the wrong field or make a cast
   * fail.
   */
  protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MyNestedScrollView scrollView, ImageView avatarImage,
      ImageView coverImage, LinearLayout leftPanel, LinearLayout rightPanel,
      RecyclerView listOne, RecyclerView listTwo, RecyclerView listThree,
      RecyclerView listFour, TextView nameText, TextView descText, TextView tagText,
      Toolbar topToolbar, Toolbar bottomToolbar, CollapsingToolbarLayout collapsingLayout,
      TextView countText, TextView priceText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.scrollView = scrollView;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.listThree = listThree;
    this.listFour = listFour;
    this.nameText = nameText;
    this.descText = descText;
    this.tagText = tagText;
    this.topToolbar = topToolbar;
    this.bottomToolbar = bottomToolbar;
    this.collapsingLayout = collapsingLayout;
    this.countText = countText;
    this.priceText = priceText;
    this.statusText = statusText;
  }

  /**
   * Implementations store the listener and request a rebind. Passing null removes the listener
   * from the avatar and cover images on the next bind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener clickListener);
}
