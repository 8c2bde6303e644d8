/*
 * Concrete binding for the confirm/down dialog layout, whose only variable is a click listener
 * shared by two views. setOnClick stores the listener, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings copies and clears the flags under the lock. When bit 0x1 or the invalidate-all
 * bit 0x2 is set, it installs one reused ClickForwarder on the confirm button and the down icon,
 * or null when no listener is set.
 */
package com.drarivia.relieved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.library.BR;
import com.library.view.roundcorners.RCTextView;

public class DialogBaseBBindingImpl extends DialogBaseBBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Only the title and the content are found by id, in slots 3 and 4. The confirm button (slot
    // 1), the down icon (slot 2) and the root (slot 0) are not in the id map.
    viewsWithIds.put(R.id.title_tv, 3);
    viewsWithIds.put(R.id.content_tv, 4);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;
  // variables
  private ClickForwarder clickForwarder;

  /**
   * -1 has all bits set, so a pass is pending from construction until the first executeBindings.
   */
  private long dirtyFlags = -1;

  public DialogBaseBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 is the root, the confirm button, the down icon, the title and the content.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  private DialogBaseBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // Slot order differs from parameter order. Slot 4 (content) goes to secondaryLabel and slot 3
    // (title) goes to captionLabel, which the parent stores as contentTv and titleTv.
    super(bindingComponent, root, 0
        , (RCTextView) bindings[1]
        , (TextView) bindings[4]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
    );
    this.confirmBt.setTag(null);
    this.downBt.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces pending bits with 0x2, which still matches the 0x3 mask in executeBindings.
      dirtyFlags = 0x2L;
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
  public void setOnClick(@Nullable View.OnClickListener Click) {
    // The field is set first and then marked by bit 0x1. notifyPropertyChanged tells observers of
    // the onClick property, and requestRebind schedules executeBindings.
    this.clickListener = Click;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under the lock means a setOnClick during this pass sets a new bit and
      // schedules another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    View.OnClickListener Click = this.clickListener;
    ClickForwarder onClickAndroidViewViewOnClickListenerSetValueJavaLangObjectNull = null;

    // The forwarder is created on first use and then reused. For example, with flags 0x1 and
    // listener l, 0x1 & 0x3 is 1, so the forwarder targets l. With Click null the local stays null
    // and both views lose their click listener.
    if ((dirtyFlags & 0x3L) != 0 && Click != null) {
      onClickAndroidViewViewOnClickListenerSetValueJavaLangObjectNull = this.clickForwarder;
      if (onClickAndroidViewViewOnClickListenerSetValueJavaLangObjectNull == null) {
        onClickAndroidViewViewOnClickListenerSetValueJavaLangObjectNull = new ClickForwarder();
        this.clickForwarder = onClickAndroidViewViewOnClickListenerSetValueJavaLangObjectNull;
      }
      // Click is non-null here, so setListener returns the forwarder itself.
      onClickAndroidViewViewOnClickListenerSetValueJavaLangObjectNull = onClickAndroidViewViewOnClickListenerSetValueJavaLangObjectNull.setListener(Click);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.confirmBt.setOnClickListener(onClickAndroidViewViewOnClickListenerSetValueJavaLangObjectNull);
      this.downBt.setOnClickListener(onClickAndroidViewViewOnClickListenerSetValueJavaLangObjectNull);
    }
  }
  // Listener Stub Implementations
  public static class ClickForwarder implements android.view.View.OnClickListener {

    private android.view.View.OnClickListener listener;

    /**
     * Returns null for a null listener, so the caller can install the result directly; otherwise
     * it returns itself, so one instance is reused.
     */
    public ClickForwarder setListener(android.view.View.OnClickListener listener) {
      this.listener = listener;
      return listener == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Calls the current target; executeBindings installs this instance only after setListener
      // received a non-null listener.
      this.listener.onClick(arg0);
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
