/*
 * Binds commission records into a paged list whose rows use data binding. Each row shows the type
 * text, time and amount, and the amount is coloured by the current field. LoadMoreModule lets the
 * list fetch more records at its end.
 */
package com.drarivia.relieved.ui.assets.adapter

import com.blankj.utilcode.util.ColorUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.assets.CommissionRecordBean
import com.drarivia.relieved.databinding.AssetsItemCommissionRecordBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class CommissionRecordAdapter :
    BaseQuickAdapter<CommissionRecordBean.ListBean, BaseDataBindingHolder<AssetsItemCommissionRecordBinding>>(R.layout.assets_item_commission_record),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<AssetsItemCommissionRecordBinding>,
        item: CommissionRecordBean.ListBean
    ) {
        // The !! requires the row layout to be a data binding layout.
        val dataBinding = holder.dataBinding!!
        dataBinding.tvTitle.text = item.type_text
        dataBinding.tvTime.text = item.created_at
        dataBinding.tvNumber.text = item.amount
        // A current of -1 shows the amount in red; any other value, such as 1, uses the amount
        // colour.
        if (item.current == -1) {
            dataBinding.tvNumber.setTextColor(ColorUtils.getColor(R.color.textRedColor))
        } else {
            dataBinding.tvNumber.setTextColor(ColorUtils.getColor(R.color.textAmountColor))
        }
    }
}
