/*
 * Abstract binding for a download dialog: the constructor stores five views (two round-corner text
 * buttons, two text views and a circular progress bar) in final fields once, and passes the
 * component, root and field count straight to ViewDataBinding. A bindable click listener is kept
 * for the subclass, which applies it during its binding pass.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the download dialog binding (dialog_up_apk_download): progress, prompt and the retry and install buttons.
 */
public abstract class DialogUpApkDownloadBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setOnClickListener and applied in its next executeBindings to
     * downloadAbnormalBt and downloadCompleteBt.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final com.library.view.roundcorners.RCTextView downloadAbnormalBt;

    @NonNull
    public final android.widget.TextView downloadAbnormalTv;

    @NonNull
    public final com.library.view.roundcorners.RCTextView downloadCompleteBt;

    @NonNull
    public final com.dinuscxj.progressbar.CircleProgressBar downloadPb;

    @NonNull
    public final android.widget.TextView downloadPromptTv;

    protected DialogUpApkDownloadBinding(Object bindingComponent, View root, int localFieldCount
        , com.library.view.roundcorners.RCTextView downloadAbnormalBt
        , android.widget.TextView downloadAbnormalTv
        , com.library.view.roundcorners.RCTextView downloadCompleteBt
        , com.dinuscxj.progressbar.CircleProgressBar downloadPb
        , android.widget.TextView downloadPromptTv) {
        super(bindingComponent, root, localFieldCount);
        this.downloadAbnormalBt = downloadAbnormalBt;
        this.downloadAbnormalTv = downloadAbnormalTv;
        this.downloadCompleteBt = downloadCompleteBt;
        this.downloadPb = downloadPb;
        this.downloadPromptTv = downloadPromptTv;
    }

    /**
     * Null is allowed and removes the click listener from both buttons.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener listener);
}
