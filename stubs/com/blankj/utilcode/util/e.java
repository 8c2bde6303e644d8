// Stand-in for com.blankj.utilcode.util.e, an obfuscated copy of utilcode's CollectionUtils; it hands on to
// the served utilcodex 1.31.1.
package com.blankj.utilcode.util;

import java.util.Collection;

public final class e {
    /** CollectionUtils.isEmpty: null or empty. */
    public static boolean a(Collection<?> collection) {
        return CollectionUtils.isEmpty(collection);
    }
}
