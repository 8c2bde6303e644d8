/*
 * Abstract binding for an informational dialog with two rounded buttons, an HTML content view, a
 * footer text and a bindable click listener that the subclass applies through setOnClick.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCTextView;

public abstract class DialogInformBinding extends ViewDataBinding {

    @Bindable
    protected android.view.View.OnClickListener clickListener;

    @NonNull
    public final TextView footerText;
    @NonNull
    public final com.library.view.html.HtmlTextView htmlContent;
    @NonNull
    public final RCTextView primaryText;
    @NonNull
    public final RCTextView secondaryText;

    protected DialogInformBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RCTextView primaryText
        , RCTextView secondaryText
        , com.library.view.html.HtmlTextView htmlContent
        , TextView footerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are assigned from positional arguments, so the subclass must pass the primary,
        // secondary, HTML and footer views in this order.
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.htmlContent = htmlContent;
        this.footerText = footerText;
    }



    public abstract void setOnClick(@Nullable android.view.View.OnClickListener clickListener);

}
