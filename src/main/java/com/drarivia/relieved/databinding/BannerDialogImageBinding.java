/*
 * Declares a two-image dialog binding with a bindable click listener that a subclass stores and
 * then attaches to the images.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCImageView;

public abstract class BannerDialogImageBinding extends ViewDataBinding {

  @NonNull
  public final RCImageView firstImage;

  @NonNull
  public final RCImageView secondImage;

  /**
   * Written by the subclass's setOnClick and read during each binding pass.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected BannerDialogImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView firstImage, RCImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  /**
   * Implementations are expected to store the listener and schedule a rebind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener clickListener);
}
