/*
 * Declares the typed view references for a withdraw-detail screen: a toolbar with its title, an
 * amount text, a status text, a reason text, a scroll view and two rounded-corner lists. A
 * concrete subclass passes the inflated views to the constructor, which stores each one in a
 * public final field, and supplies the click setter.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCRecyclerView;

public abstract class AssetsFragmentWithdrawDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountTv;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RCRecyclerView bottomRv;
    @NonNull
    public final ScrollView baseLoadV;
    @NonNull
    public final TextView toolbarTitleTv;
    @NonNull
    public final RCRecyclerView topRv;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView statusTextTv;
    /**
     * Each field takes the argument in the same position, not the one with a matching name. For
     * example, amountTv receives the view passed as emptyText and tvReason the one passed as
     * countText, so callers must pass views in this order.
     */
    protected AssetsFragmentWithdrawDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyText
        , ScrollView scrollView, RCRecyclerView recyclerView, TextView subtitle, Toolbar toolbar, TextView footer, RCRecyclerView listView, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountTv = emptyText;
        this.baseLoadV = scrollView;
        this.bottomRv = recyclerView;
        this.statusTextTv = subtitle;
        this.toolbar = toolbar;
        this.toolbarTitleTv = footer;
        this.topRv = listView;
        this.tvReason = countText;
    }
    /**
     * Subclasses decide what, if anything, the listener is attached to.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
}
