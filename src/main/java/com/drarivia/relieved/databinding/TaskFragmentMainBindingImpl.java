/*
 * Concrete binding that maps the layout into nine slots and attaches one click listener to btCity,
 * btSearch and btRoute. setOnClick stores the listener, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and, when
 * either bit is set, wraps the listener in a cached ClickDelegate, or uses null, and hands the
 * result to all three views.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarivia.relieved.R;
import com.library.BR;
import com.library.view.tab.SlidingTabLayout;

public class TaskFragmentMainBindingImpl extends TaskFragmentMainBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  // view ids mapped to their index in the bindings array
  static {
    // Ids map to slots 4 through 8 of the nine-slot array passed to mapBindings; slot 0 is the
    // root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab, 4);
    sViewsWithIds.put(R.id.tab_time, 5);
    sViewsWithIds.put(R.id.imageView, 6);
    sViewsWithIds.put(R.id.base_load_v, 7);
    sViewsWithIds.put(R.id.rv, 8);
  }

  /**
   * -1 marks everything dirty until the constructor's invalidateAll sets it to 2.
   */
  private long dirtyFlags = -1;

  @Nullable
  private ClickDelegate clickDelegate;

  @NonNull
  private final ConstraintLayout rootLayout;

  public TaskFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets a concurrent setOnClick add bits for the next
      // pass instead of losing them.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    android.view.View.OnClickListener clickListenerAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null listener yields null without creating a delegate; otherwise the single cached
      // ClickDelegate is created on first use and retargeted at the current listener.
      clickListenerAndroidViewViewOnClickListener = (clickListener) == (null) ? (android.view.View.OnClickListener) (null) : (((this.clickDelegate == null) ? (this.clickDelegate = new ClickDelegate()) : this.clickDelegate).setDelegate(clickListener));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The cast holds because the value is either null or the delegate returned by setDelegate; a
      // null detaches each view.
      this.btCity.setOnClickListener((ClickDelegate)clickListenerAndroidViewViewOnClickListener);
      this.btSearch.setOnClickListener((ClickDelegate)clickListenerAndroidViewViewOnClickListener);
      this.btRoute.setOnClickListener((ClickDelegate)clickListenerAndroidViewViewOnClickListener);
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
      // 2 is the invalidate-all bit; together with the listener bit 0x1 it makes up the 0x3 mask
      // checked in executeBindings.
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
    // Tells observers of the onClick property about the change before scheduling the rebind.
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  private TaskFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SwipeRefreshLayout) bindings[7]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (ImageView) bindings[6]
        , (RecyclerView) bindings[8]
        , (SlidingTabLayout) bindings[4]
        , (RecyclerView) bindings[5]
        );
    // Clears the layout tags on the three click targets and on the root.
    this.btCity.setTag(null);
    this.btSearch.setTag(null);
    this.btRoute.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  public static class ClickDelegate implements android.view.View.OnClickListener{
    private android.view.View.OnClickListener delegate;

    public ClickDelegate setDelegate(android.view.View.OnClickListener delegate) {
      this.delegate = delegate;
      // Returns null for a null delegate, so callers can pass the result straight to
      // setOnClickListener.
      return (delegate == null) ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.delegate.onClick(arg0); 
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the onClick variable is known here; any other id gets false.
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
