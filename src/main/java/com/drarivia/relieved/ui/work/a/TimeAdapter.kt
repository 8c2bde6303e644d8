/*
 * Binds one time-slot chip per WeekModel.TimeSlotModel, showing the slot's time and drawing it as
 * selected or unselected.
 */
package com.drarivia.relieved.ui.work.a

import com.blankj.utilcode.util.ColorUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.databinding.WorkItemSchedulingMainTimeBinding
import com.drarivia.relieved.ui.work.model.WeekModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class TimeAdapter : BaseQuickAdapter<WeekModel.TimeSlotModel, BaseDataBindingHolder<WorkItemSchedulingMainTimeBinding>>(R.layout.work_item_scheduling_main_time) {

    override fun convert(holder: BaseDataBindingHolder<WorkItemSchedulingMainTimeBinding>, item: WeekModel.TimeSlotModel) {
        holder.dataBinding!!.run {
            tvTime.text = item.time
            // Both branches set text color, background and stroke width, so a recycled chip never
            // keeps the previous slot's look; a selected chip is filled with no border, and an
            // unselected one is transparent with a 0.5 stroke.
            if (item.selected) {
                tvTime.setTextColor(ColorUtils.getColor(R.color.time_text_selected))
                tvTime.setBackgroundColor(ColorUtils.getColor(R.color.base_color))
                tvTime.setStrokeWidth(0.0F)
            } else {
                tvTime.setTextColor(ColorUtils.getColor(R.color.time_text_normal))
                tvTime.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                tvTime.setStrokeWidth(0.5F)
            }
        }
    }

}
