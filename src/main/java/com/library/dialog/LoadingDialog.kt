/*
 * Loading indicator dialog with an optional message, shown without a dimmed background, which the
 * user cannot cancel by back press or by touching outside.
 */
package com.library.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import com.library.R
import com.library.databinding.LayoutLoadingBinding

class LoadingDialog(context: Context) :
    BaseDialog<LayoutLoadingBinding>(context, R.layout.layout_loading, R.style.dialog_http) {
    fun setMessage(message: String?) {
        // Null or empty messages are ignored, so the text view keeps the layout's own visibility
        // and content.
        if (!TextUtils.isEmpty(message)) {
            mBinding.dialogHttpTv.setText(message)
            mBinding.dialogHttpTv.setVisibility(View.VISIBLE)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * Whatever listener is passed is dropped, and IgnoreKeyListener is installed instead.
     */
    override fun setOnKeyListener(listener: DialogInterface.OnKeyListener?) {
        super.setOnKeyListener(IgnoreKeyListener)
    }

    private object IgnoreKeyListener : DialogInterface.OnKeyListener {
        /**
         * Returning false leaves every key unhandled here, so the dialog's default key handling
         * still runs.
         */
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return false
        }
    }
}
