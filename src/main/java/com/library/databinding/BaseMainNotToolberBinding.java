/*
 * Binding base whose only view handle is a frame container, assigned once by a subclass
 * constructor; setOnClick is declared here for subclasses to implement.
 */
package com.library.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseMainNotToolberBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerFl;

    protected BaseMainNotToolberBinding(Object bindingComponent, View root, int localFieldCount,
                                      FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.containerFl = container;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClickListener);
}
