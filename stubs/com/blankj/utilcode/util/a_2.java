// Stand-in for com.blankj.utilcode.util.a_2, an obfuscated copy of utilcode's ActivityUtils; it hands on to
// the served utilcodex 1.31.1.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class a_2 {
    /** ActivityUtils.isActivityExistsInStack: an activity of that class is running. */
    public static boolean b(Class<? extends Activity> activityClass) {
        return ActivityUtils.isActivityExistsInStack(activityClass);
    }
}
