/*
 * Message dialog configured through chainable setters that reveal a message and up to two buttons
 * and store each button's callback. In onCreate the dialog becomes the binding's click listener,
 * and clicks are routed by view id to the stored callback.
 */
package com.library.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.library.R
import com.library.databinding.DialogMyBaseBinding

class MessageDialog(context: Context?) :
    BaseDialog<DialogMyBaseBinding>(context, R.layout.dialog_my_base), View.OnClickListener {

    private var positiveListener: OnDialogButtonClickListener? = null
    private var negativeListener: OnDialogButtonClickListener? = null
    /**
     * Each setter returns this, so calls can be chained before show().
     */
    fun setMessage(message: String?): MessageDialog {
        mBinding.dialogMsgTv.setVisibility(View.VISIBLE)
        mBinding.dialogMsgTv.setText(message)

        return this
    }

    /**
     * Showing the button and storing its listener happen together; a button stays in its layout
     * state until its setter is called.
     */
    fun setNegativeButton(text: String?, listener: OnDialogButtonClickListener?): MessageDialog {
        mBinding.dialogNegativeBt.setVisibility(View.VISIBLE)
        mBinding.dialogNegativeBt.setText(text)
        negativeListener = listener
        return this
    }

    fun setPositiveButton(text: String?, listener: OnDialogButtonClickListener?): MessageDialog {
        mBinding.dialogPositiveBt.setVisibility(View.VISIBLE)
        mBinding.dialogPositiveBt.setText(text)
        positiveListener = listener
        return this
    }

    fun setTitle(text: String?): MessageDialog {
        mBinding.titleTv.setText(text)
        return this
    }

    /**
     * Ids other than the two buttons are ignored.
     */
    override fun onClick(view: View) {
        val viewId = view.id
        if (viewId == R.id.dialog_negative_bt) {
            negativeListener!!.onClick(this, view)
        } else if (viewId == R.id.dialog_positive_bt) {
            positiveListener!!.onClick(this, view)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        mBinding.setOnClickListener(this)
    }


    interface OnDialogButtonClickListener {
        fun onClick(dialog: MessageDialog?, view: View?)
    }



}
