/*
 * Base binding for the scheduling time layout: it holds a tab layout, two lists and two
 * round-cornered text buttons as final fields, plus a bindable click listener that the generated
 * subclass applies through setOnClick. The constructor maps its parameters by role, not by
 * position: firstText becomes btAcceptAll, secondText btNoAcceptAll, recyclerView rvTime and
 * gridView rvWeek.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.library.view.roundcorners.RCRecyclerView;
import com.library.view.roundcorners.RCTextView;
import com.library.view.tab.CommonTabLayout;

public abstract class WorkLayoutSchedulingMainTimeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CommonTabLayout tabDayAll;
    @NonNull
    public final RecyclerView rvTime;
    @NonNull
    public final RCTextView btNoAcceptAll;
    @NonNull
    public final RCTextView btAcceptAll;
    @NonNull
    public final RCRecyclerView rvWeek;
    // variables
    @Bindable
    protected View.OnClickListener onClick;

    /**
     * Called only from the subclass constructor, which supplies views already cast from the
     * mapBindings array.
     */
    protected WorkLayoutSchedulingMainTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RCTextView firstText, RCTextView secondText, RecyclerView recyclerView
        , RCRecyclerView gridView
        , CommonTabLayout tabLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabDayAll = tabLayout;
        this.rvTime = recyclerView;
        this.btNoAcceptAll = secondText;
        this.btAcceptAll = firstText;
        this.rvWeek = gridView;
    }
    //getters and abstract setters
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
}
