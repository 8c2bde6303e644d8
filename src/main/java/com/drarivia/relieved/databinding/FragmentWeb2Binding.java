/*
 * Holds typed references to a web screen's web view, toolbar, title text and progress bar, plus a
 * bindable click listener with a getter. A subclass supplies the views through the constructor and
 * implements setOnClickListener to store the listener.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.library.view.HProgressBarLoading;

public abstract class FragmentWeb2Binding extends ViewDataBinding {

    @NonNull
    public final WebView baseLoadV;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final HProgressBarLoading progressBar;

    /**
     * The webView argument is stored in baseLoadV, and each other argument goes to the field of
     * the same name.
     */
    protected FragmentWeb2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView
        , Toolbar toolbar
        , TextView titleText
        , HProgressBarLoading progressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseLoadV = webView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.progressBar = progressBar;
    }



    @Bindable
    protected android.view.View.OnClickListener onClickListener;

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        // Null until a subclass's setOnClickListener stores a value.
        return onClickListener;
    }

    /**
     * Named setOnClickListener rather than setOnClick; subclasses decide how the listener reaches
     * the views.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClick);

}
