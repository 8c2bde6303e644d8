/*
 * Inflates every layout in R.layout that the data-binding mapper knows, through DataBindingUtil
 * into a throwaway parent, and runs its pending bindings. Failures are collected rather than
 * thrown, so one run lists every broken layout. A fixed count of mapped layouts catches any layout
 * that joins or leaves the mappers.
 */
package com.drarivia.relieved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every layout the two binding mappers know inflates through DataBindingUtil into its binding
 * (root tag, binding_N tags, ids, included layouts and view classes as mapBindings and the
 * binding's casts want them) and runs its first bind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
  @Test
  public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
    // The test reads the private static sMapper by reflection, since it is the mapper that
    // DataBindingUtil itself uses.
    Field mapperField = DataBindingUtil.class.getDeclaredField("sMapper");
    mapperField.setAccessible(true);
    DataBinderMapper mapper = (DataBinderMapper) mapperField.get(null);
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    FrameLayout parent = new FrameLayout(inflater.getContext());
    List<String> failures = new ArrayList<>();
    int mapped = 0;
    for (Field layout : R.layout.class.getFields()) {
      // The mapper keys layouts as "layout/<name>_0", and 0 means it does not know that layout, so
      // plain layouts are skipped.
      if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) {
        continue;
      }
      mapped++;
      try {
        // A parent is passed for layout params, and attach is false, so the inflated views never
        // pile up in it.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), parent, false);
        binding.executePendingBindings();
      } catch (Throwable e) {
        failures.add(layout.getName() + ": " + e);
      }
    }
    // Adding or removing a binding layout changes this count, so the number 119 must be changed
    // with it.
    assertEquals("layouts in both mappers", 119, mapped);
    // The message lists each failure as "name: exception", one per line.
    assertTrue(String.join("\n", failures), failures.isEmpty());
  }
}
