/*
 * Binds one calendar day cell per CalendarDayItem, showing the day number, a spot marker and a
 * color style. Each bind first resets the cell to the plain style and then layers the selected,
 * today and out-of-month cases on top, so the order of the checks decides which style wins.
 */
package com.drarivia.relieved.ui.work.a

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.databinding.WorkItemCalendarBinding
import com.drarivia.relieved.ui.work.model.CalendarDayItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class CalendarAdapter : BaseQuickAdapter<CalendarDayItem, BaseDataBindingHolder<WorkItemCalendarBinding>>(R.layout.work_item_calendar) {
    override fun convert(holder: BaseDataBindingHolder<WorkItemCalendarBinding>, item: CalendarDayItem) {
        holder.dataBinding!!.run {
            // INVISIBLE rather than GONE keeps the spot's space, so day numbers stay aligned
            // whether or not a spot is shown.
            vSpot.visibility = if (item.hasSpot) View.VISIBLE else View.INVISIBLE
            tvTime.text = item.dayOfMonth.toString()
            // All three colors are reset first so a recycled cell never keeps the style of the day
            // it showed before.
            tvTime.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
            tvTime.setStrokeColor(ColorUtils.getColor(R.color.transparent))
            tvTime.setTextColor(ColorUtils.getColor(R.color.gray_33))
            if (item.isSelected) {
                tvTime.setBackgroundColor(ColorUtils.getColor(R.color.base_color_backup))
                tvTime.setStrokeColor(ColorUtils.getColor(R.color.base_color_backup))
                tvTime.setTextColor(ColorUtils.getColor(R.color.white))
            } else {
                if (item.isToday) {
                    // 设置按钮样式
                    tvTime.setBackgroundColor(ColorUtils.getColor(R.color.base_bg))
                    tvTime.setStrokeColor(ColorUtils.getColor(R.color.base_bg))
                    tvTime.setTextColor(ColorUtils.getColor(R.color.black))
                }
                // This check runs after the today check, so a today cell outside the month keeps
                // the today background but gets gray text.
                if (!item.isInMonth) {
                    tvTime.setTextColor(ColorUtils.getColor(R.color.gray_9))
                }
            }
        }
    }
}
