/*
 * Pages through commission records for one month and one of three tabs. setDate and setTabType
 * only change the filters. refresh starts again at page 1, and load asks for the following page.
 * Each response is tied to the generation and page it was sent with, so replies that arrive after
 * a refresh are dropped. A page 1 reply replaces the list or shows an empty state, and later pages
 * are appended.
 */
package com.drarivia.relieved.ui.assets.presenter

import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.assets.CommissionRecordBean
import com.drarivia.relieved.ui.assets.CommissionRecordFragment
import com.library.util.DateUtils
import com.library.view.tab.entity.SimpleTabEntity
import com.library.view.tab.entity.TabEntity
import com.lzy.okgo.OkGo
import java.util.Date

class CommissionRecordPresenter : BasePresenter<CommissionRecordFragment>() {
    private var tabType = 0
    private var year = ""
    private var month = ""
    /**
     * Next page to request; it moves on only when a response is accepted.
     */
    private var page = 1
    /** Bumped by refresh so responses to requests made before it are ignored. */
    private var generation = 0
    val pageSize = 20

    private fun loadList() {
        // Both values are captured now, because refresh may change them before the reply comes
        // back.
        val requestGeneration = generation
        val requestPage = page
        OkGo.get<HttpModel<CommissionRecordBean>>(AppConfig.instance.apiHost + "relievedcare/wallet/log/list")
                .tag(this)
                .params("year", year)
                .params("month", month)
                .params("current", tabType)
                .params("per_page", pageSize)
                .params("page", requestPage)
                .execute(object : HttpResultCallback<HttpModel<CommissionRecordBean>>(mvpView) {
                    override fun onResponse(model: HttpModel<CommissionRecordBean>) {
                        if (requestGeneration != generation) return
                        if (requestPage == 1) {
                            if (model.data.list.isNotEmpty()) {
                                mvpView!!.showLoading()
                                mvpView!!.setData(model.data.list)
                            } else {
                                mvpView!!.showEmpty("暂无数据")
                            }
                        } else {
                            mvpView!!.appendData(model.data.list)
                        }
                        // The page advances even when an appended page is empty.
                        page++
                    }
                })
    }

    fun setDate(date: Date) {
        // Formatting as yyyy-MM and then splitting keeps the month's leading zero, so month 7
        // gives "07" and the label ends in 07月.
        val d = DateUtils.format("yyyy-MM", date.time).split("-").toTypedArray()
        year = d[0]
        month = d[1]
        mvpView!!.setTimeText(d[0] + "年" + d[1] + "月")
    }

    // Tab index to the "current" filter: all 0, income 1, deduction -1
    fun setTabType(type: Int) {
        tabType = when (type) {
            0 -> 0
            1 -> 1
            2 -> -1
            else -> 0
        }
    }

    fun initTabs() {
        val tabs = ArrayList<TabEntity>()
        tabs.add(SimpleTabEntity("全部"))
        tabs.add(SimpleTabEntity("入账"))
        tabs.add(SimpleTabEntity("扣款"))
        mvpView!!.setTabs(tabs)
        // Starts on the current month; no list is requested here.
        setDate(Date())
    }

    fun load() {
        loadList()
    }

    fun refresh() {
        page = 1
        generation++
        loadList()
    }
}
