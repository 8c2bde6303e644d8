package com.drarivia.relieved.ui.task.main.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.task.route.TaskMapListBean.ListBean.TasksBean
import com.drarivia.relieved.databinding.TaskItemRouteListBindingImpl

/**
 * The planned route as a list, in route order; in edit mode each row shows its drag handle, and a
 * drag renumbers the route (sort_num = position) for saving. Dragging stays enabled from the start:
 * BRVAH gives a handle its touch listener when the row's holder is created.
 */
class RouteListAdapter : BaseQuickAdapter<TasksBean, BaseDataBindingHolder<TaskItemRouteListBindingImpl>>(R.layout.task_item_route_list), DraggableModule {
    private var editable = false

    init {
        addChildClickViewIds(R.id.bt_telephone, R.id.bt_address)
        draggableModule.toggleViewId = R.id.bt_drag
        draggableModule.isDragOnLongPressEnabled = false
        draggableModule.isDragEnabled = true
        draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {}
            override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {}
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                data.forEachIndexed { i, task -> task.setSortNum(i) }
                notifyDataSetChanged()
            }
        })
    }

    fun setEditable(editable: Boolean) {
        this.editable = editable
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<TaskItemRouteListBindingImpl>, item: TasksBean) {
        holder.dataBinding!!.run {
            tvNumber.text = (getItemPosition(item) + 1).toString()
            tvPackageName.text = item.package_name
            tvName.text = item.name
            tvTime.text = item.booking_time
            tvAddress.text = item.address
            btDrag.visibility = if (editable) View.VISIBLE else View.GONE
        }
    }
}
