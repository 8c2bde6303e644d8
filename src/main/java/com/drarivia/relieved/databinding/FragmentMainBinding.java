/*
 * Declares the views of a main fragment layout with a drawer, toolbar, tab indicator, pager and an
 * included layout. They are public final fields, filled once by the constructor, alongside the
 * bindable onClick listener. The concrete subclass supplies each view from its binding array and
 * implements setOnClick to store the listener and wire it to views.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.library.view.roundcorners.RCConstraintLayout;
import com.library.view.roundcorners.RCImageView;
import com.library.view.roundcorners.RCTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMainBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView imageBack;
  @NonNull
  public final ImageView imageSearch;
  @NonNull
  public final RCConstraintLayout layoutRoot;
  @NonNull
  public final DrawerLayout drawerLayout;
  @NonNull
  public final FrameLayout imageDrawer;
  @NonNull
  public final ImageView imageMenu;
  @NonNull
  public final RCImageView imageAvatar;
  @NonNull
  public final RCTextView msgNumberTv;
  @NonNull
  public final ImageView imageAction;
  /**
   * This is the binding of the included layout, not a view; setContainedBinding in the constructor
   * attaches it to this binding.
   */
  @NonNull
  public final LayoutMainBinding includeMain;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final MagicIndicator magicIndicator;
  @NonNull
  public final TextView textFirst;
  @NonNull
  public final TextView textSecond;
  @NonNull
  public final TextView textThird;
  @NonNull
  public final TextView textFourth;
  @NonNull
  public final FrameLayout frameFooter;
  @NonNull
  public final ViewPager viewPager;
  /**
   * Written by the subclass's setOnClick and read back by getOnClick; it is marked bindable so
   * notifyPropertyChanged can name it.
   */
  @Bindable
  protected View.OnClickListener onClick;

  protected FragmentMainBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView imageBack,
      ImageView imageSearch,
      RCConstraintLayout layoutRoot,
      DrawerLayout drawerLayout,
      FrameLayout frameContent,
      ImageView imageMenu,
      RCImageView imageAvatar,
      RCTextView textTitle,
      ImageView imageAction,
      LayoutMainBinding includeMain,
      Toolbar toolbar,
      MagicIndicator magicIndicator,
      TextView textFirst,
      TextView textSecond,
      TextView textThird,
      TextView textFourth,
      FrameLayout frameFooter,
      ViewPager viewPager) {
    // _localFieldCount is the number of observable fields the subclass tracks, passed straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.imageSearch = imageSearch;
    this.layoutRoot = layoutRoot;
    this.drawerLayout = drawerLayout;
    // The argument named frameContent fills imageDrawer, and textTitle below fills msgNumberTv, so
    // callers must match arguments by position, not by name.
    this.imageDrawer = frameContent;
    this.imageMenu = imageMenu;
    this.imageAvatar = imageAvatar;
    this.msgNumberTv = textTitle;
    this.imageAction = imageAction;
    this.includeMain = includeMain;
    // Links includeMain to this binding as its container; the subclass also invalidates and
    // executes it in its own pass.
    setContainedBinding(this.includeMain);
    this.toolbar = toolbar;
    this.magicIndicator = magicIndicator;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.frameFooter = frameFooter;
    this.viewPager = viewPager;
  }

  /**
   * Null is accepted. FragmentMainBindingImpl then removes the click handling from every view it
   * wires.
   */
  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return onClick;
  }

  /**
   * Implementations store the listener in onClick and schedule a rebind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);
}
