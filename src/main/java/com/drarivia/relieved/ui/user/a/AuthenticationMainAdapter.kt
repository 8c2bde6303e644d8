/*
 * Binds each certification entry to a row showing its title, status text and remarks, and colours
 * the remarks by the entry's status.
 */
package com.drarivia.relieved.ui.user.a

import com.blankj.utilcode.util.ColorUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.user.CertificationListBean
import com.drarivia.relieved.databinding.UserItemQualificationMainBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class AuthenticationMainAdapter :
    BaseQuickAdapter<CertificationListBean.ListBean, BaseDataBindingHolder<UserItemQualificationMainBinding>>(
        R.layout.user_item_qualification_main,
    ) {
    override fun convert(holder: BaseDataBindingHolder<UserItemQualificationMainBinding>, item: CertificationListBean.ListBean) {
        holder.dataBinding!!.apply {
            tvTitle.text = item.title
            tvState.text = item.status_text
            tvContent.text = item.remarks
            // Status 2 or 3 gives warning_2 remarks, and any other status (e.g. 0 or -1) gives
            // black_2; both branches set a colour so a recycled row never keeps the previous
            // entry's colour.
            if (item.status == 2 || item.status == 3) {
                tvContent.setTextColor(ColorUtils.getColor(R.color.warming_2))
            } else {
                tvContent.setTextColor(ColorUtils.getColor(R.color.black_2))
            }
        }
    }
}
