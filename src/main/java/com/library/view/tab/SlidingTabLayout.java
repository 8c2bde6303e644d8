package com.library.view.tab;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same tab row as {@link CommonTabLayout}, under the name some layouts use.
 */
public class SlidingTabLayout extends CommonTabLayout {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
