/*
 * Abstract binding holder for an image item with three image views (delete, play and a third
 * image) and no bindable variables.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TaskItemImageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btDelete;

  @NonNull
  public final ImageView btPlay;

  @NonNull
  public final ImageView thirdImage;

  /**
   * firstImage becomes btDelete and secondImage becomes btPlay, so argument order must match the
   * subclass call.
   */
  protected TaskItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = firstImage;
    this.btPlay = secondImage;
    this.thirdImage = thirdImage;
  }
}
