/*
 * Base binding for a dialog with five rounded text views and one bindable click listener.
 * Subclasses receive the views in constructor order and implement setOnClick to store the listener
 * and trigger a rebind.
 */
package com.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCTextView;

public abstract class DialogMapBinding extends ViewDataBinding {

    @NonNull
    public final RCTextView baiduBt;
    @NonNull
    public final RCTextView cancel;
    @NonNull
    public final RCTextView gaodeBt;
    @NonNull
    public final RCTextView notGpsTv;
    @NonNull
    public final RCTextView tencentBt;

    @Bindable
    protected View.OnClickListener onClickListener;

    /**
     * Parameters map by position: the first to baiduBt, the second to cancel, the third to
     * gaodeBt, the fourth to notGpsTv and the fifth to tencentBt.
     */
    protected DialogMapBinding(Object bindingComponent, View root, int localFieldCount,
                               RCTextView textFirst, RCTextView textSecond, RCTextView textThird, RCTextView textFourth, RCTextView textFifth) {
        super(bindingComponent, root, localFieldCount);
        this.baiduBt = textFirst;
        this.cancel = textSecond;
        this.gaodeBt = textThird;
        this.notGpsTv = textFourth;
        this.tencentBt = textFifth;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClickListener);
}
