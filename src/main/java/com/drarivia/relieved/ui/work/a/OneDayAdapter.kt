/*
 * Shows one day's tasks in three row kinds chosen by CalendarDetailBean.itemType: a label row, a
 * single-task row, and a row holding a horizontal list of tasks. The single-task row and each cell
 * of the nested list are filled by the same TaskBinder, so both show a task's name and status
 * color the same way. Clicks inside a nested list are passed to OnContentItemClickListener with
 * the outer row position and the task's index within that row.
 */
package com.drarivia.relieved.ui.work.a

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.work.CalendarDetailBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OneDayAdapter : BaseMultiItemQuickAdapter<CalendarDetailBean, BaseViewHolder>(null) {

   /**
    * Type 1 has a layout but no case in convert, so its row shows the layout exactly as inflated.
    */
   init {
       addItemType(1, R.layout.label_yuan)
       addItemType(2, R.layout.item_nurse_sign_one_day_task)
       addItemType(3, R.layout.item_nurse_sign_one_day_task_h)
   }

    override fun convert(holder: BaseViewHolder, item: CalendarDetailBean) {
        when (item.itemType) {
            2 -> {
                TaskBinder.bindTask(holder, item.taskBean!!)
            }
            3 -> {
                val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                // A new layout manager and TaskAdapter are set on every bind, so a recycled row
                // always shows the tasks of its current item.
                recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val taskBeans = item.tasks
                val taskAdapter = TaskAdapter(taskBeans)
                recyclerView.adapter = taskAdapter
                // bindingAdapterPosition is read when the click happens, so the listener gets the
                // row's position at that moment together with the tapped task's index.
                taskAdapter.setOnItemClickListener { adapter, view, position ->
                    contentListener!!.onContentItemClick(holder.bindingAdapterPosition, position)
                }
            }
        }
    }

    fun interface OnContentItemClickListener {
        fun onContentItemClick(position: Int, taskPosition:Int)
    }

    private var contentListener : OnContentItemClickListener? = null

    fun setOnContentItemClickListener(listener: OnContentItemClickListener?){
        contentListener = listener
    }

    companion object TaskBinder {
        fun bindTask(holder: BaseViewHolder, item: CalendarDetailBean.TaskBean) {
            holder.setText(R.id.textView, item.task_type_name)
            val nurseStatus = item.nurse_status
            // Status 0, 1 and 2 map to blue, green and gray backgrounds; any other value sets no
            // background, so the view keeps whatever color it already had.
            when (nurseStatus) {
                0 -> {
                    holder.setBackgroundColor(R.id.linearLayout, ColorUtils.getColor(R.color.blue_DE))
                }
                1 -> {
                    holder.setBackgroundColor(R.id.linearLayout, ColorUtils.getColor(R.color.green))
                }
                2 -> {
                    holder.setBackgroundColor(R.id.linearLayout, ColorUtils.getColor(R.color.gray_4A))
                }
            }
        }
    }

    private class TaskAdapter(mutableList: MutableList<CalendarDetailBean.TaskBean>) : BaseQuickAdapter<CalendarDetailBean.TaskBean, BaseViewHolder>(R.layout.item_nurse_sign_one_day_task_child, mutableList){
        override fun convert(holder: BaseViewHolder, item: CalendarDetailBean.TaskBean) {
            TaskBinder.bindTask(holder, item)
        }
    }

}
