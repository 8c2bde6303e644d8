/*
 * Binds tasks into the popup list by their itemType: -1 uses a footer layout, 0 an empty layout,
 * and 1 and 2 share the regular task layout.
 */
package com.drarivia.relieved.ui.task.dialog

import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.task.route.TaskMapListBean.ListBean.TasksBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 任务订单适配器
 */
class TaskListPopAdapter : BaseMultiItemQuickAdapter<TasksBean, BaseViewHolder>(null) {
    init {
        addItemType(-1, R.layout.item_task_foot)
        addItemType(0, R.layout.item_task_none)
        addItemType(1, R.layout.item_task)
        addItemType(2, R.layout.item_task)
    }

    override fun convert(holder: BaseViewHolder, item: TasksBean) {
        holder.setVisible(R.id.view_line, footerViewAsFlow)
        // Only non-footer rows get an order label, shown one-based, so sort_num 0 reads "1".
        if (item.itemType > -1) {
            holder.setText(R.id.tv_order_sort, (item.sort_num + 1).toString())
        }
    }
}
