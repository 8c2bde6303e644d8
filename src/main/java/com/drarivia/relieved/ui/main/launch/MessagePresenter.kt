/*
 * Loads MessageFragment's message list one page at a time and marks messages read. page holds the
 * next page to request: showLoading resets it to 1, each accepted response adds one, and a
 * response is dropped if page moved after its request went out. The first page replaces the list
 * and picks the content or empty state, while later pages are appended.
 */
package com.drarivia.relieved.ui.main.launch

import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.main.MessagePageBean
import com.drarivia.relieved.ui.main.MessageFragment
import com.lzy.okgo.OkGo

class MessagePresenter : BasePresenter<MessageFragment>() {
    val limit = 20
    private var page = 1
    /**
     * Sent as the type parameter; it stays 0 until setType changes it.
     */
    private var hasMore = 0

    // Maps the selected tab to the message type sent to the server
    fun setType(type: Int) {
        // Tab 0 sends type 1 and tab 1 sends type 2; any other value keeps the previous type.
        when (type) {
            0 -> {
                hasMore = 1
            }
            1 -> {
                hasMore = 2
            }
        }
    }

    override val isBackEnabled: Boolean
        get() = page == 1

    fun loadMessages() {
        val requestPage = page
        OkGo.get<HttpModel<MessagePageBean>>(AppConfig.instance.apiHost + "relievedcare/message/list")
            .tag(this)
            .params("limit", limit)
            .params("page", page)
            .params("type", hasMore)
            .execute(object : HttpResultCallback<HttpModel<MessagePageBean>>(view) {
                override fun onResponse(httpModel: HttpModel<MessagePageBean>) {
                    // Example: if showLoading resets page to 1 while a page 3 request is in
                    // flight, that response sees 3 != 1 and is ignored.
                    if (requestPage != page) return
                    val bean: MessagePageBean = httpModel.data;
                    view.updateTabTitles(bean.total_unread_num, bean.system_unread_num, bean.business_unread_num)
                    val data2 = bean.data;
                    if (page == 1) {
                        if (data2.size > 0) {
                            view.showContent()
                        } else {
                            view.showEmpty()
                        }
                        view.showMessages(data2)
                    } else {
                        view.appendMessages(data2)
                    }
                    page += 1
                }
            })
    }

    fun markRead(bean: MessagePageBean.DataBean?) {
        // A null bean marks everything read, and only that path updates the view, since
        // ReadMessageCallback ignores its response.
        if (bean == null) {
            OkGo.post<HttpModel<*>>(AppConfig.instance.apiHost + "relievedcare/message/read-all")
                .tag(this)
                .execute(object : HttpResultCallback<HttpModel<*>>() {
                    override fun onResponse(httpModel: HttpModel<*>) {
                        view.markAllAsRead()
                    }
                })
        } else {
            OkGo.post<HttpModel<*>>(AppConfig.instance.apiHost + "relievedcare/message/read")
                    .tag(this)
                    .params("id", bean.id)
                    .execute(ReadMessageCallback())
        }
    }

    fun showLoading() {
        page = 1;
        loadMessages();
    }

    fun refresh() {
        loadMessages();
    }

    class ReadMessageCallback : HttpResultCallback<HttpModel<*>>() {
        override fun onResponse(httpModel: HttpModel<*>) {}
    }
}
