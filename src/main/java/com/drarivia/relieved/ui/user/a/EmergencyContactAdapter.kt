/*
 * Shows each emergency contact as a row with name, mobile number and relation type, and reports
 * taps on the row's delete and edit buttons through the adapter's child-click listener so the host
 * screen can act on that contact.
 */
package com.drarivia.relieved.ui.user.a

import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.user.SecurityCenterContactBean
import com.drarivia.relieved.databinding.UserItemEmergencyContactBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class EmergencyContactAdapter :
    BaseQuickAdapter<SecurityCenterContactBean.ListBean, BaseDataBindingHolder<UserItemEmergencyContactBinding>>(
        R.layout.user_item_emergency_contact,
    ) {
    init {
        // Taps on the delete and edit buttons go to the adapter's child-click listener rather
        // than the row's item click.
        addChildClickViewIds(R.id.bt_delete, R.id.bt_edit)
    }

    override fun convert(
        holder: BaseDataBindingHolder<UserItemEmergencyContactBinding>,
        item: SecurityCenterContactBean.ListBean,
    ) {
        // Only the three texts are written, so every recycled row is fully overwritten by the next
        // contact.
        holder.dataBinding!!.apply {
            tvName.text = item.name
            tvPhone.text = item.mobile
            tvType.text = item.relation_type_text
        }
    }
}
