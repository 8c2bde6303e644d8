package com.library.dialog.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.library.R;

/**
 * Inflates getLayoutId() through data binding, then runs setupListeners, setupImmersionBar when
 * enabled, and initViews once the view exists.
 */
public abstract class BaseDialogFragment<V extends ViewDataBinding> extends DialogFragment {
  protected V binding;
  protected Activity activity;
  protected Window window;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host context must be an Activity; any other Context throws ClassCastException here.
    activity = (Activity) context;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    getScreenSize(window);
  }

  /**
   * Returns {width, height} of the whole display in pixels; getRealMetrics counts system bars too.
   * window must not be null.
   */
  public Integer[] getScreenSize(Window window) {
    Integer[] dialogSize = new Integer[2];
    DisplayMetrics displayMetrics = new DisplayMetrics();
    Display display = window.getWindowManager().getDefaultDisplay();
    display.getRealMetrics(displayMetrics);
    dialogSize[0] = displayMetrics.widthPixels;
    dialogSize[1] = displayMetrics.heightPixels;
    return dialogSize;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setStyle has to run before the dialog is created, which is why it sits in onCreate.
    setStyle(STYLE_NORMAL, R.style.MyDialog);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    final V view = DataBindingUtil.bind(inflater.inflate(getLayoutId(), container, false));
    // Assigned before onViewCreated, so initViews can use binding.
    binding = view;
    return view.getRoot();
  }

  protected abstract int getLayoutId();

  @Override
  public void onStart() {
    super.onStart();
    final Dialog dialog = getDialog();
    dialog.setCanceledOnTouchOutside(true);
    final Window window = dialog.getWindow();
    // Subclasses read this.window after super.onStart().
    this.window = window;
    getScreenSize(window);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupListeners();
    if (isImmersionBarEnabled()) {
      setupImmersionBar();
    }
    initViews();
  }

  protected void setupListeners() {
  }

  protected void setupImmersionBar() {
    ImmersionBar.with(this)
      .keyboardEnable(false)
      .init();
  }

  protected boolean isImmersionBarEnabled() {
    return true;
  }

  /** Runs initData unless a subclass sets its views up here instead. */
  protected void initViews() {
    initData();
  }

  protected void initData() {
  }

  protected void onClick(View view) {
  }

  protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
  }

  protected void onItemClickListener(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    onItemClick(adapter, view, position);
  }

  public void showDialog(@NonNull FragmentManager fragmentManager) {
    // The simple class name is the tag, so all instances of one class share it.
    show(fragmentManager, getClass().getSimpleName());
  }
}
