/*
 * Holds a layout's six views as final fields plus one bindable click listener, which a subclass
 * stores and applies when it implements setOnClick.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the consent block binding (task_layout_sign_agree), included twice in the order detail.
 */
public abstract class TaskLayoutSignAgreeBinding extends ViewDataBinding {
    /**
     * Protected and bindable, so the implementing class can store the listener here and layout
     * expressions can observe it. This base class never reads it.
     */
    @Bindable
    protected View.OnClickListener onClick;

    @NonNull
    public final com.library.view.roundcorners.RCView rcView;

    @NonNull
    public final com.library.view.roundcorners.RCTextView btGoSeeing;

    @NonNull
    public final com.library.view.roundcorners.RCTextView btGoSign;

    @NonNull
    public final android.widget.FrameLayout clSignAgree;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView titleInformedConsent;

    /**
     * Views are assigned in parameter order, so a subclass must cast each bindings slot to the
     * type at the matching position.
     */
    protected TaskLayoutSignAgreeBinding(Object bindingComponent, View root, int localFieldCount
        , com.library.view.roundcorners.RCView rcView
        , com.library.view.roundcorners.RCTextView btGoSeeing
        , com.library.view.roundcorners.RCTextView btGoSign
        , android.widget.FrameLayout clSignAgree
        , android.widget.TextView title
        , android.widget.TextView titleInformedConsent) {
        super(bindingComponent, root, localFieldCount);
        this.rcView = rcView;
        this.btGoSeeing = btGoSeeing;
        this.btGoSign = btGoSign;
        this.clSignAgree = clSignAgree;
        this.title = title;
        this.titleInformedConsent = titleInformedConsent;
    }

    /**
     * Null is accepted. In the shown implementation, null removes the click listener from both
     * action buttons on the next pass.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener listener);
}
