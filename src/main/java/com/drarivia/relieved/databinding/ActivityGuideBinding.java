/*
 * Declares the two views a concrete guide binding must supply and the setOnClick hook it must
 * implement. The subclass casts both from its mapped bindings array and passes them up once, at
 * construction.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the guide page binding (activity_guide): the pager and the enter button on its last page.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
    @NonNull
    public final com.library.view.roundcorners.RCTextView btEnter;

    @NonNull
    public final androidx.viewpager.widget.ViewPager guidePageViewPager;

    /**
     * Arguments go straight into final fields, so whatever view is passed here stays for the
     * binding's life.
     */
    protected ActivityGuideBinding(Object bindingComponent, View root, int localFieldCount
        , com.library.view.roundcorners.RCTextView btEnter
        , androidx.viewpager.widget.ViewPager guidePageViewPager) {
        super(bindingComponent, root, localFieldCount);
        this.btEnter = btEnter;
        this.guidePageViewPager = guidePageViewPager;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener listener);
}
