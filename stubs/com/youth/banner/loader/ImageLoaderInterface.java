// Stand-in for com.youth.banner.loader.ImageLoaderInterface of Banner 1.4 (not served): makes the view of
// a page and shows one of the banner's images in it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface {
    View createImageView(Context context);

    void displayImage(Context context, Object path, View imageView);
}
