/*
 * Holds typed references to a list item's icon image and title text, for a subclass to fill in
 * through the constructor.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMainBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView tvTitle;

    /**
     * The labelText argument is stored as tvTitle.
     */
    protected ItemMainBinding(Object component, View root, int flagCount, ImageView iconImage, TextView labelText) {
        super(component, root, flagCount);
        this.iconImage = iconImage;
        this.tvTitle = labelText;
    }
}
