/*
 * Slides the dialog in from the bottom edge with the BottomDialog animation, sizes it to fill the
 * window (-1 is MATCH_PARENT), and reapplies that size after configuration changes.
 */
package com.library.dialog.base;

import android.content.res.Configuration;
import android.view.Gravity;

import androidx.databinding.ViewDataBinding;

import com.library.R;

public abstract class BottomDialogFragment<V extends ViewDataBinding> extends BaseDialogFragment<V> {

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    window.setLayout(-1, -1);
  }

  @Override
  public void onStart() {
    // super.onStart must run first, because it assigns window.
    super.onStart();
    window.setGravity(Gravity.BOTTOM);
    window.setWindowAnimations(R.style.BottomDialog);
    window.setLayout(-1, -1);
  }
}
