/*
 * Fills each row's tvTime with the time string of its CalendarDetailBean and binds nothing else,
 * so each row shows a single time label.
 */
package com.drarivia.relieved.ui.work.a

import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.work.CalendarDetailBean
import com.drarivia.relieved.databinding.WorkItemOneDayTimeBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class OneDayTimeAdapter : BaseQuickAdapter<CalendarDetailBean, BaseDataBindingHolder<WorkItemOneDayTimeBinding>>(R.layout.work_item_one_day_time) {
    override fun convert(holder: BaseDataBindingHolder<WorkItemOneDayTimeBinding>, item: CalendarDetailBean) {
        holder.dataBinding!!.tvTime.text = item.time
    }
}
