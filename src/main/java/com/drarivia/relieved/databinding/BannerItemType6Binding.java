/*
 * Stores the ImageView a subclass hands in, after passing the component, root and local field
 * count to ViewDataBinding. Subclasses do the view mapping and rebinding.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding the single image view of its layout.
 */
public abstract class BannerItemType6Binding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    protected BannerItemType6Binding(Object component, View root, int flagCount, ImageView imageView) {
        super(component, root, flagCount);
        this.imageView = imageView;
    }
}
