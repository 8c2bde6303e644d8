/*
 * Binds task order rows in a list with several providers, one per row kind, all built on
 * TaskOrderInfoProvider. Each provider fixes a layout and an itemViewType. Its convert first lets
 * the base provider fill the shared fields, then shows or hides the remark, stay-time, distance
 * and button views for its kind. The processing, completed and cancelled rows share one layout and
 * differ only in these toggles. The companion adds a dispatch tag to any holder whose layout has
 * tv_assignment.
 */
package com.drarivia.relieved.ui.task.main.adapter

import android.text.TextUtils
import android.util.TypedValue
import com.blankj.utilcode.util.ColorUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.task.TaskOrderDetailBean
import com.drarivia.relieved.ui.task.a.TaskBaseAdapter
import com.drarivia.relieved.ui.task.a.TaskOrderInfoProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.view.roundcorners.RCTextView

class TaskMainAdapter(details: Boolean) :
    TaskBaseAdapter(details) {

    /**
     * Each provider reports a different itemViewType (110, 0, 1, 2, 3, -1 in this order), so an
     * item's type picks exactly one of them.
     */
    init {
        //订单
        addItemProvider(OrderProvider())
        addItemProvider(DefaultProvider())
        //进行中
        addItemProvider(ProcessingProvider())
        //已完成
        addItemProvider(CompletedProvider())
        //已取消
        addItemProvider(CancelledProvider())
        //异常单
        addItemProvider(UnusualProvider())
    }

    /**
     * View type 0 on item_task_info, using the base provider's convert unchanged.
     */
    private class DefaultProvider : TaskOrderInfoProvider() {

        override val layoutId = R.layout.item_task_info

        private var viewType = 0

        override val itemViewType: Int get() {
            return viewType
        }

    }

    /**
     * View type 1: shows the stay-time view, filled with nurse_status_text.
     */
    private class ProcessingProvider : TaskOrderInfoProvider() {

        override val layoutId = R.layout.item_task_processing

        private val viewType = 1

        override fun convert(
            helper: BaseViewHolder,
            item: TaskOrderDetailBean.BaseInfoBean
        ) {
            // The base convert runs first, so the toggles below are applied last.
            super.convert(helper, item)
            // The remark line is GONE when nurse_remarks is null or empty; otherwise it shows the
            // remark after a fixed prefix. The same pair recurs in every state provider below.
            helper.setGone(R.id.tv_task_remark, TextUtils.isEmpty(item.nurse_remarks))
                .setText(
                    R.id.tv_task_remark,
                    "备注：${item.nurse_remarks}"
                )
                .setGone(R.id.tv_stay_time, false)
                .setText(R.id.tv_stay_time, item.nurse_status_text)
        }

        override val itemViewType: Int get() {
            return viewType
        }

    }

    /**
     * View type 2: same layout as the processing row, but the stay-time view is hidden.
     */
    private class CompletedProvider : TaskOrderInfoProvider() {

        override val layoutId = R.layout.item_task_processing

        private val viewType = 2

        override fun convert(
            helper: BaseViewHolder,
            item: TaskOrderDetailBean.BaseInfoBean
        ) {
            super.convert(helper, item)
            helper.setGone(R.id.tv_task_remark, TextUtils.isEmpty(item.nurse_remarks))
                .setText(
                    R.id.tv_task_remark,
                    "备注：${item.nurse_remarks}"
                )
                .setGone(R.id.tv_stay_time, true)
        }

        override val itemViewType: Int get() {
            return viewType
        }

    }

    /**
     * View type 3: reuses the processing layout, puts cancel_type_text in the stay-time view and
     * removes all three distance views, so the row shows no distance.
     */
    private class CancelledProvider : TaskOrderInfoProvider() {

        override val layoutId = R.layout.item_task_processing

        private val viewType = 3

        override fun convert(
            helper: BaseViewHolder,
            item: TaskOrderDetailBean.BaseInfoBean
        ) {
            super.convert(helper, item)
            helper.setGone(R.id.tv_task_remark, TextUtils.isEmpty(item.nurse_remarks))
                .setText(
                    R.id.tv_task_remark,
                    "备注：${item.nurse_remarks}"
                )
                .setText(R.id.tv_stay_time, item.cancel_type_text)
                .setGone(R.id.tv_task_distance, true)
                .setGone(R.id.iv_distance, true)
                .setGone(R.id.tv_distance, true)
        }

        override val itemViewType: Int get() {
            return viewType
        }

    }

    /**
     * View type -1, with its own layout that adds an unusual-reason line, hidden when
     * unusual_reason is null or empty.
     */
    private class UnusualProvider : TaskOrderInfoProvider() {

        override val layoutId = R.layout.item_task_unusual

        private val viewType = -1

        override fun convert(
            helper: BaseViewHolder,
            item: TaskOrderDetailBean.BaseInfoBean
        ) {
            super.convert(helper, item)
            // Unlike the cancelled row, the distance icon and text are made INVISIBLE with
            // setVisible(false), so they still take up their space; tv_task_distance is not
            // touched here.
            helper.setGone(R.id.tv_task_remark, TextUtils.isEmpty(item.nurse_remarks))
                .setText(
                    R.id.tv_task_remark,
                    "备注：${item.nurse_remarks}"
                )
                .setGone(R.id.tv_unusual_reason, TextUtils.isEmpty(item.unusual_reason))
                .setText(
                    R.id.tv_unusual_reason,
                    "异常原因：${item.unusual_reason}"
                )
                .setVisible(R.id.iv_distance, false)
                .setVisible(R.id.tv_distance, false)
        }

        override val itemViewType: Int get() {
            return viewType
        }

    }

    /**
     * View type 110 on item_task_order; the only provider here that reads item.status.
     */
    private class OrderProvider : TaskOrderInfoProvider() {

        override val layoutId = R.layout.item_task_order

        private val viewType = 110

        override fun convert(
            helper: BaseViewHolder,
            item: TaskOrderDetailBean.BaseInfoBean
        ) {
            super.convert(helper, item)
            // Resets every view that depends on status first: distance hidden, stay time emptied,
            // both buttons hidden. Holders are recycled, so without this reset a row bound for
            // status 1 would keep its buttons when rebound for another status.
            helper.setGone(R.id.iv_distance, true)
                .setGone(R.id.tv_distance, true)
                .setText(R.id.tv_stay_time, "")
                .setGone(R.id.btn_cancel, true)
                .setGone(R.id.btn_forward, true)

            // Example: status 0 or -1 shows only the forward button; status 1 shows
            // nurse_status_text and both buttons; status 2 shows the fixed completed label with no
            // buttons; any other value keeps the reset state, with an empty stay time and no
            // buttons.
            when (item.status) {
                -1 -> {
                    helper.setVisible(R.id.btn_forward, true)
                }
                0 -> {
                    helper.setVisible(R.id.btn_forward, true)
                }
                1 -> {
                    // 订单进行中
                    helper.setText(R.id.tv_stay_time, item.nurse_status_text)
                        .setVisible(R.id.btn_cancel, true)
                        .setVisible(R.id.btn_forward, true)
                }
                2 -> {
                    // 订单完成
                    helper.setText(R.id.tv_stay_time, "已完成")
                        .setGone(R.id.btn_cancel, true)
                        .setGone(R.id.btn_forward, true)
                }
                else -> {
                    //不显示状态
                }
            }
        }

        override val itemViewType: Int get() {
            return viewType
        }

    }

    companion object tagHelper {
        /**
         * Marks a row as dispatched: tv_assignment gets the accent background, the single
         * character 派 and a 12sp text size. getView casts to RCTextView, so the holder's layout
         * must have an RCTextView with that id or the call fails.
         */
        fun bindDispatchTag(helper: BaseViewHolder) {
            val tvDispatch = helper.getView<RCTextView>(R.id.tv_assignment)
            tvDispatch.setBackgroundColor(ColorUtils.getColor(R.color.colorAccent))
            tvDispatch.text = "派"
            tvDispatch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
    }

}
