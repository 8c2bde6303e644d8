/*
 * Binds each consumable to a row with an optional icon and a title plus count. Glide loads the
 * icon from the item's icon URL, using default_icon as both placeholder and error image.
 */
package com.drarivia.relieved.ui.task.a

import android.text.TextUtils
import android.view.View
import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.task.ConsumablesBean
import com.drarivia.relieved.databinding.TaskItemConsumablesBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.library.GlideUtils

class ConsumablesAdapter : BaseQuickAdapter<ConsumablesBean, BaseDataBindingHolder<TaskItemConsumablesBinding>>(R.layout.task_item_consumables) {

    override fun convert(holder: BaseDataBindingHolder<TaskItemConsumablesBinding>, item: ConsumablesBean) {
        val mBinding = holder.dataBinding!!
        // TextUtils.isEmpty also covers a null icon. Rows are recycled, so each branch must set
        // the visibility explicitly.
        if (!TextUtils.isEmpty(item.icon)) {
            mBinding.ivIcon.visibility = View.VISIBLE
            GlideUtils.getRequestManager(context).load(item.icon).placeholder(R.mipmap.default_icon)
                    .error(R.mipmap.default_icon).into(mBinding.ivIcon)
        } else {
            mBinding.ivIcon.visibility = View.GONE
        }
        // The title and count are joined by an asterisk, so title "Gauze" with count 2 shows
        // "Gauze*2".
        mBinding.tvTitle.text = item.title + "*" + item.count
    }
}
