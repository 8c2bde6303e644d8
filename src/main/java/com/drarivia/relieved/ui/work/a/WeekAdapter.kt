/*
 * Binds one day header per WeekModel in the scheduling strip, showing weekday and date labels, a
 * spot when the day has a chosen slot, and a highlight for the selected day.
 */
package com.drarivia.relieved.ui.work.a

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.databinding.WorkItemSchedulingMainWeekBinding
import com.drarivia.relieved.ui.work.model.WeekModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class WeekAdapter : BaseQuickAdapter<WeekModel, BaseDataBindingHolder<WorkItemSchedulingMainWeekBinding>>(R.layout.work_item_scheduling_main_week) {

    override fun convert(holder: BaseDataBindingHolder<WorkItemSchedulingMainWeekBinding>, item: WeekModel) {
        holder.dataBinding!!.run {
            tvWeek.text = item.weekLabel
            tvDate.text = item.dateLabel
            vSpot.visibility = if (item.hasSpot) View.VISIBLE else View.GONE
            // Each branch sets the card background and both text colors, so a recycled header
            // drops the previous day's selection style.
            if (item.isSelected) {
                cardView.setBackgroundColor(ColorUtils.getColor(R.color.base_bg))
                tvWeek.setTextColor(ColorUtils.getColor(R.color.green))
                tvDate.setTextColor(ColorUtils.getColor(R.color.green))
            } else {
                cardView.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                tvWeek.setTextColor(ColorUtils.getColor(R.color.gray_66))
                tvDate.setTextColor(ColorUtils.getColor(R.color.gray86))
            }
        }
    }

}
