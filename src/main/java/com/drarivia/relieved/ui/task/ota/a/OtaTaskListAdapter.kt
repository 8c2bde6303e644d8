/*
 * Renders task order rows in several layouts, one per view type, all of which carry an OTA tag.
 * Each nested provider first lets TaskOrderInfoProvider fill the shared order fields, then stamps
 * the OTA tag, sets the hotel name and shows or hides the views that belong to its variant. The
 * variants are an editable status row, default, in progress, done, cancelled and unusual. The
 * shared companion OtaTagHelper styles the tag the same way in every layout, so each of those
 * layouts needs a view with id ota_tag.
 */
package com.drarivia.relieved.ui.task.ota.a

import android.text.TextUtils
import android.util.TypedValue
import com.blankj.utilcode.util.ColorUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.task.TaskOrderDetailBean
import com.drarivia.relieved.ui.task.a.TaskBaseAdapter
import com.drarivia.relieved.ui.task.a.TaskOrderInfoProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.view.roundcorners.RCTextView

class OtaTaskListAdapter(details: Boolean) : TaskBaseAdapter(details) {

    /**
     * Registers one provider for each view type value 110, 0, 1, 2, 3 and -1. The values must stay
     * distinct, or two providers would claim the same rows.
     */
    init {
        addItemProvider(OtaStatusItemProvider())
        addItemProvider(OtaDefaultItemProvider())
        addItemProvider(OtaNurseItemProvider())
        addItemProvider(OtaNurseDoneItemProvider())
        addItemProvider(OtaCancelItemProvider())
        addItemProvider(OtaUnusualItemProvider())
    }


    // 默认item provider  (保留 OTA标签)
    private class OtaDefaultItemProvider : TaskOrderInfoProvider() {

        /**
         * View type 0 uses its own layout, item_order_info3, while types 1, 2 and 3 share
         * item_order_info_state and differ only in what they show or hide.
         */
        override val itemViewType: Int = 0

        override val layoutId: Int = R.layout.item_order_info3

        override fun convert(helper: BaseViewHolder, item: TaskOrderDetailBean.BaseInfoBean) {
            // The base provider fills the common fields first, so the lines after it can override
            // them for this variant.
            super.convert(helper, item)

            // OTA标签
            OtaTagHelper.applyOtaTag(helper)

            helper.setText(R.id.hotel_name, item.hotel_name)
        }
    }

    // 显示监护状态文字的 item provider (保留 OTA标签)
    private class OtaNurseItemProvider : TaskOrderInfoProvider() {

        override val itemViewType: Int = 1

        override val layoutId: Int = R.layout.item_order_info_state

        override fun convert(helper: BaseViewHolder, item: TaskOrderDetailBean.BaseInfoBean) {
            super.convert(helper, item)

            // OTA标签
            OtaTagHelper.applyOtaTag(helper)

            helper.setText(R.id.hotel_name, item.hotel_name)

            // The remark is hidden when it is null or empty, but its text is still set. For
            // example, a null remark becomes "备注：null" on a view that stays gone.
            helper.setGone(R.id.nurse_remarks, TextUtils.isEmpty(item.nurse_remarks))
            helper.setText(R.id.nurse_remarks, "备注：${item.nurse_remarks}")

            // The status view is explicitly shown, because a recycled holder may come from a row
            // that hid it.
            helper.setGone(R.id.nurse_order_info_status, false)
            helper.setText(R.id.nurse_order_info_status, item.nurse_status_text)
        }
    }

    // 隐藏状态文字的 item provider (保留 OTA标签)
    private class OtaNurseDoneItemProvider : TaskOrderInfoProvider() {

        override val itemViewType: Int = 2

        override val layoutId: Int = R.layout.item_order_info_state

        override fun convert(helper: BaseViewHolder, item: TaskOrderDetailBean.BaseInfoBean) {
            super.convert(helper, item)

            // OTA标签
            OtaTagHelper.applyOtaTag(helper)

            helper.setText(R.id.hotel_name, item.hotel_name)

            helper.setGone(R.id.nurse_remarks, TextUtils.isEmpty(item.nurse_remarks))
            helper.setText(R.id.nurse_remarks, "备注：${item.nurse_remarks}")

            // This is the same binding as type 1 except that the status text is hidden and never
            // set.
            helper.setGone(R.id.nurse_order_info_status, true)
        }
    }

    // 显示取消类型的 item provider (保留 OTA标签)
    private class OtaCancelItemProvider : TaskOrderInfoProvider() {

        override val itemViewType: Int = 3

        override val layoutId: Int = R.layout.item_order_info_state

        override fun convert(helper: BaseViewHolder, item: TaskOrderDetailBean.BaseInfoBean) {
            super.convert(helper, item)

            // OTA标签
            OtaTagHelper.applyOtaTag(helper)

            helper.setText(R.id.hotel_name, item.hotel_name)

            helper.setGone(R.id.nurse_remarks, TextUtils.isEmpty(item.nurse_remarks))
            helper.setText(R.id.nurse_remarks, "备注：${item.nurse_remarks}")

            // For cancelled orders the status view shows the cancel type text instead of the nurse
            // status text.
            helper.setText(R.id.nurse_order_info_status, item.cancel_type_text)

            // Cancelled rows hide the start button and both action buttons, so no action can be
            // taken from them.
            helper.setGone(R.id.start_nurse, true)

            helper.setGone(R.id.tv_remake, true)
            helper.setGone(R.id.tv_unusual, true)
        }
    }


    // 显示异常原因的 item provider (保留 OTA标签)
    private class OtaUnusualItemProvider : TaskOrderInfoProvider() {

        override val itemViewType: Int = -1

        override val layoutId: Int = R.layout.item_order_info_unusual

        override fun convert(helper: BaseViewHolder, item: TaskOrderDetailBean.BaseInfoBean) {
            super.convert(helper, item)

            // OTA标签
            OtaTagHelper.applyOtaTag(helper)

            helper.setText(R.id.hotel_name, item.hotel_name)

            helper.setGone(R.id.nurse_remarks, TextUtils.isEmpty(item.nurse_remarks))
            helper.setText(R.id.nurse_remarks, "备注：${item.nurse_remarks}")

            helper.setGone(R.id.unusual_reason, TextUtils.isEmpty(item.unusual_reason))
            helper.setText(R.id.unusual_reason, "异常原因：${item.unusual_reason}")

            // setVisible(false) leaves these two buttons invisible but still taking up layout
            // space, unlike the setGone calls in the other providers.
            helper.setVisible(R.id.tv_remake, false)
            helper.setVisible(R.id.tv_unusual, false)
        }
    }


    // 按订单状态切换按钮的 item provider  (保留 OTA标签)
    private class OtaStatusItemProvider : TaskOrderInfoProvider() {

        /**
         * Type 110 drives its buttons from item.status rather than from the view type.
         */
        override val itemViewType: Int = 110

        override val layoutId: Int = R.layout.item_order_info_status


        override fun convert(helper: BaseViewHolder, item: TaskOrderDetailBean.BaseInfoBean) {
            super.convert(helper, item)

            // OTA标签
            OtaTagHelper.applyOtaTag(helper)

            helper.setText(R.id.hotel_name, item.hotel_name)

            // Everything optional is reset to hidden before the when block runs, so a recycled
            // holder never keeps the buttons from a previous row. Any status outside 0, 1, 2 and
            // -1 leaves the row in this reset state.
            helper.setGone(R.id.tv_remake, true)
            helper.setGone(R.id.tv_unusual, true)
            helper.setText(R.id.nurse_order_info_status, "")

            helper.setGone(R.id.tv_help, true)

            helper.setGone(R.id.btn_start_nurse, true)

            // Status 0 and -1 show only the start button. Status 1 adds the nurse status text and
            // the help button. Status 2 writes "已完成" and keeps both buttons hidden.
            when (item.status) {
                0 -> {
                    helper.setVisible(R.id.btn_start_nurse, true)
                }

                1 -> {
                    helper.setText(R.id.nurse_order_info_status, item.nurse_status_text)
                    helper.setVisible(R.id.tv_help, true)
                    helper.setVisible(R.id.btn_start_nurse, true)
                }

                2 -> {
                    helper.setText(R.id.nurse_order_info_status, "已完成")
                    helper.setGone(R.id.tv_help, true)
                    helper.setGone(R.id.btn_start_nurse, true)
                }

                -1 -> {
                    helper.setVisible(R.id.btn_start_nurse, true)
                }
            }

        }
    }

    /**
     * OTA标签工具类
     */
    companion object OtaTagHelper {
        /**
         * 应用OTA标签
         * @param helper BaseViewHolder实例
         */
        fun applyOtaTag(helper: BaseViewHolder) {
            // getView returns a non-null RCTextView here, so any layout passed to this helper
            // needs a view with id ota_tag. The helper also replaces that view's background with
            // white, its text with "OTA" and its size with 8sp.
            val tagView = helper.getView<RCTextView>(R.id.ota_tag)
            tagView.setBackgroundColor(ColorUtils.getColor(R.color.white))
            tagView.text = "OTA"
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
        }
    }
}
