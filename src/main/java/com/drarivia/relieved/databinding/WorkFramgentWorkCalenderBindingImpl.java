/*
 * Binds the work calendar screen by locating twenty slots, keeping slot 0 as the root and passing
 * the other nineteen to the base constructor. setOnClick sets bit 0 of dirtyFlags and
 * invalidateAll sets bit 1. executeBindings takes and clears the bits under the lock, then
 * installs one reused ClickDelegate, or null, on btNext and btPrevious. No variable other than
 * onClick and no observable field is handled.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.relieved.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.BR;
import com.library.view.MyNestedScrollView;

public class WorkFramgentWorkCalenderBindingImpl extends WorkFramgentWorkCalenderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  // view ids mapped to their index in the bindings array
  static {
    // Slots 3 to 19 are found by id. Slots 0 to 2 are tagged views, and the constructor clears
    // their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.tv_title_time, 4);
    sViewsWithIds.put(R.id.ll_week, 5);
    sViewsWithIds.put(R.id.app_bar, 6);
    sViewsWithIds.put(R.id.toolbar_layout, 7);
    sViewsWithIds.put(R.id.rv_calendar, 8);
    sViewsWithIds.put(R.id.tl_calendar, 9);
    sViewsWithIds.put(R.id.rv_tl_calendar, 10);
    sViewsWithIds.put(R.id.ll_day, 11);
    sViewsWithIds.put(R.id.tv_day, 12);
    sViewsWithIds.put(R.id.title_tag3, 13);
    sViewsWithIds.put(R.id.title_tag2, 14);
    sViewsWithIds.put(R.id.title_tag1, 15);
    sViewsWithIds.put(R.id.base_load_v, 16);
    sViewsWithIds.put(R.id.rv_time, 17);
    sViewsWithIds.put(R.id.rv_event, 18);
    sViewsWithIds.put(R.id.tv_slide_up_tips, 19);
  }

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 2.
   */
  private long dirtyFlags = -1;

  /**
   * Created for the first non-null listener and retargeted on later ones.
   */
  @Nullable
  private ClickDelegate clickDelegate;

  @NonNull
  private final ConstraintLayout rootLayout;

  public WorkFramgentWorkCalenderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under one lock lets a setOnClick during this pass set a new bit and
    // schedule another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    android.view.View.OnClickListener clickListenerAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // Example: with a listener l, the delegate is created once and setDelegate(l) returns it.
      // With null, the result is null and the delegate is left untouched, still pointing at its
      // last target.
      clickListenerAndroidViewViewOnClickListener = (clickListener) == (null) ? (android.view.View.OnClickListener) (null) : (((this.clickDelegate == null) ? (this.clickDelegate = new ClickDelegate()) : this.clickDelegate).setDelegate(clickListener));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The value being cast is either null or a ClickDelegate, so the cast always succeeds. A
      // null value removes the listener from both buttons.
      this.btNext.setOnClickListener((ClickDelegate)clickListenerAndroidViewViewOnClickListener);
      this.btPrevious.setOnClickListener((ClickDelegate)clickListenerAndroidViewViewOnClickListener);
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
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void setOnClick(@Nullable View.OnClickListener clickListener) {
    // Stored before the flag is raised, so the pass that flag triggers reads this listener.
    this.clickListener = clickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  /**
   * Reached only from the public constructor, after mapBindings has filled the 20-slot array.
   */
  private WorkFramgentWorkCalenderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view type in that slot and the parameter order of
    // WorkFramgentWorkCalenderBinding. For example, slot 1 goes to coverImage and slot 2 to btNext.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[6]
        , (MyNestedScrollView) bindings[16]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[8]
        , (RecyclerView) bindings[18]
        , (RecyclerView) bindings[17]
        , (RecyclerView) bindings[10]
        , (TextView) bindings[15]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (Toolbar) bindings[9]
        , (Toolbar) bindings[3]
        , (CollapsingToolbarLayout) bindings[7]
        , (TextView) bindings[12]
        , (TextView) bindings[19]
        , (TextView) bindings[4]
        );
    this.btNext.setTag(null);
    this.btPrevious.setTag(null);
    // Slot 0 is the root, kept here rather than in the base class.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which installs the listener as it stands: null until setOnClick is
    // called.
    invalidateAll();
  }
  public static class ClickDelegate implements android.view.View.OnClickListener{
    private android.view.View.OnClickListener delegate;

    public ClickDelegate setDelegate(android.view.View.OnClickListener delegate) {
      this.delegate = delegate;
      // Returns null for a null delegate. executeBindings checks for null before calling this, so
      // from there it always returns this.
      return (delegate == null) ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.delegate.onClick(arg0); 
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only for the onClick id. A value that is not a listener makes the cast throw
    // ClassCastException.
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
