/*
 * Shows a popup holding a horizontal list of tasks and reports the tapped task to a PopListener.
 * initPopupWindow builds the adapter and wires item clicks, and onBeforeShow loads the task list
 * and forwards the popup's dismissal to listener.dismiss(). The adapter must therefore exist
 * before the popup is shown.
 */
package com.drarivia.relieved.ui.task.dialog

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.drarivia.relieved.R
import com.drarivia.relieved.databinding.TaskPopTaskListBinding
import com.drarivia.relieved.data.http.task.route.TaskMapListBean.ListBean.TasksBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.library.dialog.pop.BasePopupWindow

class TaskListPop(
    context: Context,
    private val tasks: List<TasksBean>,
    mOnTaskListClickListener: PopListener,
) : BasePopupWindow<TaskPopTaskListBinding>(context, R.layout.task_pop_task_list) {
    private val listener: PopListener
    private lateinit var mAdapter: TaskListPopAdapter

    init {
        this.listener = mOnTaskListClickListener
    }

    /**
     * The task is read from the adapter by position, so the index refers to the list loaded in
     * onBeforeShow.
     */
    protected fun onItemClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        dismiss()
        listener.onTaskClick(mAdapter.getItem(position))
    }

    override fun onBeforeShow() {
        setOnDismissListener(PopupWindow.OnDismissListener { listener.dismiss() })
        mAdapter.setList(tasks)
    }

    override fun initPopupWindow() {
        setContentWidth(-1)
        super.initPopupWindow()
        mAdapter = TaskListPopAdapter()
        // Orientation 0 is RecyclerView.HORIZONTAL, so tasks scroll sideways.
        mBinding.rvTask.setLayoutManager(LinearLayoutManager(getContext(), 0, false))
        mBinding.rvTask.setAdapter(mAdapter)
        mAdapter.setOnItemClickListener(this::onItemClickListener)
    }

    interface PopListener {
        fun onTaskClick(bean: TasksBean)
        fun dismiss()
    }
}
