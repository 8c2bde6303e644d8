/*
 * Typed view handles for a list page with a toolbar, a search field inside a round-cornered frame,
 * a pull-to-refresh container, a RecyclerView and a text view, filled by a concrete subclass. The
 * constructor stores each argument in a final field under a short name, and setOnClick is left to
 * the subclass.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.library.view.edit.ClearEditText;
import com.library.view.roundcorners.RCFrameLayout;

public abstract class TaskOtaFragmentHistoryListBinding extends ViewDataBinding {

  @NonNull
  public final SwipeRefreshLayout baseLoadV;

  @NonNull
  public final ClearEditText et;

  @NonNull
  public final RCFrameLayout container;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the view passed as emptyText, which the shown subclass takes from the view with id
   * toolbar_title_tv.
   */
  @NonNull
  public final TextView emptyText;

  protected TaskOtaFragmentHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout, ClearEditText searchInput, RCFrameLayout container,
      RecyclerView recyclerView, Toolbar toolbar, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLoadV = refreshLayout;
    this.et = searchInput;
    this.container = container;
    this.rv = recyclerView;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener clickListener);
}
