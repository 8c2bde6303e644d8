/*
 * Declares typed view handles for a layout with a round-cornered action button, an icon and a
 * caption, plus the onClick listener slot a concrete subclass binds. The constructor keeps the
 * views the subclass looked up in final fields, and setOnClick is left to the subclass.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCTextView;

public abstract class TaskLayoutNotCertifiedBinding extends ViewDataBinding {
    @Bindable
    protected android.view.View.OnClickListener clickListener;
    @NonNull
    public final RCTextView actionButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView loadErrorTv;

    protected TaskLayoutNotCertifiedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RCTextView actionButton
        , ImageView iconView
        , TextView captionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.loadErrorTv = captionText;
    }

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

}
