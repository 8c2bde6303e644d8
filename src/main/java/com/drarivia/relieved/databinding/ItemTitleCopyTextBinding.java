/*
 * Exposes the label, value and unit views of a title-and-copy item as public fields. The
 * constructor forwards the binding component, root and local field count to the base class, then
 * stores each view argument in the field of the same name.
 */
package com.drarivia.relieved.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleCopyTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final com.library.view.roundcorners.RCTextView valueText;
    @NonNull
    public final android.widget.TextView unitText;
    protected ItemTitleCopyTextBinding(Object _bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView labelText
        , com.library.view.roundcorners.RCTextView valueText
        , android.widget.TextView unitText
        ) {
        super(_bindingComponent, root_, localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
        this.unitText = unitText;
    }

}
