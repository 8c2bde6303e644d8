package com.drarivia.relieved.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.drarivia.relieved.R
import com.drarivia.relieved.databinding.DialogBaseBBinding
import com.library.dialog.BaseDialog

class BaseBDialog(context: Context?) :
    // layout resource
    BaseDialog<DialogBaseBBinding>(context, R.layout.dialog_base_b) {

    private var confirmListener: OnConfirmClickListener? = null

    /**
     * button
     */
    fun setConfirmText(confirmText: String) {
        mBinding.confirmBt.text = confirmText
    }

    /**
     * content
     */
    fun setContentText(contentText: String) {
        mBinding.contentTv.text = contentText
        // The content line becomes visible only once text has been set.
        mBinding.contentTv.visibility = View.VISIBLE
    }

    /**
     * title
     */
    fun setTitleText(titleText: String) {
        mBinding.titleTv.text = titleText
    }

    /** AlertDialog's names, which callers use for the same two texts. */
    override fun setTitle(title: CharSequence?) = setTitleText(title?.toString().orEmpty())

    override fun setMessage(message: CharSequence?) = setContentText(message?.toString().orEmpty())

    fun showDownButton() {
        mBinding.downBt.visibility = View.VISIBLE
    }

    /** Only the confirm button: no close button. */
    fun setSingleButton() {
        mBinding.downBt.visibility = View.GONE
    }

    override fun onClick(view: View) {
        // Every click dismisses the dialog first, whichever view was tapped. The listener then
        // runs after the dialog is already closed; the down (close) button only closes it.
        dismiss()
        when (view.id) {
            // confirm button
            R.id.confirm_bt -> {
                if (confirmListener != null) {
                    confirmListener!!.onConfirmClick()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.setOnClick(::onClick)
    }

    interface OnConfirmClickListener {
        fun onConfirmClick()
    }

    fun setOnConfirmClickListener(listener: OnConfirmClickListener?) {
        confirmListener = listener
    }
}
