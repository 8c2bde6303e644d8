/*
 * Binds a wheel-picker dialog layout and routes the onClick variable to its cancel and confirm
 * views. setOnClick records the listener and marks bit 0x1, and invalidateAll marks bit 0x2.
 * executeBindings, run after requestRebind, clears the flags under the lock and sets one shared
 * ClickDelegate, or null, on both views.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.BR;
import com.library.view.roundcorners.RCConstraintLayout;

import jsc.kit.wheel.base.WheelItemView;

public class DialogWheelItemBindingImpl extends DialogWheelItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  // view ids mapped to their index in the bindings array
  static {
    // tv_title and wiv_item have no binding tag, so mapBindings places them by id in slots 3 and
    // 4; slots 0 to 2 hold the tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.wiv_item, 4);
  }

  /**
   * Starts at -1, with every bit set; the constructor's invalidateAll replaces it with 2 before
   * any binding runs.
   */
  private long dirtyFlags = -1;

  @Nullable
  private ClickDelegate clickDelegate;

  @NonNull
  private final RCConstraintLayout rootLayout;

  public DialogWheelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    android.view.View.OnClickListener clickListenerAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null listener gives null. Otherwise the delegate is created on first use and reused, and
      // setDelegate returns it.
      clickListenerAndroidViewViewOnClickListener = (clickListener) == (null) ? (android.view.View.OnClickListener) (null) : (((this.clickDelegate == null) ? (this.clickDelegate = new ClickDelegate()) : this.clickDelegate).setDelegate(clickListener));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The cast holds because the value is either null or the ClickDelegate built above.
      this.cancelBt.setOnClickListener((ClickDelegate)clickListenerAndroidViewViewOnClickListener);
      this.confirmBt.setOnClickListener((ClickDelegate)clickListenerAndroidViewViewOnClickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2 is bit 0x2, inside the 0x3 mask, so the next executeBindings rewires both views.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void setOnClick(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  private DialogWheelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (WheelItemView) bindings[4]
        );
    this.rootLayout = (RCConstraintLayout) bindings[0];
    // The tags that mapBindings read are removed now that these views are held in fields.
    this.rootLayout.setTag(null);
    this.cancelBt.setTag(null);
    this.confirmBt.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  public static class ClickDelegate implements android.view.View.OnClickListener{
    private android.view.View.OnClickListener delegate;

    public ClickDelegate setDelegate(android.view.View.OnClickListener delegate) {
      this.delegate = delegate;
      // Returning null for null lets the caller unset the views' listeners instead of installing
      // an empty delegate.
      return (delegate == null) ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.delegate.onClick(arg0); 
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.onClick == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
