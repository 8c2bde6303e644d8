/*
 * Holds the welcome screen's one image view for callers and declares the onClick setter that each
 * subclass must provide; the constructor passes the watched-field count on to ViewDataBinding and
 * keeps the view reference.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView imageView;

    protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    //getters and abstract setters
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
}
