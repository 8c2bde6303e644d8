/*
 * Draws each skill tag as a text chip whose look follows the item's isSelect flag, so the list
 * shows at a glance which skills are chosen.
 */
package com.drarivia.relieved.ui.user.a

import com.blankj.utilcode.util.ColorUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.user.SkillTagBean
import com.drarivia.relieved.databinding.UserItemSkillTagBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class SkillTagAdapter :
    BaseQuickAdapter<SkillTagBean.ListBean, BaseDataBindingHolder<UserItemSkillTagBinding>>(
        R.layout.user_item_skill_tag,
    ) {
    override fun convert(holder: BaseDataBindingHolder<UserItemSkillTagBinding>, item: SkillTagBean.ListBean) {
        holder.dataBinding!!.apply {
            tvItem.text = item.skill
            // Selected gives a main_color fill, no stroke and white text, while unselected gives a
            // gray_1 fill, a 0.5 stroke and black_2 text; all three are set in both branches so a
            // recycled chip never keeps the old look. A change to isSelect shows only once the row
            // is bound again.
            if (item.isSelect) {
                tvItem.setBackgroundColor(ColorUtils.getColor(R.color.main_color))
                tvItem.strokeWidth = 0f
                tvItem.setTextColor(ColorUtils.getColor(R.color.white))
            } else {
                tvItem.setBackgroundColor(ColorUtils.getColor(R.color.gray_1))
                tvItem.strokeWidth = 0.5f
                tvItem.setTextColor(ColorUtils.getColor(R.color.black_2))
            }
        }
    }
}
