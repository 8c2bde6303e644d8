/*
 * Holds four views of a list-item layout (an image, a nested RecyclerView and two text views) as
 * final public fields. A subclass sets them once through the protected constructor, which stores
 * each argument in the field of the same name.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.library.view.roundcorners.RCImageView;

public abstract class TaskItemInputBarcodeJinYuBinding extends ViewDataBinding {
    @NonNull
    public final RCImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    protected TaskItemInputBarcodeJinYuBinding(Object bindingComponent, View root, int localFieldCount, RCImageView imageView, RecyclerView recyclerView, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
