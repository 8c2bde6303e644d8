/*
 * Binds the withdraw-success layout by finding its root and four views by id and passing them to
 * the parent. No values are bound. invalidateAll marks the binding dirty, executeBindings clears
 * the mark, and the click setter does nothing with its argument.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.drarivia.relieved.R;
import com.library.BR;

public class AssetsFragmentWithdrawSuccessBindingImpl extends AssetsFragmentWithdrawSuccessBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  // view ids mapped to their index in the bindings array
  static {
    // Slots 1 to 4 come from these ids, and slot 0 is the root, which gives the array size of 5
    // used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv, 2);
    sViewsWithIds.put(R.id.title_tv, 3);
    sViewsWithIds.put(R.id.content_tv, 4);
  }

  private long dirtyFlags = -1;

  @NonNull
  private final LinearLayout rootLayout;

  public AssetsFragmentWithdrawSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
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
      // Nonzero, so hasPendingBindings stays true until executeBindings resets it.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  private AssetsFragmentWithdrawSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // contentTv receives bindings[4], the R.id.content_tv view, and titleTv receives bindings[3],
    // the R.id.title_tv view. backImage is the R.id.iv view.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (Toolbar) bindings[1]
        );
    // The layout root must be a LinearLayout, or this cast throws.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setOnClick(@Nullable View.OnClickListener clickListener) {

  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // A listener passed under the onClick id is cast and accepted, but setOnClick ignores it.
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
