// Stand-in for BaseRecyclerViewAdapterHelper's generated data binding mapper (in no artifact); see the class comment.
package com.chad.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Stand-in for the mapper the data binding compiler generates inside BaseRecyclerViewAdapterHelper
 * (named by com.drarivia.relieved.DataBinderMapperImpl.collectDependencies()). That library binds
 * no layouts of its own, so this mapper knows none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
