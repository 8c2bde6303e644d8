/*
 * Holds typed references to a web screen's custom web view, toolbar, title and progress bar, for a
 * subclass to fill in through the constructor. It declares setOnClickListener for subclasses but
 * keeps no listener field of its own.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.ui.web.v.MyWebView;
import com.library.view.HProgressBarLoading;

public abstract class FragmentWebBinding extends ViewDataBinding {

    @NonNull
    public final MyWebView baseLoadV;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitleTv;
    @NonNull
    public final HProgressBarLoading topProgress;

    /**
     * webView goes to baseLoadV and titleView to toolbarTitleTv; the fields are final, so the
     * views are fixed after construction.
     */
    protected FragmentWebBinding(Object bindingComponent, View root, int localFieldCount, MyWebView webView, Toolbar toolbar, TextView titleView, HProgressBarLoading progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.baseLoadV = webView;
        this.toolbar = toolbar;
        this.toolbarTitleTv = titleView;
        this.topProgress = progressBar;
    }
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

}
