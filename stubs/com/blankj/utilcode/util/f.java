// Stand-in for com.blankj.utilcode.util.f, an obfuscated copy of utilcode's ColorUtils; it hands on to
// the served utilcodex 1.31.1.
package com.blankj.utilcode.util;

public final class f {
    /** ColorUtils.getColor: the colour of a colour resource. */
    public static int a(int colorRes) {
        return ColorUtils.getColor(colorRes);
    }
}
