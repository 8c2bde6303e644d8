/*
 * Bottom dialog that shows a title and a wheel of items, with the selection reset to the first
 * item. Confirm reports the selected index to the listener. Both cancel and confirm close the
 * dialog.
 */
package com.drarivia.relieved.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.drarivia.relieved.R
import com.drarivia.relieved.databinding.DialogWheelItemBinding
import com.library.dialog.BottomDialog
import jsc.kit.wheel.base.IWheel

class WheelItemDialog(
    context: Context?,
    private val title: String,
    private val items: Array<out IWheel>,
    private val onBackListener: OnItemSelectListener
) : BottomDialog<DialogWheelItemBinding>(
    context,
    R.layout.dialog_wheel_item
) {
    interface OnItemSelectListener {
        fun onItemSelected(index: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.tvTitle.text = title
        mBinding.wivItem.setItems(items)
        // Each onCreate selects index 0, so the dialog never reopens on an earlier choice.
        mBinding.wivItem.selectedIndex = 0
        mBinding.onClick = View.OnClickListener(::onClick)
    }

    override fun onClick(v: View) {
        // The base class handler runs before the buttons are checked.
        super.onClick(v)
        when (v) {
            mBinding.cancelBt -> {}
            mBinding.confirmBt -> onBackListener.onItemSelected(mBinding.wivItem.selectedIndex)
        }
        // Dismiss follows every click, including cancel, whose branch does nothing.
        dismiss()
    }
}
