/*
 * Stores three final view references, a cover image and two text views, which the concrete
 * subclass finds in the inflated layout and passes in through the protected constructor.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the article row binding (read_item_service_must_read_and_standard).
 */
public abstract class ReadItemServiceMustReadAndStandardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.TextView tvSecurityCenterContent;

    @NonNull
    public final android.widget.TextView tvSecurityCenterTitle;

    /**
     * Arguments are taken by position, and the two TextViews share a type, so swapping content and
     * title still compiles but binds each field to the other view.
     */
    protected ReadItemServiceMustReadAndStandardBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivCover
        , android.widget.TextView tvSecurityCenterContent
        , android.widget.TextView tvSecurityCenterTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivCover = ivCover;
        this.tvSecurityCenterContent = tvSecurityCenterContent;
        this.tvSecurityCenterTitle = tvSecurityCenterTitle;
    }
}
