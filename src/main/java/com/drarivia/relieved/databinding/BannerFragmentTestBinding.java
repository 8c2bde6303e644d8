/*
 * Declares the abstract binding for a layout with a banner view, a toolbar and a title text, and
 * leaves setting the click listener to the subclass. The subclass constructor finds the views and
 * passes them in, and this class keeps them in final fields.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class BannerFragmentTestBinding extends ViewDataBinding {

    @NonNull
    public final com.drarivia.relieved.ui.banner.BannerView banner;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;

    /**
     * Passes the binding component, root and local field count up unchanged, then stores the three
     * views already found by the subclass.
     */
    protected BannerFragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.drarivia.relieved.ui.banner.BannerView banner
        , Toolbar toolbar
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }



    public abstract void setOnClick(@Nullable android.view.View.OnClickListener clickListener);

}
