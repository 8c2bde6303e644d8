// Stand-in for com.blankj.utilcode.util.q, an obfuscated copy of utilcode's ScreenUtils; it hands on to
// the served utilcodex 1.31.1.
package com.blankj.utilcode.util;

public final class q {
    /** ScreenUtils.getScreenHeight, in pixels. */
    public static int a() {
        return ScreenUtils.getScreenHeight();
    }

    /** ScreenUtils.getScreenWidth, in pixels. */
    public static int b() {
        return ScreenUtils.getScreenWidth();
    }
}
