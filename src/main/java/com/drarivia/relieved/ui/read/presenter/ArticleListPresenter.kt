/*
 * Fetches a paged article list for one cms type and hands each page to the article screen. The
 * first page either replaces the list or shows the empty state, and later pages are appended.
 * pageNumber is the shared cursor: it advances only after a page is delivered, and refresh resets
 * it to 1.
 */
package com.drarivia.relieved.ui.read.presenter

import com.blankj.utilcode.util.CollectionUtils
import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.read.CmsListBean
import com.drarivia.relieved.ui.read.ArticleFragment
import com.lzy.okgo.OkGo

/**
 * 文章列表 请求接口 解析数据
 */
class ArticleListPresenter : BasePresenter<ArticleFragment>() {
    /**
     * This is true only until the first page is delivered, because a successful first page moves
     * pageNumber to 2.
     */
    override val isBackEnabled: Boolean
        get() = pageNumber == 1

    private var cmsType: Int = -1
    private var pageNumber = 1

    val pageSize = 10

    fun loadArticles() {
        val requestPage = pageNumber
        OkGo.get(AppConfig.apiHost + "relievedcare/cms/list")
            .params("cms_type", cmsType)
            .params("limit", pageSize)
            .params("page", pageNumber)
            .execute(object : HttpResultCallback<HttpModel<CmsListBean>>(view) {
                override fun onResponse(model: HttpModel<CmsListBean>) {
                    // Drops a stale response whose page no longer matches, such as page 3 arriving
                    // after refresh has reset pageNumber to 1.
                    if (requestPage != pageNumber) return
                    if (pageNumber == 1) {
                        if (CollectionUtils.isEmpty(model.data.list)) {
                            view.showEmpty()
                            return
                        }
                        view.showFirstPage(model.data.list)
                        view.showContent()
                    } else {
                        view.appendPage(model.data.list)
                    }
                    // An empty first page returns before this line, so pageNumber stays 1 and the
                    // next load asks for page 1 again.
                    ++pageNumber
                }
            })
    }

    fun isErrorShowing() {
        loadArticles()
    }

    fun refresh() {
        pageNumber = 1
        loadArticles()
    }

    fun setCmsType(cmsType: Int) {
        this.cmsType = cmsType
    }
}
