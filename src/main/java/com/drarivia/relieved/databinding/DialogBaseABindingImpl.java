/*
 * Concrete binding for a dialog layout with a title, a subtitle, content text, a content frame and
 * two rounded buttons. Its only variable is a click listener. setOnClick or setVariable stores the
 * listener, sets dirty bit 0x1 and requests a rebind. executeBindings then copies and clears the
 * flags under the lock. When bit 0x1 or the invalidate-all bit 0x2 is set, it installs one reused
 * ClickDelegate on both buttons, or null when no listener is set.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.BR;
import com.library.view.roundcorners.RCTextView;

public class DialogBaseABindingImpl extends DialogBaseABinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root and slots 1 and 2 are the two buttons; none of these are in the id map.
    // Slots 3 to 6 hold the id-mapped views.
    sViewsWithIds.put(R.id.title_tv, 3);
    sViewsWithIds.put(R.id.tv_subtitle, 4);
    sViewsWithIds.put(R.id.content_tv, 5);
    sViewsWithIds.put(R.id.fl_content, 6);
  }

  /**
   * -1 sets every bit, so a pass is pending from the start; the constructor's invalidateAll
   * narrows it to 2.
   */
  private long dirtyFlags = -1;

  @Nullable
  private ClickDelegate clickDelegate;

  @NonNull
  private final FrameLayout rootLayout;

  public DialogBaseABindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 7 is the root, the two buttons and the four id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under one lock means a setOnClick that arrives mid-pass sets a fresh
      // bit and schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    android.view.View.OnClickListener clickListenerAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // The ClickDelegate is created on first use and then reused. For example, after
      // setOnClick(l) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the delegate's target
      // becomes l and the delegate itself is returned.
      clickListenerAndroidViewViewOnClickListener = (clickListener) == (null) ? (android.view.View.OnClickListener) (null) : (((this.clickDelegate == null) ? (this.clickDelegate = new ClickDelegate()) : this.clickDelegate).setDelegate(clickListener));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The local holds either null or the ClickDelegate built above, so the cast always matches.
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
      // Assigns rather than ORs, replacing a pending onClick bit with 2. That bit still passes the
      // 0x3 mask, so the buttons are rebound.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void setOnClick(@Nullable View.OnClickListener clickListener) {
    // The listener is stored first and then marked by bit 0x1. notifyPropertyChanged tells
    // observers of the bindable onClick property, and requestRebind schedules executeBindings.
    this.clickListener = clickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  private DialogBaseABindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RCTextView) bindings[1]
        , (RCTextView) bindings[2]
        , (TextView) bindings[5]
        , (FrameLayout) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    // The button and root tags are cleared once mapping has used them to find the views.
    this.cancelBt.setTag(null);
    this.confirmBt.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Forwards clicks to its current target, so one instance can stay installed while the listener
   * changes. setDelegate returns null for a null target, so the buttons get no listener in that
   * case.
   */
  public static class ClickDelegate implements android.view.View.OnClickListener{
    private android.view.View.OnClickListener delegate;

    public ClickDelegate setDelegate(android.view.View.OnClickListener delegate) {
      this.delegate = delegate;
      return (delegate == null) ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // executeBindings installs this instance only after setDelegate received a non-null target.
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
