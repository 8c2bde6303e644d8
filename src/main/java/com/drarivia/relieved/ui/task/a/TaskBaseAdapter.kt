/*
 * Abstract multi-type adapter for task order rows. getItemType picks which registered item
 * provider draws each row: in list mode the order's status is the type, and in detail mode every
 * row uses type 110. Ten child views are registered for clicks. Only the copy-name and
 * copy-address clicks are handled here; they copy the text to the clipboard and show a toast. All
 * other clicks go to the base listener. LabelAdapter renders the tag strings that
 * TaskOrderInfoProvider puts in its horizontal list.
 */
package com.drarivia.relieved.ui.task.a

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.task.TaskOrderDetailBean
import com.drarivia.relieved.databinding.ItemType02Binding
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.library.util.ToastUtil

abstract class TaskBaseAdapter(isDetail: Boolean) : BaseProviderMultiAdapter<TaskOrderDetailBean.BaseInfoBean>(), LoadMoreModule {
    /**
     * This is fixed at construction, so an instance never switches between list and detail types.
     */
    private val detailMode: Boolean

    init {
        detailMode = isDetail
        addChildClickViewIds(R.id.tv_order_up, R.id.tv_order_copy, R.id.bt_order_refund, R.id.bt_order_pay, R.id.ll_copy_name, R.id.ll_copy_address,
                R.id.tv_receive_order, R.id.ll_task_item, R.id.bt_mobile, R.id.iv_map)
    }

    /**
     * For example, in list mode an order with status 2 is drawn by the provider registered for
     * type 2. In detail mode the same order always uses type 110.
     */
    override fun getItemType(data: List<TaskOrderDetailBean.BaseInfoBean>, position: Int): Int {
        if (detailMode) {
            return 110
        }
        return data[position].status
    }

    override fun setOnItemChildClick(v: View, position: Int) {
        val item = getItem(position)
        when (v.id) {
            R.id.ll_copy_address -> {
                val clipboard = context
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "Label" is only the clip's description. The clipboard receives item.address as
                // plain text, followed by a success toast.
                val clip = ClipData.newPlainText("Label", item.address)
                clipboard.setPrimaryClip(clip)
                ToastUtil.getInstance().show("复制成功")
            }
            R.id.ll_copy_name -> {
                val clipboard = context
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // This is the same copy flow as for the address, but it copies the order's name.
                val clip = ClipData.newPlainText("Label", item.name)
                clipboard.setPrimaryClip(clip)
                ToastUtil.getInstance().show("复制成功")
            }
            else -> super.setOnItemChildClick(v, position)
        }
    }

    /**
     * Binds each string to the tvType text of an item_type_02 cell. It has no click handling of
     * its own.
     */
    class LabelAdapter(data: MutableList<String>?) : BaseQuickAdapter<String, BaseDataBindingHolder<ItemType02Binding>>(R.layout.item_type_02, data) {
        override fun convert(holder: BaseDataBindingHolder<ItemType02Binding>, item: String) {
            val mBinding = holder.dataBinding!!
            mBinding.tvType.text = item
        }
    }
}
