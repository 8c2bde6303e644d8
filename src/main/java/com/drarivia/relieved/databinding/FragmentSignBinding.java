/*
 * Holds typed references to the signature screen's views and a bindable click listener. The views
 * are a card, two rounded text buttons, a drawing board and two text views. A subclass passes the
 * views through the constructor and implements setOnClick.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.library.view.drawbroad.DrawingBoardView;
import com.library.view.roundcorners.RCTextView;

public abstract class FragmentSignBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RCTextView primaryText;

  @NonNull
  public final RCTextView btSubmit;

  @NonNull
  public final DrawingBoardView drawingBoard;

  @NonNull
  public final TextView dbvTip;

  @NonNull
  public final TextView footerText;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Parameter names do not match the fields: secondaryText becomes btSubmit and headerText becomes
   * dbvTip. Callers must pass views in this positional order.
   */
  protected FragmentSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RCTextView primaryText, RCTextView secondaryText,
      DrawingBoardView drawingBoard, TextView headerText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.primaryText = primaryText;
    this.btSubmit = secondaryText;
    this.drawingBoard = drawingBoard;
    this.dbvTip = headerText;
    this.footerText = footerText;
  }

  /**
   * Implemented by the subclass, which stores the listener and attaches it to several views on the
   * next bind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener clickListener);
}
