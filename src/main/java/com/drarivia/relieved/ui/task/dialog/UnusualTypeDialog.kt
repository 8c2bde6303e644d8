/*
 * Shows a bottom dialog that lists abnormality reasons and lets the user pick at most one before
 * submitting. Row taps go through onItemClickListener, which flips the isCheckbox flag on the bean
 * objects themselves and refreshes the affected rows. ReasonAdapter draws each row's checkbox from
 * that flag. The submit button passes the chosen reason to the ReasonListener set through
 * setOnListener and closes the dialog; cancel closes it without a callback.
 */
package com.drarivia.relieved.ui.task.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.task.barcode.UnusualTypesBean
import com.drarivia.relieved.databinding.TaskDialogUnusualTypeItemBinding
import com.drarivia.relieved.databinding.TaskDialogUnusualTypeBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.library.dialog.base.BottomDialogFragment

/**
 * 异常原因弹框
 */
class UnusualTypeDialog(
    private val data: List<UnusualTypesBean>
) : BottomDialogFragment<TaskDialogUnusualTypeBinding>() {

    private val adapter: ReasonAdapter = ReasonAdapter()
    /**
     * The single checked reason, or null when none is checked.
     */
    private var selectedReason: UnusualTypesBean? = null

    override fun getLayoutId(): Int = R.layout.task_dialog_unusual_type

    override fun initViews() {
        mBinding.rv.layoutManager = LinearLayoutManager(context)
        mBinding.rv.adapter = adapter
        adapter.setList(data)
        // Row taps reach the override below, which holds the selection logic.
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClickListener(adapter, view, position)
        }
        mBinding.setOnClick { onClick(it) }
    }

    /**
     * Single choice with toggle: tapping A and then B unchecks A and checks B, while tapping A
     * again while it is selected unchecks it and leaves nothing selected.
     */
    override fun onItemClickListener(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        super.onItemClickListener(adapter, view, position)
        // this.adapter is needed because the parameter named adapter shadows the field.
        val item: UnusualTypesBean = this.adapter.getItem(position)
        if (selectedReason != null) {
            selectedReason!!.isCheckbox = false
            // Redraws the previously selected row at its current position so that it shows as
            // unchecked.
            this.adapter.notifyItemChanged(this.adapter.getItemPosition(selectedReason))
            // 再次点击已选中的原因时取消选中
            if (item == selectedReason) {
                selectedReason = null
                return
            }
        }
        item.isCheckbox = true
        this.adapter.notifyItemChanged(position)
        selectedReason = item
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            mBinding.btCancel.id -> {
                dismiss()
            }

            mBinding.btSubmitVoucher.id -> {
                // Submitting without a choice shows a toast and keeps the dialog open.
                if (selectedReason == null) {
                    ToastUtils.showShort("请选择原因")
                    return
                }
                // setOnListener must have been called before submit, since the listener is
                // force-unwrapped here.
                listener!!.onReasonSelected(selectedReason!!)
                dismiss()
            }
        }
    }

    private var listener: ReasonListener? = null
    fun setOnListener(mOnListener: ReasonListener) {
        listener = mOnListener
    }

    interface ReasonListener {
        fun onReasonSelected(reason: UnusualTypesBean)
    }

    private class ReasonAdapter : BaseQuickAdapter<UnusualTypesBean, BaseDataBindingHolder<TaskDialogUnusualTypeItemBinding>>(
        R.layout.task_dialog_unusual_type_item) {

        override fun convert(holder: BaseDataBindingHolder<TaskDialogUnusualTypeItemBinding>, item: UnusualTypesBean) {
            // The checked state is read from the bean, so it follows the data rather than the
            // recycled view.
            val binding: TaskDialogUnusualTypeItemBinding = holder.dataBinding!!
            binding.tvTitle.text = item.text
            binding.ivCheckbox.setImageResource(
                if (item.isCheckbox) R.drawable.icon_check_blue_checked
                else R.drawable.icon_check_blue_normal
            )
        }
    }
}
