/*
 * Abstract base for a binding whose only view, tvTime, is the root TextView:
 * WorkItemOneDayTimeBindingImpl passes bindings slot 0 to this constructor, which stores it once.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a single text view, set once in the constructor.
 */
public abstract class WorkItemOneDayTimeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTime;

    protected WorkItemOneDayTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = labelText;
    }

}
