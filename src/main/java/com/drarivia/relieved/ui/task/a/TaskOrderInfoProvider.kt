/*
 * Abstract item provider that fills an order card from the order's base info. The card shows the
 * task title, package name, user line, booking time, address and price. The package type tag is
 * drawn as an image span after the package name. The remarks, the write-off button and the refund
 * tip are shown or hidden from the item's fields. The refund and pay buttons are always hidden by
 * this binding. The card's tag list gets a new horizontal LinearLayoutManager and a LabelAdapter
 * on every bind.
 */
package com.drarivia.relieved.ui.task.a

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ImageUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.task.TaskOrderDetailBean
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class TaskOrderInfoProvider : BaseItemProvider<TaskOrderDetailBean.BaseInfoBean>() {

    override fun convert(helper: BaseViewHolder, item: TaskOrderDetailBean.BaseInfoBean) {
        helper.setText(R.id.tv_task_type, item.task_title)
        val spanText = SpannableStringBuilder()
        // The three spaces appended next are the exact range the tag image replaces.
        spanText.append(item.package_name)
        if (!TextUtils.isEmpty(item.package_type_tag)) {
            spanText.append("   ")
            // The tag is rendered into a bitmap and shown as an image span after the package name
            val tagView = View.inflate(context, R.layout.textview_task_tag, null)
            val textView = tagView.findViewById<TextView>(R.id.tv_content)!!
            textView.text = item.package_type_tag
            // For example, package_name "Basic" has length 5, so the span covers indexes 5 to 8,
            // which are the three spaces.
            spanText.setSpan(ImageSpan(context, ImageUtils.view2Bitmap(tagView)), item.package_name.length, item.package_name.length + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        helper.setText(R.id.tv_task_name, spanText)
        // The name, sex and age are joined by two spaces, with the 岁 suffix after the age.
        helper.setText(R.id.tv_orders_user, item.name + "  " + item.sex + "  " + item.age + "岁")
        helper.setText(R.id.tv_orders_time, item.booking_time)
        helper.setText(R.id.tv_orders_address, item.address)
        helper.setGone(R.id.bt_order_refund, true)
        helper.setGone(R.id.bt_order_pay, true)
        // The remarks label and text are shown or hidden together. Both branches set them because
        // the views are recycled.
        if (TextUtils.isEmpty(item.remarks)) {
            helper.setGone(R.id.tv_label_remarks, true)
            helper.setGone(R.id.tv_orders_remarks, true)
        } else {
            helper.setText(R.id.tv_orders_remarks, item.remarks)
            helper.setGone(R.id.tv_label_remarks, false)
            helper.setGone(R.id.tv_orders_remarks, false)
        }
        // setGone(true) hides a view. The write-off button shows only when isWrite0ffCode is true,
        // and the refund tip only when iSameAddress is true. The tip text is set either way.
        helper.setGone(R.id.bt_consume_una, !item.isWrite0ffCode)
        helper.setGone(R.id.tv_refund_tip, !item.iSameAddress)
        helper.setText(R.id.tv_refund_tip, item.isSameAddressText)
        helper.setText(R.id.tv_task_price, item.nurseServicePrice)
        val rv_tags: RecyclerView = helper.getView(R.id.rv_tags)
        // A fresh layout manager and adapter are set on every bind, so a recycled row shows only
        // the current item's remarkTags.
        rv_tags.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rv_tags.adapter = TaskBaseAdapter.LabelAdapter(item.remarkTags)
    }
}
