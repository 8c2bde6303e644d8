/*
 * Exposes the single RCTextView of a second type item layout as tvType, assigned from the
 * constructor's only view argument once the base class is initialised.
 */
package com.drarivia.relieved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.library.view.roundcorners.RCTextView;

public abstract class ItemType02Binding extends ViewDataBinding {
    @NonNull
    public final RCTextView tvType;

    protected ItemType02Binding(Object _bindingComponent, View _root, int _localFieldCount
        , RCTextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvType = contentText;
    }

}
