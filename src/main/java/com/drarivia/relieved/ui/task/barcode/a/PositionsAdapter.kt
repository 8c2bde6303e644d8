package com.drarivia.relieved.ui.task.barcode.a

import com.blankj.utilcode.util.ColorUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.task.barcode.TaskSamplingLoadBean
import com.drarivia.relieved.databinding.TaskItemPositionBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * Renders each position as a label. Selected labels get a filled accent background, white text and
 * no stroke; the others get a light background, grey text and a 0.5 stroke.
 */
class PositionsAdapter : BaseQuickAdapter<TaskSamplingLoadBean.PositionsBean, BaseDataBindingHolder<TaskItemPositionBinding>>(R.layout.task_item_position) {
    override fun convert(holder: BaseDataBindingHolder<TaskItemPositionBinding>, item: TaskSamplingLoadBean.PositionsBean) {
        holder.dataBinding!!.apply {
            tvType.text = item.title
            // Both branches set the background, the text colour and the stroke, so a recycled
            // holder never keeps the previous item's style.
            if (item.isSelected) {
                tvType.setBackgroundColor(ColorUtils.getColor(R.color.passwordOutline))
                tvType.setTextColor(ColorUtils.getColor(R.color.white))
                tvType.strokeWidth = 0f
            } else {
                tvType.setBackgroundColor(ColorUtils.getColor(R.color.n1))
                tvType.setTextColor(ColorUtils.getColor(R.color.n6_5))
                tvType.strokeWidth = 0.5f
            }
        }
    }
}
