/*
 * Builds and sends the paged task-order list request for a TaskListView. It returns the results as
 * list rows and as counts for the time-period tabs. The setters only store filters (status, day
 * type, region ids, keyword, hotel settings), and loadOrders reads them when it builds the query,
 * so filters must be set before reload or refresh. loadUserInfo checks login and authentication
 * and only then calls reload, which starts again from page 1. The loading flag and requestSeq are
 * shared by all these calls so that only the newest list response updates the view and the page
 * counter.
 */
package com.drarivia.relieved.ui.task.detail

import com.blankj.utilcode.util.GsonUtils
import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.task.FilterInfoBean
import com.drarivia.relieved.data.http.task.TabTimeBean
import com.drarivia.relieved.data.http.task.TaskOrderDetailBean
import com.drarivia.relieved.data.http.task.TaskOrderListBean
import com.drarivia.relieved.data.http.user.UserInfoBean
import com.drarivia.relieved.ui.task.TaskListView
import com.library.view.tab.entity.SimpleTabEntity
import com.library.view.tab.entity.TabEntity
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.OkGo

/**
 * 任务单列表
 */
class TaskOrderPresenter : BasePresenter<TaskListView>() {
    // 是否正在加载中
    private var loading = false
    /**
     * Sent as day_type; in non-hotel mode the tabs take their day_type values from the response.
     */
    private var dayType = 0
    private var areaId: String? = null              // 	区县id
    private var cityId: String? = null              // 城市id
    private var provinceId: String? = null          // 省份id
    private var keyword: String? = null             // 关键词搜索
    /**
     * Holds the server status value; setStatus turns tab index 4 into -1, and in hotel mode -1 and
     * 3 drop the time-period filters.
     */
    private var status = 0               // 任务列表切换状态值
    /**
     * Sent as is_history only in hotel mode; markHistory is the only method that changes it.
     */
    private var history: Int = 0
    /**
     * Sent as reserve_date_type in hotel mode, and used to mark which hotel time tab is selected.
     */
    private var reserveDateType: Int = 0

    private var hotel: Boolean = false
    private var hotelId: String? = null
    /**
     * Next page to request; it starts at 1 and becomes the requested page plus one after each
     * successful list response.
     */
    private var page = 1
    /**
     * Goes up by one for every list request; a callback whose captured id no longer matches it is
     * stale and is ignored.
     */
    private var requestSeq = 0

    val limit = 10

    private val tabs = ArrayList<TabTimeBean>()

    /**
     * 加载任务单列表
     */
    private fun loadOrders() {
        // Overlapping loads are dropped rather than queued. reload, setStatus and setDayType clear this
        // flag, so switching tabs can start a new request while an older one is still pending.
        if (loading) {
            return
        }
        loading = true
        // The id and page are captured now because reload can reset page and start a newer request
        // before this one answers. E.g. request 3 for page 2 is pending and reload starts request
        // 4 for page 1; when 3 answers, 3 != 4, so it neither appends rows nor sets page to 3.
        val requestId = ++requestSeq
        val requestPage = page

        val httpParams = HttpParams()
        // With no keyword, the full status, day and region filter is sent; with a keyword, region
        // and day type are left out, and status is sent only if a hotel id is set.
        if (keyword.isNullOrEmpty()) {
            httpParams.put("status", status)                 // 任务状态
            httpParams.put("day_type", dayType)
            httpParams.put("province_id", provinceId)        // 省份id
            httpParams.put("city_id", cityId)                // 城市id
            httpParams.put("area_id", areaId)                // 区县id
        } else {
            if (!hotelId.isNullOrEmpty()) {
                httpParams.put("status", status)
            }
            // 根据关键词搜索
            httpParams.put("keyword", keyword)
        }
        // 是否筛选为酒店
        if (hotel) {
            // Hotel mode adds day_type back even when a keyword search left it out.
            httpParams.put("day_type", dayType)
            // -1 is what setStatus stores for tab 4, so both tab 4 and status 3 send neither
            // day_type nor reserve_date_type.
            if (status == -1 || status == 3) {
                // 这两种状态不按时间段筛选
                httpParams.remove("day_type")
            } else {
                httpParams.put("reserve_date_type", reserveDateType)
            }
            // 当前为酒店
            httpParams.put("is_hotel", 1)
            // 是否历史
            httpParams.put("is_history", history)
            // 根据酒店id搜索
            httpParams.put("hotel_id", hotelId)
        } else {
            // 非酒店
            httpParams.put("is_hotel", 0)
        }
        httpParams.put("limit", limit)                       // 每页条数
        httpParams.put("page", page)                         // 获取第几页数据
        OkGo.get<HttpModel<TaskOrderListBean>>(AppConfig.instance.apiHost + "relievedcare/v1.2.1/task-order/list")
                .params(httpParams)
                .execute(object : HttpResultCallback<HttpModel<TaskOrderListBean>>(view) {
                    override fun onResponse(model: HttpModel<TaskOrderListBean>) {
                        // A stale response returns before clearing loading, because the newer
                        // request still holds the flag.
                        if (requestId != requestSeq) {
                            return
                        }
                        loading = false
                        // Decisions use requestPage rather than page, because page may have been
                        // reset since the request started.
                        if (requestPage == 1) {
                            // 获取第一页数据
                            if (!tabs.isEmpty()) {
                                if (hotel) {
                                    // 当前为酒店
                                    model.data.reserve_date_types.forEachIndexed { i, b ->
                                        val tab = tabs[i]
                                        tab.title = b.title
                                        tab.num = b.num
                                        tab.dayType = b.reserve_date_type
                                        // Only the hotel branch sets the selection; e.g.
                                        // reserveDateType 2 selects the tab whose returned
                                        // reserve_date_type is 2.
                                        tab.isSelect = reserveDateType == tab.dayType
                                    }
                                } else {
                                    // 非酒店
                                    model.data.dayTypes.forEachIndexed { i, b ->
                                        val tab = tabs[i]
                                        tab.title = b.title
                                        tab.num = b.num
                                        tab.dayType = b.day_type
                                    }
                                }
                                view.refreshTabs()
                            }

                            // An empty first page shows a message instead of rows, and the text
                            // depends on whether a keyword search was made.
                            if (model.data.list.isNotEmpty()) {
                                view.showOrders(model.data.list)
                                view.hideContent()
                            } else {
                                if (keyword.isNullOrEmpty()){
                                    view.showMessage("暂无数据")
                                }else{
                                    view.showMessage("暂未找到任务单")
                                }
                            }
                        } else {
                            // 追加数据
                            view.appendOrders(model.data.list)
                        }
                        // E.g. a first-page response sets page to 2, so the next refresh asks for
                        // page 2.
                        page = requestPage + 1
                    }

                    override fun onError(model: String) {
                        super.onError(model)
                        // Only the current request clears loading; page stays unchanged, so the
                        // same page can be requested again.
                        if (requestId == requestSeq) {
                            loading = false
                        }
                    }
                })
    }

    /**
     * The five status tabs are fixed, while the three time tabs depend on hotel, so enableHotel
     * has to be called before this. New tabs are appended to tabs, which is not cleared first.
     */
    fun initTabs() {
        val tabEntities = ArrayList<TabEntity>()
        tabEntities.add(SimpleTabEntity("待接单"))
        tabEntities.add(SimpleTabEntity("已接单"))
        tabEntities.add(SimpleTabEntity("已完成"))
        tabEntities.add(SimpleTabEntity("已取消"))
        tabEntities.add(SimpleTabEntity("异常单"))

        if (hotel) {
            tabs.add(TabTimeBean("上午"))
            tabs.add(TabTimeBean("下午"))
            tabs.add(TabTimeBean("夜间"))
        } else {
            tabs.add(TabTimeBean("今天"))
            tabs.add(TabTimeBean("明天"))
            tabs.add(TabTimeBean("其他"))
        }

        view.showTabs(tabEntities, tabs)
    }

    fun markHistory() {
        history = 1
    }

    fun enableHotel() {
        hotel = true
    }

    /**
     * Clearing loading lets reload start even while another list request is pending; requestSeq
     * then drops the older answer.
     */
    fun reload() {
        page = 1
        loading = false

        loadOrders()
    }

    /**
     * page is reset and the loading indicator shown before the login check; the same loading flag
     * used by the list blocks this call while a list load is pending.
     */
    fun loadUserInfo() {
        page = 1
        view.showLoading()
        if (checkLogin(false)) {
            if (loading) {
                return
            }

            loading = true
            OkGo.get<HttpModel<UserInfoBean>>(AppConfig.instance.apiHost + "relievedcare/user/info")
                    .tag(this)
                    .execute(object : HttpResultCallback<HttpModel<UserInfoBean>>(view) {
                        override fun onResponse(httpModel: HttpModel<UserInfoBean>) {
                            val user = httpModel.data
                            dataManager.userInformation = user
                            loading = false
                            // Only an authenticated user gets the list loaded, through reload,
                            // which starts from page 1.
                            if (checkAuthentication(false)) {
                                // 通过认证
                                view.onAuthenticated()
                                reload()
                            } else {
                                view.showAuthStatus(user.status_text)
                            }
                        }

                        override fun onError(model: String) {
                            super.onError(model)
                            loading = false
                        }
                    })
        } else {
            loading = false
            view.showLoginRequired("请登录")
        }
    }


    /**
     * Unlike reload, this leaves page and loading as they are, so it loads the next page and does
     * nothing while a load is pending.
     */
    fun refresh() {
        loadOrders()
    }

    /**
     * True until the first list response moves page past 1.
     */
    override val isBackEnabled: Boolean
        get() = page == 1

    /**
     * 接单
     */
    fun receiveOrder(b: TaskOrderDetailBean.BaseInfoBean) {
        // Posts the task id with type 1 as a JSON body; on success the order is removed from the
        // view without reloading the list.
        val param = HashMap<String, Any>()
        val taskId = b.task_id
        param["task_id"] = taskId
        param["type"] = 1
        OkGo.post<HttpModel<*>>(AppConfig.instance.apiHost + "relievedcare/v1.2.1/task-order/receive-or-refuse")
                .tag(this)
                .upJson(GsonUtils.toJson(param))
                .execute(object : HttpResultCallback<HttpModel<*>>(context) {
                    override fun onResponse(httpModel: HttpModel<*>) {
                        view.removeOrder(b)
                    }
                })
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    fun setAreaId(areaId: String?) {
        this.areaId = areaId
    }

    fun setCityId(cityId: String?) {
        this.cityId = cityId
    }

    /**
     * Clears loading so that an older pending request does not cause the next loadOrders call to
     * be dropped.
     */
    fun setDayType(dayType: Int) {
        this.loading = false
        this.dayType = dayType
    }

    fun setHotelId(hotelId: String?) {
        this.hotelId = hotelId
    }

    fun setProvinceId(provinceId: String?) {
        this.provinceId = provinceId
    }

    fun setReserveDateType(reserveDateType: Int) {
        this.reserveDateType = reserveDateType
    }

    /**
     * Also clears loading; index 4, the fifth tab in initTabs, becomes -1, and every other index
     * is stored as given.
     */
    fun setStatus(status: Int) {
        this.loading = false
        when (status) {
            4 -> {
                this.status = -1
            }
            else -> {
                this.status = status
            }
        }
    }
    /**
     * Fetches filter info from a different API version and passes only its areas to the view; it
     * leaves loading and page untouched.
     */
    override fun loadAreaList() {
        OkGo.get<HttpModel<FilterInfoBean>>(AppConfig.instance.apiHost + "relievedcare/v1.1.0/task-order/filter-info")
                .tag(this)
                .execute(object : HttpResultCallback<HttpModel<FilterInfoBean>>(context) {
                    override fun onResponse(model: HttpModel<FilterInfoBean>) {
                        view.showAddressList(model.data.areas)
                    }
                })
    }
}
