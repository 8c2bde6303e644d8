/*
 * Binds a layout whose root is the RCTextView itself. mapBindings fills a one-slot array, slot 0
 * becomes tvType, and a dirty-flag word marks whether a pass is pending. No variables exist, so
 * setVariable and onFieldChange always return false and a pass only clears the flags.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCTextView;

public class ItemType01BindingImpl extends ItemType01Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = null;

  /**
   * Starts with every bit set. The constructor's invalidateAll resets it to 1, and executeBindings
   * clears it to 0.
   */
  private long dirtyFlags = -1;

  public ItemType01BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are no id lookups or includes. The single slot is the root, which is itself the
    // RCTextView tvType.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
  }

  private ItemType01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    super(bindingComponent, root, 0
        , (RCTextView) bindings[0]
    );
    // tvType is the root view, so this clears the root's tag before setRootTag(root) runs.
    this.tvType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
