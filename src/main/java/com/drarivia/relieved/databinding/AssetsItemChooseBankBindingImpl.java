/*
 * Binds a bank-choice item by finding its ConstraintLayout root and title text by id. There are no
 * variables: setVariable rejects every id, and a binding pass only clears the dirty flag.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.drarivia.relieved.R;

public class AssetsItemChooseBankBindingImpl extends AssetsItemChooseBankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // The only mapped id fills slot 1, and the root takes slot 0.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_title, 1);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public AssetsItemChooseBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 2 covers the root plus the R.id.tv_title view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  private AssetsItemChooseBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
    );
    // The item's root layout must be a ConstraintLayout, or the cast throws.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
    // The binding has no variables, so every id is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
