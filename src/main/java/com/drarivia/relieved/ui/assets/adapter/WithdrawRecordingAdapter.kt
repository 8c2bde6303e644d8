/*
 * Renders a withdrawal history that mixes time divider rows with withdrawal entries. getItemType
 * maps each node to a view type, and each registered provider draws one type with its own layout:
 * -1 for dividers, and the entry's audit_status for entries. All entry providers share
 * ListItemProvider's binding and differ only in layout.
 */
package com.drarivia.relieved.ui.assets.adapter

import android.widget.ImageView
import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.assets.WithdrawRecordingBean
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.GlideUtils

class WithdrawRecordingAdapter : BaseNodeAdapter() {
    init {
        addItemProvider(TimeItemProvider())
        addItemProvider(ListItemType0())
        addItemProvider(ListItemType1())
        addItemProvider(ListItemType3())
        addItemProvider(ListItemType2())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // A ListBean's audit_status becomes its view type, so 3 selects ListItemType3; every other
        // node type maps to -1, the divider.
        return when (val node = data[position]) {
            is WithdrawRecordingBean.ListBean -> node.audit_status
            else -> -1
        }
    }

    private class TimeItemProvider : BaseNodeProvider() {
        override val itemViewType: Int
            get() = -1
        override val layoutId: Int
            get() = R.layout.text_divider_line
        override fun convert(helper: BaseViewHolder, baseNode: BaseNode) {
            // The cast assumes that every node mapped to -1 is a WithdrawRecordingBean.
            helper.setText(R.id.timeText, (baseNode as WithdrawRecordingBean).time)
        }
    }

    abstract class ListItemProvider : BaseNodeProvider() {
        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val bean = item as WithdrawRecordingBean.ListBean
            // The avatar shows error_img both while it loads and when loading fails.
            GlideUtils.getRequestManager(context)
                .load(bean.headimgurl).placeholder(R.mipmap.error_img)
                .error(R.mipmap.error_img).into(helper.getView<ImageView>(R.id.headImage))
            helper.setText(R.id.nicknameText, bean.nickname)
            helper.setText(R.id.timeText, bean.created_at)
            helper.setText(R.id.amountText,bean.amount)
            helper.setText(R.id.statusText, bean.audit_status_text)
        }
    }

    /**
     * Statuses 0 and 1 use the same layout but need separate providers, because each provider
     * serves exactly one view type.
     */
    class ListItemType0 : ListItemProvider() {
        override val itemViewType: Int
            get() = 0
        override val layoutId: Int
            get() = R.layout.list_item_withdraw_recording
    }
    class ListItemType1 : ListItemProvider() {
        override val itemViewType: Int
            get() = 1
        override val layoutId: Int
            get() = R.layout.list_item_withdraw_recording
    }
    class ListItemType3 : ListItemProvider() {
        override val itemViewType: Int
            get() = 3
        override val layoutId: Int
            get() = R.layout.list_item_withdraw_recording3
    }
    class ListItemType2 : ListItemProvider() {
        override val itemViewType: Int
            get() = 2
        override val layoutId: Int
            get() = R.layout.list_item_withdraw_recording2
    }
}
