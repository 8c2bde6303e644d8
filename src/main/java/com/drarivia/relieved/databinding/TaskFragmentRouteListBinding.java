/*
 * Abstract data-binding holder for a route list screen: it keeps final references to a list view,
 * two rounded-corner buttons, a toolbar and two text views, plus one bindable click listener that
 * a subclass applies through setOnClick.
 */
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

public abstract class TaskFragmentRouteListBinding extends ViewDataBinding {
    /**
     * Holds the listener passed to setOnClick; the subclass reads it again when bindings execute.
     */
    @Bindable
    protected android.view.View.OnClickListener clickListener;
    @NonNull
    public final RecyclerView baseLoadV;
    @NonNull
    public final RCTextView btEdit;
    @NonNull
    public final RCTextView btSave;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView tvTips;

    /**
     * Parameter names differ from the field names: listView becomes baseLoadV, leftButton btEdit,
     * rightButton btSave and subtitleText tvTips, so the argument order here must match the
     * subclass call.
     */
    protected TaskFragmentRouteListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listView
        , RCTextView leftButton
        , RCTextView rightButton
        , Toolbar toolbar
        , TextView emptyText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseLoadV = listView;
        this.btEdit = leftButton;
        this.btSave = rightButton;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
        this.tvTips = subtitleText;
    }

    /**
     * Implementations store the listener and schedule a rebind rather than touching the views
     * directly.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

}
