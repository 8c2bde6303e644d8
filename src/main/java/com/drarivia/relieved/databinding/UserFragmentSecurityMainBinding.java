/*
 * Holds typed references to the security screen's banner, toolbar, RecyclerView, scroll container
 * and rounded view, set once by the generated subclass, and leaves setOnClick abstract.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.relieved.ui.banner.BannerView;
import com.library.view.MyNestedScrollView;
import com.library.view.roundcorners.RCView;

public abstract class UserFragmentSecurityMainBinding extends ViewDataBinding {
    // views
    @NonNull
    public final BannerView bannerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RCView rootView;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final MyNestedScrollView baseLoadV;

    /**
     * Arguments arrive in a different order from the field declarations: rootView comes first and
     * toolbar last.
     */
    protected UserFragmentSecurityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RCView rootView, MyNestedScrollView scrollView, BannerView bannerView
        , RecyclerView recyclerView, Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.baseLoadV = scrollView;
        this.bannerView = bannerView;
        this.rv = recyclerView;
        this.toolbar = toolbar;
    }
    //getters and abstract setters
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
}
