/*
 * Lists hotels, showing each name with its order count and up to three reservation-date buttons
 * with their title and count. The adapter supports load-more paging. Clicks on the three
 * right_button ids are routed to the adapter's child-click listener. The flag showTimeButtons and
 * the size of each item's reserve_date_types decide together whether the buttons appear.
 */
package com.drarivia.relieved.ui.task.ota.a

import android.view.View
import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.task.ota.HotelListBean
import com.drarivia.relieved.data.http.task.ota.OtaReserveDateTypesBean
import com.drarivia.relieved.databinding.TaskOtaItemMainBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class OtaTaskMainAdapter : BaseQuickAdapter<HotelListBean.ListBean, BaseDataBindingHolder<TaskOtaItemMainBinding>>(
    R.layout.task_ota_item_main
), LoadMoreModule {

    // 是否显示时间按钮（默认显示）
    private var showTimeButtons = false

    /**
     * Registering these ids makes clicks on those views go to the child-click listener. The init
     * block sets the flag to true, so buttons are shown by default even though the field starts as
     * false.
     */
    init {
        addChildClickViewIds(R.id.right_button1, R.id.right_button2, R.id.right_button3)
        showTimeButtons = true
    }

    override fun convert(holder: BaseDataBindingHolder<TaskOtaItemMainBinding>, item: HotelListBean.ListBean) {
        val binding = holder.dataBinding!!
        binding.tvTitle.text = "${item.name}(${item.order_count})"

        // 仅当数据充足且允许显示时才显示按钮
        if (item.reserve_date_types.size >= 3 && showTimeButtons) {
            val bean1: OtaReserveDateTypesBean = item.reserve_date_types[0]
            val bean2: OtaReserveDateTypesBean = item.reserve_date_types[1]
            val bean3: OtaReserveDateTypesBean = item.reserve_date_types[2]

            binding.btTime01.text = "${bean1.title}(${bean1.num})"
            binding.btTime02.text = "${bean2.title}(${bean2.num})"
            binding.btTime03.text = "${bean3.title}(${bean3.num})"

            binding.btTime01.visibility = View.VISIBLE
            binding.btTime02.visibility = View.VISIBLE
            binding.btTime03.visibility = View.VISIBLE
        } else {
            binding.btTime01.visibility = View.GONE
            binding.btTime02.visibility = View.GONE
            binding.btTime03.visibility = View.GONE
        }
    }

    /**
     * The new value applies only to rows bound after this call, because nothing here triggers a
     * rebind of rows already on screen.
     */
    fun setShowTimeButtons(show: Boolean) {
        this.showTimeButtons = show
    }
}
