/*
 * Abstract view holder for an edit dialog layout that exposes five views as public fields and a
 * bindable click listener, which subclasses apply through setOnClick.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCTextView;

public abstract class DialogEditRemakesBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView numberTv;
    @NonNull
    public final TextView descView;
    @NonNull
    public final EditText contentTv;
    @NonNull
    public final RCTextView titleView;
    // variables
    @Bindable
    protected View.OnClickListener onClick;

    protected DialogEditRemakesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.library.view.roundcorners.RCTextView titleView, EditText editText, ImageView iconView
        , TextView nameView
        , TextView descView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        // Arguments are positional and their names differ from the fields: nameView becomes
        // numberTv and editText becomes contentTv, so the subclass must pass views in exactly this
        // order.
        this.numberTv = nameView;
        this.descView = descView;
        this.contentTv = editText;
        this.titleView = titleView;
    }
    //getters and abstract setters
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
}
