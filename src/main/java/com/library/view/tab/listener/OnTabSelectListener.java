package com.library.view.tab.listener;

import android.view.View;

/**
 * Told when the user taps a tab of a {@link com.library.view.tab.CommonTabLayout}. Setting the
 * current tab from code tells nobody.
 */
public interface OnTabSelectListener {

    /** Another tab than the current one was tapped and is now current. */
    void onTabSelected(View view, int position, int lastPosition);

    /** The current tab was tapped again. */
    default void onTabReselect(View view, int position) {
    }

    /** Called first on every tap; true stops the tap here. */
    default boolean onTabClick(View view, int position) {
        return false;
    }

    default boolean onTabLongClick(View view, int position) {
        return false;
    }
}
