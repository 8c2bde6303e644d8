/*
 * Abstract binding for a scrolling layout with an included attitude sub-binding, a recycler list,
 * a toolbar and several text and image views, plus a bindable click listener that the subclass
 * applies through setOnClick.
 */
package com.drarivia.relieved.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCRecyclerView;
import com.library.view.roundcorners.RCTextView;
import com.library.view.roundcorners.RCView;

public abstract class TaskFragmentInputBarcodeJinYuBinding extends ViewDataBinding {
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @NonNull
    public final NestedScrollView baseLoadV;
    @NonNull
    public final RCTextView confirmBt;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TaskLayoutInputBarcodeAttitudeBinding attitudeV;
    @NonNull
    public final TextView etBarcode;
    @NonNull
    public final RCView container;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RCRecyclerView rv;
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Several parameters fill fields with other names: scrollView becomes baseLoadV, sectionTitle
     * becomes confirmBt and footerText becomes etBarcode.
     */
    protected TaskFragmentInputBarcodeJinYuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TaskLayoutInputBarcodeAttitudeBinding attitudeV
        , RCView container, TextView emptyText, NestedScrollView scrollView, RCTextView sectionTitle, TextView footerText, RCRecyclerView recyclerView, ImageView iconView, Toolbar toolbar, TextView bottomText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attitudeV = attitudeV;
        // Registers the included binding as contained in this one, so its rebind requests are
        // routed through this parent binding.
        setContainedBinding(this.attitudeV);
        this.container = container;
        this.emptyText = emptyText;
        this.baseLoadV = scrollView;
        this.confirmBt = sectionTitle;
        this.etBarcode = footerText;
        this.rv = recyclerView;
        this.iconView = iconView;
        this.toolbar = toolbar;
        this.bottomText = bottomText;
    }
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
}
