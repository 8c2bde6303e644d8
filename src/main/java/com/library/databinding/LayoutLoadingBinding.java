/*
 * Base binding for a loading layout that exposes a message text view and a progress bar as final
 * fields. It declares no bindable variables, and subclasses pass both views to the constructor.
 */
package com.library.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLoadingBinding extends ViewDataBinding {

    @NonNull
    public final TextView dialogHttpTv;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * messageText is stored as dialogHttpTv, and localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected LayoutLoadingBinding(Object bindingComponent, View view, int localFieldCount,
                                 TextView messageText, ProgressBar progressBar) {
        super(bindingComponent, view, localFieldCount);
        this.dialogHttpTv = messageText;
        this.progressBar = progressBar;
    }
}
