/*
 * Shows a two-button confirmation dialog on a data-bound layout. The setters write the title,
 * content and button texts straight into the binding. onCreate routes every click from the binding
 * to onClick, which calls the matching listener for confirm or cancel and then closes the dialog.
 */
package com.drarivia.relieved.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.drarivia.relieved.R
import com.drarivia.relieved.databinding.DialogBaseABinding
import com.library.dialog.BaseDialog

/**
 * Confirm Dialog
 */
class ConfirmDialog(context: Context?) : BaseDialog<DialogBaseABinding>(context, R.layout.dialog_base_a) {
    private var cancelListener: CancelListener? = null
    private var confirmListener: OnConfirmClickListener? = null
    fun setCancelText(cancelText: String) {
        mBinding.cancelBt.text = cancelText
    }

    fun setConfirmText(confirmText: String) {
        mBinding.confirmBt.text = confirmText
    }

    fun setContentText(contentText: String) {
        mBinding.contentTv.text = contentText
        // The content view is made visible only here, so a dialog that never gets content keeps
        // the visibility the layout gives it.
        mBinding.contentTv.visibility = View.VISIBLE
    }

    fun setTitleText(titleText: String) {
        mBinding.titleTv.text = titleText
    }

    /** AlertDialog's names, which callers use for the same two texts. */
    override fun setTitle(title: CharSequence?) = setTitleText(title.toString())

    /**
     * A null message is turned into the text "null" by toString, not into an empty string;
     * setTitle does the same with a null title.
     */
    override fun setMessage(message: CharSequence?) = setContentText(message.toString())

    public override fun onClick(view: View) {
        if (view === mBinding.confirmBt) {
            if (confirmListener != null) {
                confirmListener!!.onConfirm()
            }
        } else if (view === mBinding.cancelBt) {
            if (cancelListener != null) {
                cancelListener!!.onCancel()
            }
        }
        // Dismiss runs after any click routed here, whether or not a listener was set, and only
        // after the listener has returned.
        dismiss()
    }

    fun setOnCancelClickListener(listener: CancelListener?) {
        cancelListener = listener
    }

    fun setOnConfirmClickListener(listener: OnConfirmClickListener?) {
        confirmListener = listener
    }

    fun interface OnConfirmClickListener {
        fun onConfirm()
    }

    interface CancelListener {
        fun onCancel()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The layout's click binding forwards to the outer onClick, so both buttons share the
        // logic above.
        mBinding.onClick = object : View.OnClickListener {
            override fun onClick(view: View) {
                this@ConfirmDialog.onClick(view)
            }
        }
    }
}
