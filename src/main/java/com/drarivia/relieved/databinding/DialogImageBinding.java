/*
 * Abstract binding for an image dialog whose only view is a DragPhotoView, held in a public final
 * field and passed in by the subclass constructor.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.library.view.DragPhotoView;

public abstract class DialogImageBinding extends ViewDataBinding {

  @NonNull
  public final DragPhotoView photoView;

  protected DialogImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragPhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }
}
