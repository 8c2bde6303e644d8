/*
 * Renders time tabs as "title(num)" labels. A selected tab is filled with color_primary, has white
 * text and no stroke. An unselected tab is white, with dark-gray text and a 0.5 stroke. The
 * selected state comes only from item.isSelect, which this adapter never changes.
 */
package com.drarivia.relieved.ui.task.a

import com.blankj.utilcode.util.ColorUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.task.TabTimeBean
import com.drarivia.relieved.databinding.ItemType01Binding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class TabTimeAdapter : BaseQuickAdapter<TabTimeBean, BaseDataBindingHolder<ItemType01Binding>>(R.layout.item_type_01) {

    override fun convert(holder: BaseDataBindingHolder<ItemType01Binding>, item: TabTimeBean) {
        val mBinding = holder.dataBinding!!
        // For example, title "Pending" with num 3 shows "Pending(3)".
        mBinding.tvType.text = item.title + "(" + item.num + ")"
        // Each branch sets text color, background, stroke color and stroke width. A recycled view
        // therefore never mixes the two styles.
        if (item.isSelect) {
            mBinding.tvType.setTextColor(ColorUtils.getColor(R.color.white))
            mBinding.tvType.setBackgroundColor(ColorUtils.getColor(R.color.color_primary))
            mBinding.tvType.strokeColor = ColorUtils.getColor(R.color.color_primary)
            mBinding.tvType.strokeWidth = 0f
        } else {
            mBinding.tvType.setTextColor(ColorUtils.getColor(R.color.color_text_d_gray))
            mBinding.tvType.setBackgroundColor(ColorUtils.getColor(R.color.color_white))
            mBinding.tvType.strokeColor = ColorUtils.getColor(R.color.color_text_d_gray)
            mBinding.tvType.strokeWidth = 0.5f
        }
    }

}
