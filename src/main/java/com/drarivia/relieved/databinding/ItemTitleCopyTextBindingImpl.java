/*
 * Creates the title-and-copy binding. mapBindings gathers the root LinearLayout and three
 * id-matched views into a four-slot array, and the private constructor passes the views to the
 * parent and keeps the root. dirtyFlags records whether a pass is due. No variables or observed
 * fields exist, so executeBindings only clears the flags.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.view.roundcorners.RCTextView;

public class ItemTitleCopyTextBindingImpl extends ItemTitleCopyTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_tv, 1);
    sViewsWithIds.put(R.id.copy_bt, 2);
    sViewsWithIds.put(R.id.content_tv, 3);
  }

  /**
   * -1 sets every bit, so hasPendingBindings is true from the start, and the constructor's
   * invalidateAll then narrows it to 1.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final LinearLayout rootLayout;

  public ItemTitleCopyTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
      dirtyFlags = 1;
    }
    requestRebind();
  }

  private ItemTitleCopyTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (content_tv) becomes labelText, slot 2 (copy_bt) becomes valueText and slot 1
    // (title_tv) becomes unitText.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (RCTextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so any id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
