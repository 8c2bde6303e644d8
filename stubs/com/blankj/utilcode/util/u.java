// Stand-in for com.blankj.utilcode.util.u, an obfuscated copy of utilcode's TimeUtils; it hands on to
// the served utilcodex 1.31.1.
package com.blankj.utilcode.util;

public final class u {
    /** TimeUtils.millis2String: the time formatted with the pattern. */
    public static String f(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }

    /** TimeUtils.getChineseWeek: the weekday, e.g. 周一. */
    public static String a(long millis) {
        return TimeUtils.getChineseWeek(millis);
    }

    /** TimeUtils.getUSWeek: the weekday in English, e.g. Monday. */
    public static String e(long millis) {
        return TimeUtils.getUSWeek(millis);
    }
}
