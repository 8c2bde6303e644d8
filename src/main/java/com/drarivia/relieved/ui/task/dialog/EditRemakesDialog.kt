/*
 * Shows a bottom dialog for editing text that starts as mContent and opens the soft keyboard on
 * it. When setMaxLength has stored a positive limit before initData runs, input is capped at that
 * length and a "typed/limit" counter stays current; otherwise the counter is hidden. Tapping the
 * done view passes the trimmed text to the OnEditListener, and every handled click closes the
 * keyboard and the dialog.
 */
package com.drarivia.relieved.ui.task.dialog

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.databinding.DialogEditRemakesBinding
import com.library.dialog.base.BottomDialogFragment
import com.library.util.ToastUtil

class EditRemakesDialog(private val mContent: String) : BottomDialogFragment<DialogEditRemakesBinding>() {
    private var onEditListener: OnEditListener? = null
    private var maxLength = 0

    override fun getLayoutId(): Int
        = R.layout.dialog_edit_remakes

    override fun initData() {
        mBinding.setOnClick(this::onClick)

        mBinding.contentTv.setText(mContent)
        // Posting waits until the field is attached and laid out, so the keyboard request has a
        // view to attach to.
        mBinding.contentTv.post { KeyboardUtils.showSoftInput(mBinding.contentTv) }
        if (maxLength > 0) {
            updateCount()
            mBinding.numberTv.setVisibility(View.VISIBLE)
            //设置最大输入长度
            mBinding.contentTv.filters =
                arrayOf<InputFilter>(
                    InputFilter.LengthFilter(
                        maxLength,
                    ),
                )

            //输入框监听
            mBinding.contentTv.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    updateCount()
                }
            })
        } else {
            mBinding.numberTv.setVisibility(View.INVISIBLE)
        }
    }

    private fun updateCount() {
        // Renders the counter as current length over limit, e.g. 12 characters with a limit of 50
        // gives "12/50".
        mBinding.numberTv.setText(String.format("%1\$s/%2\$s", mBinding.contentTv.getText().length, maxLength))
    }

    fun setMaxLength(length: Int) {
        maxLength = length
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_edit_done) {
            // Empty text keeps the dialog open and shows the field's hint as the toast;
            // whitespace-only text passes this check and arrives as an empty string after trim.
            if (TextUtils.isEmpty(mBinding.contentTv.text)) {
                ToastUtil.getInstance().show(mBinding.contentTv.hint.toString())
                return
            }
            onEditListener!!.onEdit(mBinding.contentTv.text.toString().trim())
        }
        KeyboardUtils.hideSoftInput(v)
        dismiss()
    }

    fun setOnEditListener(onEditListener: OnEditListener?) {
        this.onEditListener = onEditListener
    }


    interface OnEditListener {
        fun onEdit(text: String)
    }
}
