// Stand-in for com.blankj.utilcode.util.j, an obfuscated copy of utilcode's GsonUtils; it hands on to
// the served utilcodex 1.31.1.
package com.blankj.utilcode.util;

public final class j {
    /** GsonUtils.toJson. */
    public static String f(Object object) {
        return GsonUtils.toJson(object);
    }
}
