/*
 * Binds each article list entry to one row of the read_item_service_must_read_and_standard layout,
 * showing its title, abstract text and a cover image loaded through GlideUtils. Implementing
 * LoadMoreModule turns on the adapter library's load-more support, which the owning screen drives.
 */
package com.drarivia.relieved.ui.read.adapter

import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.read.CmsListBean
import com.drarivia.relieved.databinding.ReadItemServiceMustReadAndStandardBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.library.GlideUtils

/**
 * 文章列表 适配器
 */
class ArticleFragmentAdapter :
    BaseQuickAdapter<CmsListBean.ListBean, BaseDataBindingHolder<ReadItemServiceMustReadAndStandardBinding>>(R.layout.read_item_service_must_read_and_standard),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ReadItemServiceMustReadAndStandardBinding>, item: CmsListBean.ListBean) {
        // The holder is created from R.layout.read_item_service_must_read_and_standard with data binding, so its binding is
        // expected to be present here.
        val binding = holder.dataBinding!!
        binding.tvSecurityCenterTitle.text = item.title
        binding.tvSecurityCenterContent.text = item.abstractX
        // The same default image is used while the cover loads and when loading fails, so a row
        // with a missing or broken cover still shows a picture.
        GlideUtils.getRequestManager(context)
            .load(item.cover)
            .placeholder(R.mipmap.default_image)
            .error(R.mipmap.default_image)
            .into(binding.ivCover)
    }

}
