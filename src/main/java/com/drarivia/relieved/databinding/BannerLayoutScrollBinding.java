/*
 * Abstract binding for the scroll-banner layout, holding the banner and its indicator view. It
 * also offers static bind helpers that attach a binding to a view that is already inflated. The
 * one-argument bind fetches the default component from DataBindingUtil and hands it to the
 * two-argument form, which looks the binding up by layout id.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class BannerLayoutScrollBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final MagicIndicator indicator;
    protected BannerLayoutScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner
        , MagicIndicator indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.indicator = indicator;
    }
    @Deprecated
    public static BannerLayoutScrollBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view using the given component. The result is cast to BannerLayoutScrollBinding,
        // which only succeeds for a matching layout.
        return (BannerLayoutScrollBinding) ViewDataBinding.bind(component, view, R.layout.banner_layout_scroll);
    }
    /**
     * The default component is null when none has been set; the two-argument form accepts a
     * nullable component.
     */
    public static BannerLayoutScrollBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
