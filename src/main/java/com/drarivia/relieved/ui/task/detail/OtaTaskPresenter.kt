/*
 * Drives a paged list of hotel task orders, filtered by a status tab and a day tab, and feeds the
 * results to OtaTaskMainFragment. loadUserInfo fetches the user first and, once authenticated,
 * calls refresh, which resets to page 1 and sends the list request; loadNextPage requests the
 * following page with the same filters. Each list request is stamped from requestSeq, so only the
 * newest response is applied. A page-1 response replaces the list and relabels the day tabs, while
 * later pages are appended. setStatus and setDayType only store filters, which take effect on the
 * next request.
 */
package com.drarivia.relieved.ui.task.detail

import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.task.TabTimeBean
import com.drarivia.relieved.data.http.task.TaskOrderListBean
import com.drarivia.relieved.data.http.task.ota.HotelListBean
import com.drarivia.relieved.data.http.task.ota.OtaReserveDateTypesBean
import com.drarivia.relieved.data.http.user.UserInfoBean
import com.drarivia.relieved.ui.task.ota.OtaTaskMainFragment
import com.library.view.tab.entity.SimpleTabEntity
import com.library.view.tab.entity.TabEntity
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.OkGo

class OtaTaskPresenter : BasePresenter<OtaTaskMainFragment>() {

    /**
     * Day tabs in fixed order (today, tomorrow, other); page-1 responses overwrite their title,
     * count and day type by position.
     */
    private val tabTimeList = ArrayList<TabTimeBean>()
    private val pageSize = 10
    private var status = 0
    private var dayType = 1
    private var page = 1
    /**
     * Incremented for every list request; a response whose captured id no longer matches has been
     * superseded and is dropped.
     */
    private var requestSeq = 0
    /**
     * Blocks overlapping loadUserInfo calls; it is cleared when the latest list request answers or
     * fails, when login or authentication fails, or when a filter changes.
     */
    private var isLoading = false

    /**
     * True only while page is 1, that is, before the first list response after a reset has
     * advanced the page.
     */
    override val isBackEnabled: Boolean get() = page == 1

    fun initTabs() {
        val tabEntityList = mutableListOf<TabEntity>()
        // Tab positions 0 to 4 are mapped to query status values by setStatus.
        tabEntityList.add(SimpleTabEntity("待接单"))
        tabEntityList.add(SimpleTabEntity("已接单"))
        tabEntityList.add(SimpleTabEntity("已完成"))
        tabEntityList.add(SimpleTabEntity("已取消"))
        tabEntityList.add(SimpleTabEntity("异常单"))
        
        tabTimeList.add(TabTimeBean("今天"))
        // The first day tab starts selected, matching the initial dayType of 1.
        tabTimeList[0].isSelect = (true)
        tabTimeList.add(TabTimeBean("明天"))
        tabTimeList.add(TabTimeBean("其他"))
        mvpView.setTabs(tabEntityList, tabTimeList)
    }

    fun refresh() {
        mvpView.showSearchButton()
        page = 1
        showLoading()
    }

    fun loadUserInfo() {
        page = 1
        mvpView.showLoadingView()
        // When not logged in, the flag is cleared so that a later call can try again.
        if (!checkLogin(false)) {
            isLoading = false
            mvpView.showLoadError("请登录")
            return
        }
        if (isLoading) return
        isLoading = true
        OkGo.get<HttpModel<UserInfoBean>>(AppConfig.instance.apiHost + "relievedcare/user/info")
            .tag(this)
            .execute(object : HttpResultCallback<HttpModel<UserInfoBean>>(mvpView) {
                override fun onResponse(httpModel: HttpModel<UserInfoBean>) {
                    val user = httpModel.data
                    // The user is stored even when the authentication check below fails.
                    dataManager.userInformation = user
                    if (checkAuthentication(false)) {
                        // isLoading stays set through refresh and is cleared when its list
                        // response comes back.
                        refresh()
                    } else {
                        isLoading = false
                        mvpView.showLoadError(user.status_text)
                    }
                }

                override fun onError(model: String) {
                    super.onError(model)
                    isLoading = false
                }
            })
    }

    fun loadNextPage() {
        showLoading()
    }

    /**
     * Tab index 4 becomes status -1 and other indexes pass through unchanged, e.g. 2 stays 2.
     */
    fun setStatus(index: Int) {
        isLoading = false
        // 异常单查询状态为 -1
        status = when (index) {
            4 -> -1
            else -> index
        }
    }

    fun setDayType(type: Int) {
        isLoading = false
        dayType = type
    }

    private fun showLoading() {
        // Capturing the id and the page here lets the callback tell whether it is still the latest
        // request and which page it answered.
        val requestId = ++requestSeq
        val requestPage = page
        val params = HttpParams()
        params.put("status", status)
        // day_type is sent only for statuses 0, 1 and 2; for status 3 or -1 the day tabs are not
        // part of the query.
        if (status == 0 || status == 1 || status == 2) {
            params.put("day_type", dayType)
        }
        params.put("limit", pageSize)
        params.put("page", page)

        OkGo.get<HttpModel<HotelListBean>>(AppConfig.instance.apiHost + "relievedcare/v1.3.0/task-order/hotel-list")
            .params(params)
            .execute(object : HttpResultCallback<HttpModel<HotelListBean>>(mvpView) {
                override fun onResponse(model: HttpModel<HotelListBean>) {
                    if (requestId != requestSeq) {
                        return
                    }
                    isLoading = false
                    if (requestPage == 1) {
                        // Each returned day type i updates time tab i in place, and the fragment
                        // then redraws the tabs.
                        if (tabTimeList.isNotEmpty()) {
                            for (i in 0 until model.data.getDay_types().size) {
                                val dataTypeBean: TaskOrderListBean.DayTypeBean = model.data.getDay_types()[i]
                                val list = tabTimeList[i]
                                list.title = dataTypeBean.title
                                list.setNum(dataTypeBean.num)
                                list.dayType = dataTypeBean.day_type
                            }
                            mvpView.notifyTabTimeChanged()
                        }

                        val list = model.data.getList()
                        if (list.isNotEmpty()) {
                            mvpView.setHotelList(list, pageSize)
                            mvpView.showContent()
                        } else {
                            mvpView.showEmpty("暂无数据")
                        }
                    } else {
                        mvpView.appendHotelList(model.data.getList(), pageSize)
                    }
                    // Advances from the page this request asked for: a page-1 response sets page
                    // to 2, so the next loadNextPage asks for page 2.
                    page = requestPage + 1
                }

                override fun onError(model: String) {
                    super.onError(model)
                    // An error from a superseded request leaves the flag to the newer request.
                    if (requestId == requestSeq) {
                        isLoading = false
                    }
                }
            })
    }

    /**
     * Builds the list title from the tab title plus, for statuses 0 to 2, the selected day tab,
     * e.g. "已接单 - 明天". With no selected day tab, dayType is 0, and with no reservation bean the
     * reserve date type is 0.
     */
    fun selectHotelItem(item: HotelListBean.ListBean, tabTitle: String, dateList: List<TabTimeBean>, bean: OtaReserveDateTypesBean?) {
        var title = tabTitle
        val timeBean = dateList.find { it.isSelect }
        var dayType = 0
        if (timeBean != null) {
            dayType = timeBean.dayType
            if (status == 0 || status == 1 || status == 2) {
                title = "$tabTitle - ${timeBean.title}"
            }
        }
        val reserveDate = bean?.reserve_date_type ?: 0
        mvpView.openOtaTaskList(item.id, title, dayType, reserveDate)
    }
}
