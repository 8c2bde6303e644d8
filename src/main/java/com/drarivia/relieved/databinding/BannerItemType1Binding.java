/*
 * Abstract binding for a banner item layout whose only bound view is one image; the subclass finds
 * that view and passes it in, and it is kept in a final field.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BannerItemType1Binding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    protected BannerItemType1Binding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
