package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.library.view.roundcorners.RCTextView;

/**
 * Base for a layout with a list, two RCTextView buttons, a toolbar and two text views. Every view
 * field is final and fixed at construction.
 */
public abstract class ToolbarListBinding3 extends ViewDataBinding {
    /**
     * Bindable, so layout expressions can observe it.
     */
    @Bindable
    protected android.view.View.OnClickListener clickListener;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final RCTextView leftButton;
    @NonNull
    public final RCTextView rightButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView subtitleText;

    protected ToolbarListBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listView
        , RCTextView leftButton
        , RCTextView rightButton
        , Toolbar toolbar
        , TextView emptyText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
        this.subtitleText = subtitleText;
    }

    /**
     * A null listener is allowed.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

}
