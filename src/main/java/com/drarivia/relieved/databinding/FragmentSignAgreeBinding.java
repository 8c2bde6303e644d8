/*
 * Holds typed references to the sign-agreement screen's views and a bindable click listener with a
 * getter. The views are a submit text view, a toolbar, a title, a web view and a progress bar. A
 * subclass passes the views in through the constructor and implements setOnClick to store the
 * listener and trigger a rebind.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.ui.web.v.MyWebView;
import com.library.view.HProgressBarLoading;
import com.library.view.roundcorners.RCTextView;

public abstract class FragmentSignAgreeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RCTextView btSubmitVoucher;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitleTv;
    @NonNull
    public final MyWebView baseLoadV;
    @NonNull
    public final HProgressBarLoading topProgress;
    // variables
    @Bindable
    protected View.OnClickListener onClick;

    /**
     * Argument order differs from field order: the web view comes first and goes to baseLoadV,
     * actionText goes to btSubmitVoucher and progressBar goes to topProgress.
     */
    protected FragmentSignAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyWebView webView, com.library.view.roundcorners.RCTextView actionText
        , Toolbar toolbar
        , TextView titleText
        , HProgressBarLoading progressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSubmitVoucher = actionText;
        this.toolbar = toolbar;
        this.toolbarTitleTv = titleText;
        this.baseLoadV = webView;
        this.topProgress = progressBar;
    }
    //getters and abstract setters
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        // Returns null until setOnClick has stored a listener.
        return onClick;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
}
