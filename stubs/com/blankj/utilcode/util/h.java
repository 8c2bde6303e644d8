// Stand-in for com.blankj.utilcode.util.h, an obfuscated copy of utilcode's DeviceUtils; it hands on to
// the served utilcodex 1.31.1.
package com.blankj.utilcode.util;

public final class h {
    /** DeviceUtils.getModel: the device model. */
    public static String a() {
        return DeviceUtils.getModel();
    }
}
