/*
 * Binds a doctor-advice section: its root FrameLayout, a RecyclerView and two text views are
 * mapped into four slots and passed to the abstract binding. No separate root field is kept; the
 * root reaches the superclass as clDoctorAdvice and is tagged through that field. The dirty flag
 * is the only state, and each binding pass clears it because there are no variables to apply.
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
import androidx.recyclerview.widget.RecyclerView;
import com.drarivia.relieved.R;

public class TaskLayoutDoctorAdviceBindingImpl extends TaskLayoutDoctorAdviceBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 3; slot 0 is the root.
    sViewsWithIds.put(R.id.tv_doctor_advice, 1);
    sViewsWithIds.put(R.id.title_doctor_advice, 2);
    sViewsWithIds.put(R.id.rv_doctor_advice, 3);
  }

  /**
   * The initial all-bits value keeps hasPendingBindings true until the first pass; invalidateAll
   * in the constructor then sets it to 1.
   */
  private long dirtyFlags = -1;

  public TaskLayoutDoctorAdviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three ids above.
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

  private TaskLayoutDoctorAdviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root view itself, so clDoctorAdvice and the root are the same FrameLayout.
    // Slots 3, 2 and 1 follow: the list, then the two texts.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the root's layout tag through the superclass field; setRootTag then attaches this
    // binding.
    this.clDoctorAdvice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No layout variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
