/*
 * Base binding for a photo-selector dialog holding three text views, one rounded view and a
 * bindable click listener. Subclasses pass the views in order and implement setOnClickListener to
 * store the listener and rebind.
 */
package com.library.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCTextView;
import com.library.view.roundcorners.RCView;

public abstract class DialogPhotoSelectorBinding extends ViewDataBinding {

    @NonNull
    public final RCTextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final RCView fourthView;
    @Bindable
    protected OnClickListener clickListener;

    /**
     * Each parameter is stored in the field of the same name with no checks, and localFieldCount
     * goes unchanged to ViewDataBinding.
     */
    protected DialogPhotoSelectorBinding(Object bindingComponent, View view, int localFieldCount,
                                 RCTextView firstText, TextView secondText, TextView thirdText, RCView fourthView) {
        super(bindingComponent, view, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthView = fourthView;
    }

    public abstract void setOnClickListener(@Nullable OnClickListener clickListener);
}
