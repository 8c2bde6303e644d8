/*
 * A bottom dialog for entering text, with a title, an optional character counter and a confirm
 * button. Callers set the title, content, input type and listener. onCreate makes the window
 * focusable for the soft keyboard. It installs a length filter and a counter only when maxLength
 * is positive, and it opens the keyboard once the field is laid out. On confirm, empty text shows
 * the hint as a toast and keeps the dialog open. Otherwise the text goes to OnEditListener. Every
 * path that finishes hides the keyboard and dismisses.
 */
package com.drarivia.relieved.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.KeyboardUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.databinding.DialogEditBinding
import com.library.dialog.BottomDialog
import com.library.util.ToastUtil

/**
 * @Description 编辑弹窗
 */
class EditDialog(context: Context?) :
    BottomDialog<DialogEditBinding>(context, R.layout.dialog_edit) {
    /**最大输入长度*/
    private var maxLength: Int = 0
    private var editListener: OnEditListener? = null

    /**刷新文字长度*/
    private fun updateNumberText() {
        // Shows the current length over the limit. For example, 12 characters with a limit of 50
        // gives "12/50".
        mBinding.numberTv.text = "%1\$s/%2\$s".format(mBinding.contentTv.text.length, maxLength)
    }

    /**设置内容*/
    fun setContent(content: String) {
        mBinding.contentTv.setText(content)
        // Moves the cursor to the end only when there is text, so the user keeps typing after
        // existing content.
        if (!TextUtils.isEmpty(content)) {
            mBinding.contentTv.setSelection(content.length)
        }
    }

    /**
     * 设置输入类型
     */
    fun setInputType(inputType: Int) {
        // 0 selects multi-line plain text. Any other value is used as a raw InputType flag
        // combination.
        when (inputType) {
            0 -> {
                mBinding.contentTv.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            }
            else -> {
                mBinding.contentTv.inputType = inputType
            }
        }
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String) {
        mBinding.titleTv.text = title
        // The hint is built from the title and is also shown as the toast when confirm is pressed
        // on empty input.
        mBinding.contentTv.hint  = "请输入%s".format(title)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.confirmBt) {
            // Returns before the keyboard is hidden and the dialog dismissed, so empty input
            // leaves the dialog open and the listener is not called.
            if (TextUtils.isEmpty(mBinding.contentTv.text)) {
                ToastUtil.getInstance().show(mBinding.contentTv.hint.toString())
                return
            }
            editListener?.onEdit(mBinding.contentTv.text.toString())
        }
        // Reached for a confirm with text and for any other clicked view, so every other click
        // closes the dialog without calling the listener.
        KeyboardUtils.hideSoftInput(v)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //允许弹窗获取焦点并弹出输入法
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        //设置最大输入并更新文字长度
        if (maxLength > 0) {
            // Shows the starting count for any preset content before the watcher takes over later
            // updates.
            updateNumberText()
            mBinding.numberTv.visibility = View.VISIBLE
            // The filter blocks input beyond maxLength, so the counter never shows more than the
            // limit.
            mBinding.contentTv.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            mBinding.contentTv.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable) {
                    updateNumberText()
                }
            })
        } else {
            // INVISIBLE keeps the counter's space in the layout, unlike GONE.
            mBinding.numberTv.visibility = View.INVISIBLE
        }
        mBinding.setOnClick(::onClick)
        //延时显示输入法
        mBinding.contentTv.post { KeyboardUtils.showSoftInput(mBinding.contentTv) }
    }

    /**设置监听*/
    fun setOnEditListener(listener: OnEditListener?) {
        editListener = listener
    }

    /**输入内容监听*/
    interface OnEditListener {
        /**
         * 所有输入
         *
         * @param content 输入内容
         */
        fun onEdit(content: String)
    }
}
