/*
 * Binds the bank-choice dialog. mapBindings fills four slots: the rounded-corner root at 0 and the
 * title, list and close icon at 1 to 3. The constructor reorders these into the parent's list,
 * icon and title parameters. The layout has no variables, so setVariable rejects every id and a
 * binding pass only clears the flags.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.relieved.R;
import com.library.view.roundcorners.RCConstraintLayout;

public class AssetsDialogChooseBankBindingImpl extends AssetsDialogChooseBankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView2, 1);
    sViewsWithIds.put(R.id.rv, 2);
    // Slot 3 becomes the parent's icon field, slot 1 its title and slot 2 its list.
    sViewsWithIds.put(R.id.shut_down_iv, 3);
  }

  @NonNull
  private final RCConstraintLayout mRoot;

  /**
   * -1 keeps hasPendingBindings() true until executeBindings() first clears it.
   */
  private long mDirtyFlags = -1;

  public AssetsDialogChooseBankBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
  }

  private AssetsDialogChooseBankBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0, (RecyclerView) _bindings[2], (ImageView) _bindings[3], (TextView) _bindings[1]);
    this.mRoot = (RCConstraintLayout) _bindings[0];
    this.mRoot.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough here because there are no variables to track; any non-zero value keeps
      // hasPendingBindings true until the next pass.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // False tells the caller that this layout declares no variable with that id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
