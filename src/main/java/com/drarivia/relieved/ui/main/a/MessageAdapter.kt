/*
 * Renders each MessagePageBean.DataBean into an item_message row: title, content and creation time
 * as text, plus an unread dot and a right arrow whose visibility depends on the item. Mixing in
 * LoadMoreModule gives the adapter the library's load-more support.
 */
package com.drarivia.relieved.ui.main.a

import android.view.View
import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.main.MessagePageBean
import com.drarivia.relieved.databinding.ItemMessageBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class MessageAdapter() : BaseQuickAdapter<MessagePageBean.DataBean, BaseDataBindingHolder<ItemMessageBinding>>(R.layout.item_message), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemMessageBinding>, item: MessagePageBean.DataBean) {
        holder.dataBinding!!.let { binding ->
            binding.titleTv.text = item.title
            binding.contentTv.text = item.content
            binding.timeTv.text = item.created_at
            // Only status 0 shows the unread dot; any other status, such as 1, hides it.
            if (item.status != 0) {
                binding.unreadV.visibility = View.GONE
            } else {
                binding.unreadV.visibility = View.VISIBLE
            }
            when {
                // The arrow shows for any non-null redirect, even an empty one, and hides only
                // when redirect is null.
                item.redirect != null -> binding.parentRightArrowIv.visibility = View.VISIBLE
                else -> binding.parentRightArrowIv.visibility = View.GONE
            }
        }
    }
}
