/*
 * Shows a bottom sheet with a three-column grid of code numbers and lets the user tie cells to one
 * chosen tube, at most that tube's count. The caller must call setSelectedTubesBean before the
 * dialog is created, and setTaskCodeNumbers to fill the grid. Each cell tap toggles its link to
 * that tube. updateSelectionState then recounts the linked cells, refreshes the counter and locks
 * or unlocks the free cells. Tapping the title passes the whole list, including cells linked to
 * other tubes, to the confirm listener.
 */
package com.drarivia.relieved.ui.task.barcode

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.task.barcode.TaskCodeNumberModel
import com.drarivia.relieved.data.http.task.barcode.TaskTubesBean
import com.drarivia.relieved.databinding.TaskDialogItemInputNumberBinding
import com.drarivia.relieved.databinding.TaskDialogInputBarcodeBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.library.GlideUtils
import com.library.dialog.BottomDialog

class TaskInputBarcodeNumberDialog(context: Context?) : BottomDialog<TaskDialogInputBarcodeBinding>(context, R.layout.task_dialog_input_barcode) {
    private val adapter = NumberAdapter()
    /**
     * The tube that taps link cells to. Cells are matched to it by identity (===), not equality.
     * It must be non-null by the time onCreate runs, or updateSelectionState throws.
     */
    private var selectedTubesBean: TaskTubesBean? = null
    /**
     * Must be set before the title is tapped; the confirm handler dereferences it with !!.
     */
    private var confirmListener: OnConfirmListener? = null

    fun setOnConfirmListener(listener: OnConfirmListener?) {
        confirmListener = listener
    }

    fun setSelectedTubesBean(tubesBean: TaskTubesBean?) {
        this.selectedTubesBean = tubesBean
    }

    fun setTaskCodeNumbers(taskCodeNumberData: List<TaskCodeNumberModel>) {
        adapter.setList(taskCodeNumberData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.setOnClick(::onClick)
        mBinding.rv.layoutManager = GridLayoutManager(context, 3)
        mBinding.rv.adapter = adapter
        adapter.setOnItemClickListener { a, v, p -> onItemClickListener(a, v, p) }
        // Runs once at creation, so the counter and the lock state match any links already in the
        // list.
        updateSelectionState()
    }

    override fun onClick(view: View) {
        if (view === mBinding.imageView) {
            dismiss()
        } else if (view === mBinding.titleView) {
            // Sends adapter.data itself, every cell in the grid, not only the ones linked to the
            // selected tube.
            confirmListener!!.onConfirm(adapter.data)
            dismiss()
        }
    }

    override fun onItemClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClickListener(adapter, view, position)
        val item = this.adapter.getItem(position)
        // Locked cells are free cells that were locked when the tube reached its count. Taps on
        // them are ignored.
        if (!item.isCanSelected) {
            return
        }
        // A cell linked to a different tube fails the identity check, so the tap does nothing.
        // Only the selected tube's own cells can be unlinked.
        if (item.bloodOrderTubesBean != null) {
            if (item.bloodOrderTubesBean === selectedTubesBean) {
                item.bloodOrderTubesBean = null
            }
        } else {
            item.bloodOrderTubesBean = selectedTubesBean
        }
        updateSelectionState()
    }

    private fun updateSelectionState() {
        // For example, count 2 with two cells linked gives "（2/2）", and every free cell becomes
        // unselectable.
        val count = selectedTubesBean!!.count
        // 统计已扫数量
        var number = 0
        for (model in adapter.data) {
            if (model.bloodOrderTubesBean === selectedTubesBean) {
                // Linked cells stay tappable so they can always be unlinked, even when the limit
                // is reached.
                model.isCanSelected = true
                model.setThisTubesBean(true)
                number += 1
            } else {
                model.setThisTubesBean(false)
            }
        }
        mBinding.numberTv.text = String.format("（%1\$s/%2\$s）", number, count)
        // 设置其它格子可否可以选择
        for (model in adapter.data) {
            if (model.bloodOrderTubesBean != null) {
                continue
            }
            // Cells linked to any tube are skipped, so only free cells are locked or unlocked by
            // the limit.
            model.isCanSelected = number < count
        }
        // Both loops change flags on the items in place, so the whole grid must be rebound.
        adapter.notifyDataSetChanged()
    }

    interface OnConfirmListener {
        fun onConfirm(selected: List<TaskCodeNumberModel>)
    }

    private class NumberAdapter internal constructor() : BaseQuickAdapter<TaskCodeNumberModel, BaseDataBindingHolder<TaskDialogItemInputNumberBinding>>(
        R.layout.task_dialog_item_input_number, null
    ) {
        override fun convert(holder: BaseDataBindingHolder<TaskDialogItemInputNumberBinding>, item: TaskCodeNumberModel) {
            val binding: TaskDialogItemInputNumberBinding? = holder.dataBinding
            // Pads to two digits, so 7 shows as "07".
            binding!!.tvTitle!!.text = String.format("%02d", item.codeNumber)
            // The stroke is reset on every bind because holders are recycled. Only the selected
            // tube's cells get a 1px outline.
            binding.frame!!.strokeWidth = 0f
            val tubesBean = item.bloodOrderTubesBean
            if (tubesBean != null) {
                binding.frame!!.setBackgroundColor(ColorUtils.getColor(R.color.n4))
                binding.tvTitle!!.setTextColor(ColorUtils.getColor(R.color.n2))
                GlideUtils.getRequestManager(context).load(tubesBean.icon).into(binding.image!!)
                // 当前选中的试管样式
                if (item.isThisTubesBean) {
                    binding.frame!!.strokeWidth = 1f
                }
            } else {
                GlideUtils.getRequestManager(context).load("").into(binding.image!!)
                // 针对没有包含道具Item样式
                if (!item.isCanSelected) {
                    binding.frame!!.setBackgroundColor(ColorUtils.getColor(R.color.n4))
                    binding.tvTitle!!.setTextColor(ColorUtils.getColor(R.color.n6))
                } else {
                    binding.frame!!.setBackgroundColor(ColorUtils.getColor(R.color.n3))
                    binding.tvTitle!!.setTextColor(ColorUtils.getColor(R.color.n2))
                }
            }
        }
    }
}
