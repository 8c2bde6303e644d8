/*
 * Renders security-centre entries as rows with title, subtitle and status text, with a divider
 * whose colour reflects the status; taps on the row's button reach the host through the adapter's
 * child-click listener.
 */
package com.drarivia.relieved.ui.user.a

import com.blankj.utilcode.util.ColorUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.user.SecurityCenterListBean
import com.drarivia.relieved.databinding.UserItemSecurityMainBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class SecurityMainAdapter :
    BaseQuickAdapter<SecurityCenterListBean.ListBean, BaseDataBindingHolder<UserItemSecurityMainBinding>>(
        R.layout.user_item_security_main,
    ) {
    init {
        addChildClickViewIds(R.id.button)
    }

    override fun convert(holder: BaseDataBindingHolder<UserItemSecurityMainBinding>, item: SecurityCenterListBean.ListBean) {
        holder.dataBinding!!.apply {
            // Only status 1 gets main_color, and every other value, e.g. 0, falls back to gray_2.
            dividerView.setBackgroundColor(ColorUtils.getColor(if (item.status == 1) R.color.main_color else R.color.gray_2))
            tvTitle.text = item.title
            tvContent.text = item.sub_title
            tvState.text = item.status_text
        }
    }
}
