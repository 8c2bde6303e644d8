/*
 * Connects a LinearLayout-rooted layout of nine binding slots to
 * UserFragmentEmergencyContactBinding and attaches the bound click listener to headerTitleView
 * alone. setOnClick and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock, then either wraps a non-null listener in a reused
 * ClickDelegate and applies it, or clears the listener when none is set.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.BR;
import com.library.view.MyNestedScrollView;
import com.library.view.roundcorners.RCRecyclerView;
import com.library.view.roundcorners.RCTextView;

public class UserFragmentEmergencyContactBindingImpl extends UserFragmentEmergencyContactBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    // Indices 0 and 1 have no entry: 0 is the root LinearLayout and 1 is headerTitleView, the one
    // view whose listener is bound.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.toolbar_title_tv, 3);
    sViewsWithIds.put(R.id.base_load_v, 4);
    sViewsWithIds.put(R.id.textView, 5);
    sViewsWithIds.put(R.id.tv_invitees_name, 6);
    sViewsWithIds.put(R.id.tv_invitees_phone, 7);
    sViewsWithIds.put(R.id.rv, 8);
  }

  /**
   * All bits are set at the start, so hasPendingBindings is true until the first executeBindings.
   * Bit 0x1 marks a listener change and 0x2 a full invalidation.
   */
  private long dirtyFlags = -1;

  @Nullable
  private ClickDelegate clickDelegate;

  @NonNull
  private final LinearLayout rootLayout;

  public UserFragmentEmergencyContactBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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



      // A null listener yields null, which leaves headerTitleView with no listener. Otherwise the
      // delegate is created on first use and re-pointed, and setDelegate returns it.
      clickListenerAndroidViewViewOnClickListener = (clickListener) == (null) ? (android.view.View.OnClickListener) (null) : (((this.clickDelegate == null) ? (this.clickDelegate = new ClickDelegate()) : this.clickDelegate).setDelegate(clickListener));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The cast holds in both outcomes, because the value is either null or the ClickDelegate
      // built just above.
      this.headerTitleView.setOnClickListener((ClickDelegate)clickListenerAndroidViewViewOnClickListener);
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
      // Assignment, not OR, replaces a pending 0x1; 0x2 still passes the 0x3 test, so the listener
      // is reapplied anyway.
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

  private UserFragmentEmergencyContactBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order; for example scrollView takes bindings[4], the
    // slot mapped to R.id.base_load_v.
    super(bindingComponent, root, 0
        , (MyNestedScrollView) bindings[4]
        , (RCTextView) bindings[1]
        , (RCRecyclerView) bindings[8]
        , (TextView) bindings[5]
        , (Toolbar) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.headerTitleView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  public static class ClickDelegate implements android.view.View.OnClickListener{
    private android.view.View.OnClickListener delegate;

    public ClickDelegate setDelegate(android.view.View.OnClickListener delegate) {
      this.delegate = delegate;
      // Returning null for a null delegate keeps a delegate-less instance off the view, which
      // matters because onClick does not check for null.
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
