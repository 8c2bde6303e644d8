// Stand-in for com.blankj.utilcode.util.t, an obfuscated copy of utilcode's StringUtils; it hands on to
// the served utilcodex 1.31.1.
package com.blankj.utilcode.util;

public final class t {
    /** StringUtils.getString: the text of a string resource. */
    public static String b(int stringRes) {
        return StringUtils.getString(stringRes);
    }
}
