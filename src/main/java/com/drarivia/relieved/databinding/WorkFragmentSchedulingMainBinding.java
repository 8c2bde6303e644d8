/*
 * Declares the views of a scheduling screen and an included time header binding as public final
 * fields, plus the protected listener that subclasses store before applying it. The constructor
 * receives everything in a fixed parameter order. It stores and registers the header first, then
 * assigns the remaining views to fields whose names differ from several parameter names.
 */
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
 * Base binding with an included WorkLayoutSchedulingMainTimeBinding header and a bindable click listener.
 */
public abstract class WorkFragmentSchedulingMainBinding extends ViewDataBinding {
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @NonNull
    public final RCTextView btSaveContacts;
    @NonNull
    public final WorkLayoutSchedulingMainTimeBinding baseLoadV;
    @NonNull
    public final RCFrameLayout frame;
    @NonNull
    public final ImageView btPrevious;
    @NonNull
    public final MyNestedScrollView nsv;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView tvRegion;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView btNext;
    @NonNull
    public final TextView tvTitleTime;
    /**
     * Argument order differs from the field declarations. Subclasses must follow the parameter
     * order.
     */
    protected WorkFragmentSchedulingMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WorkLayoutSchedulingMainTimeBinding baseLoadV
        , ImageView backIcon
        , ImageView shareIcon, RCTextView titleText, MyNestedScrollView scrollView, TextView subtitleText, Toolbar toolbar, TextView summaryText, TextView dateText, TextView bottomText, RCFrameLayout frame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseLoadV = baseLoadV;
        // Makes the header a child binding so it is executed along with this one.
        setContainedBinding(this.baseLoadV);
        // Parameter names do not match the fields: backIcon fills btNext, shareIcon fills
        // btPrevious, titleText fills btSaveContacts, dateText fills tvRegion and bottomText fills
        // tvTitleTime.
        this.btNext = backIcon;
        this.btPrevious = shareIcon;
        this.btSaveContacts = titleText;
        this.nsv = scrollView;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.summaryText = summaryText;
        this.tvRegion = dateText;
        this.tvTitleTime = bottomText;
        this.frame = frame;
    }
    /**
     * The subclass shown stores the listener in mClickListener, sets its dirty bit and requests a
     * rebind.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
}
