// Stand-in for com.blankj.utilcode.util.o, an obfuscated copy of utilcode's RegexUtils; it hands on to
// the served utilcodex 1.31.1.
package com.blankj.utilcode.util;

public final class o {
    /** RegexUtils.isMobileExact: a mainland China mobile number. */
    public static boolean b(CharSequence input) {
        return RegexUtils.isMobileExact(input);
    }
}
