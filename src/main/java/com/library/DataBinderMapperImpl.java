/*
 * Maps Android layout resource ids to generated data-binding classes and back. A layout id is
 * first turned into a local number 1 to 13 through layoutIds. That number then picks a switch
 * case, which checks the root view's tag before building the binding. getLayoutId does the reverse
 * lookup, from tag string to layout id, through a lazily built map. convertBrIdToString turns a
 * small binding-variable index into its name. Requests this mapper does not recognise produce null
 * or 0 instead of an exception, while a recognised layout with a bad tag throws.
 */
package com.library;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.library.databinding.DialogMapBindingImpl;
import com.library.databinding.ActivityCameraBindingImpl;
import com.library.databinding.DialogMyBaseBindingImpl;
import com.library.databinding.DialogPhotoSelectorBindingImpl;
import com.library.databinding.BaseMainNotToolberBindingImpl;
import com.library.databinding.BaseMainBindingImpl;
import com.library.databinding.DialogTimePickerBindingImpl;
import com.library.databinding.LayoutLoadingBindingImpl;
import com.library.databinding.BaseRecyclerNotToolbarBindingImpl;
import com.library.databinding.BaseRecyclerBindingImpl;
import com.library.databinding.BaseRecyclerRefreshNotToolbarBindingImpl;
import com.library.databinding.BaseRecyclerRefreshBindingImpl;
import com.library.databinding.ActivityScannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * mean "not handled here".
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(13);

    static {
        // Each number put here must equal its case label in the switch of getDataBinder. If one
        // changes without the other, a layout is sent to the wrong binding class or rejected with
        // a tag exception.
        layoutIds.put(R.layout.activity_camera, 1);
        layoutIds.put(R.layout.activity_scanner, 2);
        layoutIds.put(R.layout.base_main, 3);
        layoutIds.put(R.layout.base_main_not_toolber, 4);
        layoutIds.put(R.layout.base_recycler, 5);
        layoutIds.put(R.layout.base_recycler_not_toolbar, 6);
        layoutIds.put(R.layout.base_recycler_refresh, 7);
        layoutIds.put(R.layout.base_recycler_refresh_not_toolbar, 8);
        layoutIds.put(R.layout.dialog_map, 9);
        layoutIds.put(R.layout.dialog_my_base, 10);
        layoutIds.put(R.layout.dialog_photo_selector, 11);
        layoutIds.put(R.layout.dialog_time_picker, 12);
        layoutIds.put(R.layout.layout_loading, 13);
    }

    /**
     * Returns a list holding only the androidx base adapters mapper, so that mapper is consulted
     * alongside this one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds a binding for one inflated root view by checking its tag against the expected
     * "layout/<name>_0" string for the given layout id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unregistered layoutId gives 0 here, skips the whole block and ends at the null return
        // below.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // A registered layout must have a tag on its root view. A null tag throws
            // RuntimeException before any case runs.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
      // Example: R.layout.base_recycler maps to 5, expects tag layout/base_recycler_0 and yields
      // BaseRecyclerBindingImpl. Binding class names do not follow layout names; dialog_map
      // yields DialogMapBindingImpl.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_camera_0".equals(tag)) {
                      return new ActivityCameraBindingImpl(bindingComponent, view);
                  }
                  // Reached when the tag belongs to another layout or variant. For example,
                  // R.layout.activity_camera with tag "layout/activity_scanner_0" throws
                  // IllegalArgumentException naming activity_camera and the received tag.
                  throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_scanner_0".equals(tag)) {
                      return new ActivityScannerBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/base_main_0".equals(tag)) {
                      return new BaseMainBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for base_main is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/base_main_not_toolber_0".equals(tag)) {
                      return new BaseMainNotToolberBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for base_main_not_toolber is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/base_recycler_0".equals(tag)) {
                      return new BaseRecyclerBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for base_recycler is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/base_recycler_not_toolbar_0".equals(tag)) {
                      return new BaseRecyclerNotToolbarBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for base_recycler_not_toolbar is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/base_recycler_refresh_0".equals(tag)) {
                      return new BaseRecyclerRefreshBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for base_recycler_refresh is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/base_recycler_refresh_not_toolbar_0".equals(tag)) {
                      return new BaseRecyclerRefreshNotToolbarBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for base_recycler_refresh_not_toolbar is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_map_0".equals(tag)) {
                      return new DialogMapBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_map is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_my_base_0".equals(tag)) {
                      return new DialogMyBaseBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_my_base is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_photo_selector_0".equals(tag)) {
                      return new DialogPhotoSelectorBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_photo_selector is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dialog_time_picker_0".equals(tag)) {
                      return new DialogTimePickerBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/layout_loading_0".equals(tag)) {
                      return new LayoutLoadingBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
      }
        }
        // Only layout ids absent from layoutIds get here, since every case either returns a
        // binding or throws.
        return null;
    }

    /**
     * Variant for a layout whose root is several views, and only the first view's tag is read.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always
        // present.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a registered layout, a null tag on the first view throws just as in the
            // single-view method.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw returns null, registered layout or not, so none of the
        // thirteen layouts yields a binding through this method.
        return null;
    }

    /**
     * Returns 0 for a null tag or any tag not listed in LayoutTagMap. For example,
     * "layout/base_recycler_0" gives R.layout.base_recycler, but "layout/base_recycler_1" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unboxing is done only after the null check, because a missing key makes get return null.
        Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
      return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * As a nested holder class, its static map is built on first use, when getLayoutId is first
     * called with a non-null tag, not when the outer class loads.
     */
    private static class LayoutTagMap {

        /**
         * Each key is the same tag string that the matching switch case in getDataBinder accepts,
         * so the two lookups stay inverse.
         */
        static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(13);

        static {
            tagToLayoutId.put("layout/activity_camera_0", R.layout.activity_camera);
            tagToLayoutId.put("layout/activity_scanner_0", R.layout.activity_scanner);
            tagToLayoutId.put("layout/base_main_0", R.layout.base_main);
            tagToLayoutId.put("layout/base_main_not_toolber_0", R.layout.base_main_not_toolber);
            tagToLayoutId.put("layout/base_recycler_0", R.layout.base_recycler);
            tagToLayoutId.put("layout/base_recycler_not_toolbar_0", R.layout.base_recycler_not_toolbar);
            tagToLayoutId.put("layout/base_recycler_refresh_0", R.layout.base_recycler_refresh);
            tagToLayoutId.put("layout/base_recycler_refresh_not_toolbar_0", R.layout.base_recycler_refresh_not_toolbar);
            tagToLayoutId.put("layout/dialog_map_0", R.layout.dialog_map);
            tagToLayoutId.put("layout/dialog_my_base_0", R.layout.dialog_my_base);
            tagToLayoutId.put("layout/dialog_photo_selector_0", R.layout.dialog_photo_selector);
            tagToLayoutId.put("layout/dialog_time_picker_0", R.layout.dialog_time_picker);
            tagToLayoutId.put("layout/layout_loading_0", R.layout.layout_loading);
        }
    }

    /**
     * Returns the name for indices 0 to 2, for example 1 gives "onClick". Any other index gives
     * null, because SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(3);

        static {
            // Index 0 is "_all", and the other two name binding variables. The capacity of 3
            // matches these three entries.
            sKeys.put(0, "_all");
            sKeys.put(1, "onClick");
            sKeys.put(2, "onClickListener");
        }
    }
}
