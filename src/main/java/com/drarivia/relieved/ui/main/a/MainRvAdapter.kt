/*
 * Binds each CodedLabel to an item_main row through data binding, using its code as the icon's
 * image and its label as the title.
 */
package com.drarivia.relieved.ui.main.a

import com.drarivia.relieved.R
import com.drarivia.relieved.databinding.ItemMainBinding
import com.drarivia.relieved.ui.main.i.CodedLabel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class MainRvAdapter() : BaseQuickAdapter<CodedLabel, BaseDataBindingHolder<ItemMainBinding>>(R.layout.item_main) {
    override fun convert(holder: BaseDataBindingHolder<ItemMainBinding>, item: CodedLabel) {
        holder.dataBinding!!.let {
            // code is used as a drawable resource id, and MainFragmentPresenter fills it with
            // R.drawable values.
            it.iconImage.setImageResource(item.code)
            it.tvTitle.text = item.label
        }
    }
}
