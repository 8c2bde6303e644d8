package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCImageView;
import com.library.view.roundcorners.RCTextView;
import com.library.view.roundcorners.RCView;

/**
 * Abstract base for the toolbar edit layout. It holds the view references and the click listener
 * that subclasses apply in executeBindings.
 */
public abstract class ToolbarEditBinding extends ViewDataBinding {

    /**
     * Subclasses read this in executeBindings. Set it through setOnClick so the dirty flag is
     * raised and a rebind is queued.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RCImageView iconImage;
    @NonNull
    public final RCView cardView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final View separatorView;
    @NonNull
    public final RCImageView thumbImage;
    @NonNull
    public final RCTextView actionText;

    /**
     * flagCount is passed straight to ViewDataBinding. The views are stored in the order given,
     * and a swap between same-typed parameters still compiles.
     */
    protected ToolbarEditBinding(Object component, View root, int flagCount, TextView titleText, EditText inputEdit, TextView subtitleText, RCImageView iconImage, RCView cardView, ConstraintLayout contentLayout, View dividerView, TextView labelText, Toolbar toolbar, TextView captionText, TextView hintText, TextView valueText, TextView detailText, View separatorView, RCImageView thumbImage, RCTextView actionText) {
        super(component, root, flagCount);
        this.titleText = titleText;
        this.inputEdit = inputEdit;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.labelText = labelText;
        this.toolbar = toolbar;
        this.captionText = captionText;
        this.hintText = hintText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.separatorView = separatorView;
        this.thumbImage = thumbImage;
        this.actionText = actionText;
    }

    /**
     * Stores the listener and queues a rebind. Passing null leaves the bound views without a
     * listener.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);
}
