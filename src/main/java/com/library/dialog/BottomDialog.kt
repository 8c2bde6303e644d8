/*
 * Dialog pinned to the bottom edge with its own bottom theme; the gravity is set just before the
 * base onCreate reads it to position the window.
 */
package com.library.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.library.R

abstract class BottomDialog<V : ViewDataBinding>(context: Context?, @LayoutRes layoutId: Int) :
    BaseDialog<V>(context, layoutId, R.style.bottom_dialog_style) {
    override fun onCreate(bundle: Bundle?) {
        setGravity(Gravity.BOTTOM)
        super.onCreate(bundle)
    }
}
