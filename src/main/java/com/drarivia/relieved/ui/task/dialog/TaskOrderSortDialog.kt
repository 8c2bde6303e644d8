/*
 * Shows a bottom dialog with one task's details and a spinner for choosing its new place in the
 * order. Button taps go to an OrderListener for setting the order, deleting, viewing details or
 * cancelling. bind must be called before the dialog is created, because onCreate reads the task
 * and count it stores. setOnClickListener must be called before any click or dismissal, since the
 * listener is dereferenced without a null check. The spinner writes the chosen index back into
 * position, which onSetOrder then receives.
 */
package com.drarivia.relieved.ui.task.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.drarivia.relieved.R
import com.drarivia.relieved.databinding.TaskDialogOrderSortBinding
import com.drarivia.relieved.data.http.task.route.TaskMapListBean.ListBean.TasksBean
import com.library.dialog.BottomDialog

/**
 * 任务排序
 */
class TaskOrderSortDialog(context: Context) : BottomDialog<TaskDialogOrderSortBinding>(context, R.layout.task_dialog_order_sort) {
    private var task: TasksBean? = null
    /**
     * Zero-based index in the order; bind sets the starting value and the spinner overwrites it on
     * selection.
     */
    private var position = 0
    private var count = 0
    private var listener: OrderListener? = null
    fun bind(mOrder: TasksBean, count: Int, position: Int, showCurrent: Boolean) {
        task = mOrder
        this.count = count
        this.position = position
        if (showCurrent) {
            mBinding.tvCurrentPosition.setVisibility(View.VISIBLE)
            mBinding.tvCurrent.setVisibility(View.VISIBLE)
            // Shown one-based, so position 2 reads as 3.
            mBinding.tvCurrentPosition.setText("当前排序：" + (this.position + 1))
        } else {
            mBinding.tvCurrentPosition.setVisibility(View.GONE)
            mBinding.tvCurrent.setVisibility(View.GONE)
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == mBinding.leadText) {
            listener!!.onSetOrder(task!!, position)
            dismiss()
        } else if (v == mBinding.firstIcon) {
            // Delete and details leave the dialog open; only leadText and secondIcon close it
            // here.
            listener!!.onDelete(task!!)
        } else if (v == mBinding.leadIcon) {
            listener!!.onDetails(task!!)
        } else if (v == mBinding.secondIcon) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any dismissal, including the one after onSetOrder, is reported as onCancel.
        setOnDismissListener(DialogInterface.OnDismissListener { listener!!.onCancel() })
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        mBinding.setOnClick(::onClick)
        mBinding.firstIcon.setOnClickListener(::onClick)
        mBinding.leadIcon.setOnClickListener(::onClick)
        mBinding.tvPackageName.text = task!!.package_name
        if (task!!.itemType >= 1) {
            mBinding.tvOver.text = task!!.service_status_text
            mBinding.tvOver.visibility = View.VISIBLE
        }
        mBinding.tvName.text = task!!.name + "  " + task!!.sex + "  " + task!!.age + "岁"
        mBinding.tvTime.text = task!!.booking_time
        mBinding.tvAddress.text = task!!.address
        val list: MutableList<String> = ArrayList()
        // Offers count + 1 choices labelled from 1, e.g. count 3 gives "1" to "4", so spinner
        // index i stands for order slot i + 1.
        for (i in 1..count + 1) {
            list.add(i.toString())
        }
        val adapter = ArrayAdapter(context, R.layout.support_simple_spinner_dropdown_item, list)
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
        mBinding.spinner.adapter = adapter
        // Preselects the bound position so an untouched spinner returns it unchanged.
        mBinding.spinner.setSelection(position)
        mBinding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                position = pos
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Another interface callback
            }
        }
    }

    fun setOnClickListener(onOrderDetailsClickListener: OrderListener) {
        listener = onOrderDetailsClickListener
    }

    interface OrderListener {
        /**
         * 详情
         */
        fun onDetails(task: TasksBean)

        /**
         * 排序
         */
        fun onSetOrder(task: TasksBean, position: Int)

        /**
         * 删除
         */
        fun onDelete(task: TasksBean)

        /**
         * 取消
         */
        fun onCancel()
    }
}
