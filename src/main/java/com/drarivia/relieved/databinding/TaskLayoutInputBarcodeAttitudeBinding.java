/*
 * Holds the four views of a layout (a RecyclerView of positions and three text views) and offers
 * static bind helpers. These attach a binding to an already inflated view of
 * R.layout.task_layout_input_barcode_attitude.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drarivia.relieved.R;

public abstract class TaskLayoutInputBarcodeAttitudeBinding extends ViewDataBinding {

  @NonNull
  public final TextView etUrineOutput;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final TextView tvTitlePosition;

  @NonNull
  public final TextView tvTitleUrineOutput;

  /**
   * Stored by position: textTitle fills etUrineOutput, textA fills tvTitlePosition and textB fills
   * tvTitleUrineOutput.
   */
  protected TaskLayoutInputBarcodeAttitudeBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView textTitle,
      RecyclerView recyclerView,
      TextView textA,
      TextView textB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUrineOutput = textTitle;
    this.rvPosition = recyclerView;
    this.tvTitlePosition = textA;
    this.tvTitleUrineOutput = textB;
  }

  @Deprecated
  public static TaskLayoutInputBarcodeAttitudeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if ViewDataBinding.bind returns a binding of this type for that layout
    // id.
    return (TaskLayoutInputBarcodeAttitudeBinding)ViewDataBinding.bind(component, view, R.layout.task_layout_input_barcode_attitude);
  }

  public static TaskLayoutInputBarcodeAttitudeBinding bind(@NonNull View view) {
    // Uses the default component registered with DataBindingUtil, which is null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
