/*
 * Declares the binding base for a two-entry layout. It holds both text views and the click
 * listener field, and leaves setOnClick to a subclass, which applies the listener during a binding
 * pass.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the wallet entry binding (assets_fragment_main): two entries sharing one click listener.
 */
public abstract class AssetsFragmentMainBinding extends ViewDataBinding {
    /**
     * Subclasses read this in executeBindings. It is set through setOnClick so that a rebind is
     * queued.
     */
    @Bindable
    protected View.OnClickListener onClick;

    @NonNull
    public final android.widget.TextView commissionView;

    @NonNull
    public final android.widget.TextView withdrawalView;

    /**
     * Views are stored in the order given. Swapping the two same-typed arguments would still
     * compile.
     */
    protected AssetsFragmentMainBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView commissionView
        , android.widget.TextView withdrawalView) {
        super(bindingComponent, root, localFieldCount);
        this.commissionView = commissionView;
        this.withdrawalView = withdrawalView;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);
}
