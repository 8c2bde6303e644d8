package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.library.view.MyNestedScrollView;
import com.library.view.roundcorners.RCFrameLayout;
import com.library.view.roundcorners.RCTextView;

/**
 * Base binding with an included TabListBinding header and a bindable click listener.
 */
public abstract class ProfileContentBinding extends ViewDataBinding {
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @NonNull
    public final RCTextView titleText;
    @NonNull
    public final TabListBinding header;
    @NonNull
    public final RCFrameLayout frame;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final MyNestedScrollView scrollView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView bottomText;
    /**
     * Argument order differs from the field declarations. Subclasses must follow the parameter
     * order.
     */
    protected ProfileContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabListBinding header
        , ImageView backIcon
        , ImageView shareIcon, RCTextView titleText, MyNestedScrollView scrollView, TextView subtitleText, Toolbar toolbar, TextView summaryText, TextView dateText, TextView bottomText, RCFrameLayout frame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        // Makes the header a child binding so it is executed along with this one.
        setContainedBinding(this.header);
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.summaryText = summaryText;
        this.dateText = dateText;
        this.bottomText = bottomText;
        this.frame = frame;
    }
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
}
