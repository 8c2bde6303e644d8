/*
 * Builds the home screen's card list from six HTTP requests that run in parallel: state info,
 * schedule, ad, two fixed CMS sections, and the first page of the paged CMS feed. Each callback
 * sets its own flag on success or error, adds its cards to the shared `items` list, and then calls
 * `publishIfAllLoaded`. Only the last callback to arrive passes every flag check, sorts the list
 * and hands it to the view. `refresh` must clear the flags and `items` before it starts the
 * requests. `loadCmsPage` also serves "load more", where later pages go straight to the view.
 */
package com.drarivia.relieved.ui.home.presenter

import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.banner.AdGetBean
import com.drarivia.relieved.data.http.home.HomeScheduleInfoBean
import com.drarivia.relieved.data.http.home.HomeStateInfoBean
import com.drarivia.relieved.data.http.read.CmsListBean
import com.drarivia.relieved.ui.home.HomeFragment
import com.drarivia.relieved.ui.home.f.HomeCardItem
import com.library.util.TimeUtils
import com.lzy.okgo.OkGo

class HomePresenter : BasePresenter<HomeFragment>() {
    /**
     * Set by `refresh` and cleared only when data is published or the login check fails, so a
     * refresh issued during a load is ignored.
     */
    private var loading: Boolean = false
    /**
     * One flag per request; all six must be true before `publishIfAllLoaded` goes past its guards.
     */
    private var stateLoaded = false
    private var scheduleLoaded = false
    private var adLoaded = false
    private var cmsType1Loaded = false
    private var cmsType2Loaded = false
    private var firstPageLoaded = false
    private val items = ArrayList<HomeCardItem>()
    private var pageSize = 10
    /**
     * Next CMS page to request: reset to 1 by `refresh` and incremented after each accepted
     * response.
     */
    private var page = 1

    /**
     * Errors still mark the ad as loaded, so a failed ad call never blocks publishing.
     */
    private fun loadAd() {
        OkGo.get(AppConfig.instance.apiHost + "relievedcare/ad/get")
                .apply { params("ad_code","1080") }                .execute(object : HttpResultCallback<HttpModel<List<AdGetBean>>>() {
                    override fun onResponse(model: HttpModel<List<AdGetBean>>) {
                        adLoaded = true
                        // Only the first ad is shown; a null or empty list adds no card.
                        if (!model.data.isNullOrEmpty()) {
                            items.add(HomeCardItem(model.data[0]))
                        }
                        publishIfAllLoaded()
                    }
                    override fun onError(model: String) {
                        super.onError(model)
                        adLoaded = true
                        publishIfAllLoaded()
                    }
                })
    }

    private fun loadSchedule() {
        OkGo.get(AppConfig.instance.apiHost + "relievedcare/home/schedule-info")
                .execute(object : HttpResultCallback<HttpModel<HomeScheduleInfoBean>>() {
                    override fun onResponse(model: HttpModel<HomeScheduleInfoBean>) {
                        scheduleLoaded = true
                        // The schedule card is added whenever the call succeeds, without checking
                        // its content.
                        items.add(HomeCardItem(model.data))
                        publishIfAllLoaded()
                    }
                    override fun onError(model: String) {
                        super.onError(model)
                        scheduleLoaded = true
                        publishIfAllLoaded()
                    }
                })
    }
    private fun loadCmsSectionOne() {
        OkGo.get(AppConfig.instance.apiHost + "relievedcare/cms/list")
                .apply { params("cms_type",1) }
                .apply { params("limit",2) }
                .apply { params("page",1) }
                .execute(object : HttpResultCallback<HttpModel<CmsListBean>>() {
                    override fun onResponse(model: HttpModel<CmsListBean>) {

                        cmsType1Loaded = true
                        val list = model.data.list
                        // The section needs at least two entries, so 0 or 1 results produce no
                        // card of kind 7.
                        if (list.size >= 2) {
                            items.add(HomeCardItem(7, list))
                        }
                        publishIfAllLoaded()
                    }
                    override fun onError(model: String) {
                        super.onError(model)
                        cmsType1Loaded = true
                        publishIfAllLoaded()
                    }
                })
    }

    private fun loadCmsSectionTwo() {
        OkGo.get(AppConfig.instance.apiHost + "relievedcare/cms/list")
                .apply { params("cms_type",2) }
                .apply { params("limit",2) }
                .apply { params("page",1) }
                .execute(object : HttpResultCallback<HttpModel<CmsListBean>>() {
                    override fun onResponse(model: HttpModel<CmsListBean>) {

                        cmsType2Loaded = true
                        val list = model.data.list
                        if (list.size >= 2) {
                            items.add(HomeCardItem(8, list))
                        }
                        publishIfAllLoaded()
                    }
                    override fun onError(model: String) {
                        super.onError(model)
                        cmsType2Loaded = true
                        publishIfAllLoaded()
                    }
                })
    }
    private fun loadStateInfo() {
        OkGo.get(AppConfig.instance.apiHost + "relievedcare/home/state-info")
                .tag(this)
                .execute(object : HttpResultCallback<HttpModel<HomeStateInfoBean>>() {
                    override fun onResponse(httpModel: HttpModel<HomeStateInfoBean>) {
                        val data = httpModel.data
                        stateLoaded = true
                        // Picks exactly one status card. For example, auth 1, security 1, schedule
                        // 1, new order 0 and history 1 gives HomeCardItem(3). Any other auth or
                        // security combination shows the whole bean as its own card.
                        if (data.auth_status == 1 && data.is_security == 1) {

                            if (data.is_schedule == 0) {
                                // 没有排班
                                items.add(HomeCardItem(1))
                            } else {
                                if (data.is_new_task_order == 0) {
                                    if (data.is_history_task_order == 0) {
                                        // 从来没有接过工单
                                        items.add(HomeCardItem(2))
                                    } else {
                                        items.add(HomeCardItem(3))
                                    }
                                } else {
                                    items.add(HomeCardItem(data.new_task_order))
                                }
                            }
                        } else {
                            items.add(HomeCardItem(data))
                        }
                        publishIfAllLoaded()
                    }
                    override fun onError(model: String) {
                        super.onError(model)
                        stateLoaded = true
                        publishIfAllLoaded()
                    }
                })
    }
    /**
     * Every request callback calls this, so it stays a no-op until the slowest of the six has
     * reported.
     */
    private fun publishIfAllLoaded() {
        if (!stateLoaded) return
        if (!scheduleLoaded) return
        if (!adLoaded) return
        if (!cmsType1Loaded) return
        if (!cmsType2Loaded) return
        if (!firstPageLoaded) return
        loading = false
        if (items.isEmpty()) {
            view.showEmptyView("暂无数据")
            return
        }

        // Callbacks add cards in network arrival order; sorting makes the display order depend
        // only on HomeCardItem's comparison.
        items.sort()
        view.setData(items)

        val appModel = appModel
        // When index 0 of the time difference since the prompt was last shown exceeds 7, the
        // prompt is shown and the stored time resets, so the interval starts again.
        val showLocationPermissionDays =
                TimeUtils.getTimeDifference(appModel.showLocationPermissionTime, System.currentTimeMillis())
        if (showLocationPermissionDays[0] > 7) {
            view.showLocationPermission()
            appModel.showLocationPermissionTime = System.currentTimeMillis()
            // Assigns the modified model back through the property so the new timestamp is stored.
            this.appModel = appModel
        }
        view.showContent()

    }
    fun  refresh() {
        // Checked before the `loading` guard, so a logged-out user always gets the login message,
        // even during a load.
        if (!checkLogin(false)) {
            view.showEmptyView("请登录")
            loading = false
            return
        }
        if (loading) return
        loading = true
        view.showLoading()
        items.clear()

        // The flags must be reset before any request fires, otherwise an early callback could see
        // stale true flags and publish a partial list.
        stateLoaded = false
        scheduleLoaded = false
        adLoaded = false
        cmsType1Loaded = false
        cmsType2Loaded = false
        firstPageLoaded = false

        loadStateInfo()
        loadSchedule()
        loadAd()
        loadCmsSectionOne()
        loadCmsSectionTwo()
        // `loadCmsPage` reads `page`, so it must be 1 here; the reset also makes any older page
        // response in flight fail its `requestPage` check.
        page =1
        loadCmsPage()
    }
    fun loadCmsPage() {
        // Captures the page this request is for. For example, if page 3 is pending and `refresh`
        // resets `page` to 1, the page 3 response sees 3 != 1 and is dropped.
        val requestPage = page
        OkGo.get(AppConfig.instance.apiHost + "relievedcare/cms/list")
                .apply { params("cms_type",3) }
                .apply { params("limit",pageSize) }
                .apply { params("page",page) }
                .execute(object : HttpResultCallback<HttpModel<CmsListBean>>() {
                    override fun onResponse(model: HttpModel<CmsListBean>) {
                        if (requestPage != page) return
                        val list = model.data.list
                        val homeCardItems = ArrayList<HomeCardItem>()
                        for (listBean in list) {
                            homeCardItems.add(HomeCardItem(listBean))
                        }
                        view.appendData(homeCardItems)

                        // Page 1 also goes into `items` behind a header card of kind 9, so it
                        // appears in the sorted publish; an empty first page adds no header.
                        if (page == 1) {
                            firstPageLoaded = true
                            if (!list.isEmpty()) {
                                items.add(HomeCardItem(9))
                                items.addAll(homeCardItems)
                            }
                            publishIfAllLoaded()
                        }

                        // A short page ends paging. For example, 7 results with `pageSize` 10
                        // calls `onLoadMoreEnd`.
                        page++
                        if (list.size < pageSize) {
                            view.onLoadMoreEnd()
                        } else {
                            view.onLoadMoreComplete()
                        }
                    }

                    override fun onError(model: String) {
                        super.onError(model)
                        if (requestPage != page) return
                        // A failed first page still counts as loaded, so the other cards can
                        // publish; later pages report a load-more failure instead.
                        if (page == 1) {
                            firstPageLoaded = true
                            publishIfAllLoaded()
                        } else {
                            view.onLoadMoreFail()
                        }
                    }
                })
    }

}
