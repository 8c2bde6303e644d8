// Stand-in for com.blankj.utilcode.util.g, an obfuscated copy of utilcode's ImageUtils; it hands on to
// the served utilcodex 1.31.1.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.view.View;

public final class g {
    /** ImageUtils.view2Bitmap: the view drawn into a bitmap. */
    public static Bitmap a(View view) {
        return ImageUtils.view2Bitmap(view);
    }
}
