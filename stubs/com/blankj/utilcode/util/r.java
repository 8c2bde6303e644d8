// Stand-in for com.blankj.utilcode.util.r, an obfuscated copy of utilcode's SizeUtils; it hands on to
// the served utilcodex 1.31.1.
package com.blankj.utilcode.util;

public final class r {
    /** SizeUtils.dp2px. */
    public static int a(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
