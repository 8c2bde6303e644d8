/*
 * Drives the scheduling screen by loading the nurse's service area, then the list of time periods,
 * then the schedule around currentDate. It turns each scheduled day into a WeekModel with one
 * TimeSlotModel per time period. Fetched days are appended to weekModels, which serves both as the
 * cache that paging reads from and as the full set that submitSchedule posts back. The view calls
 * in for paging, week selection and slot toggling, and each HTTP callback reports results back to
 * the view.
 */
package com.drarivia.relieved.ui.work.calendar

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.CollectionUtils
import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.AreaAllBean
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.work.ScheduleNurseListBean
import com.drarivia.relieved.ui.work.SchedulingMainFragment
import com.drarivia.relieved.ui.work.model.WeekModel
import com.lzy.okgo.OkGo

class SchedulePresenter : BasePresenter<SchedulingMainFragment>() {

    /**
     * Index of the week on screen, kept from 0 to 3 by nextWeek and previousWeek; page p reads
     * weekModels indices p*7 to p*7+6, so page 2 uses 14 to 20.
     */
    private var page = 0
    /**
     * Set from the last schedule response; paging copies one into currentDate so the next fetch
     * asks for the neighbouring week.
     */
    private var previousDate: String?=null
    private var nextDate: String?=null
    private var currentDate: String? = null
    var area : AreaAllBean? = null

    private val weekModels = ArrayList<WeekModel>()// 周模型列表

    private var timePeriods = ArrayList<String>()// 时间段，每一个值为一个时间段

    /**
     * Fills timePeriods before fetching the schedule because the schedule is matched against these
     * periods; an empty list stops the chain and shows an empty message.
     */
    private fun fetchTimePeriods() {
        OkGo.get(AppConfig.instance.apiHost + "relievedcare/schedule/time/period/list").execute(object :
            HttpResultCallback<HttpModel<java.util.ArrayList<String>>>(view) {
            override fun onResponse(model: HttpModel<java.util.ArrayList<String>>) {
                if (CollectionUtils.isEmpty(model.data)) {
                    view.setEmptyText("暂无排班时间表")
                    return
                }
                timePeriods.clear()
                timePeriods.addAll(model.data)
                fetchNurseSchedule()
            }
        })
    }

    private fun fetchNurseSchedule() {
        OkGo.get(AppConfig.instance.apiHost + "relievedcare/schedule/nurse/list").params("date", currentDate).execute(object : HttpResultCallback<HttpModel<ScheduleNurseListBean>>(view) {
            override fun onResponse(model: HttpModel<ScheduleNurseListBean>) {
                val bean = model.data
                // A response with more than seven days is not shown, and previousDate and nextDate
                // keep their old values.
                if (bean.list.size > 7) {
                    view.showTooManyDays()
                    return
                }
                previousDate = bean.previous_date
                nextDate = bean.next_date
                val list = ArrayList<WeekModel>(7)
                for (x in bean.list) {
                    val tLs = ArrayList<WeekModel.TimeSlotModel>()
                    // Slots follow timePeriods order; a slot is selected when the day lists the
                    // same period string with enable 1, so a period listed with enable 0 or absent
                    // from that day stays unselected.
                    for (str in timePeriods) {
                        var select = false
                        for (y in x.time_periods) {
                            if (y.time_period.equals(str) && y.enable == 1) {
                                select = true
                            }
                        }
                        tLs.add(WeekModel.TimeSlotModel(str, select))
                    }
                    val wm = WeekModel(x.date, x.week, x.month_day, tLs)
                    list.add(wm)
                }
                addWeekModels(list)
                view.showWeekSchedule(list)
                selectWeek(list[0], list)
                view.onScheduleLoaded()
            }
        })
    }

    private fun addWeekModels(list: kotlin.collections.List<WeekModel>) {
        for (w in list) {
            updateWeekFlags(w)
        }
        weekModels.addAll(list)
    }

    /** 更新周的各种状态 */
    private fun updateWeekFlags(w: WeekModel) {
        w.hasSpot = false
        w.isAllSelected = true
        w.isNoneSelected= true
        for (slot in w.timeSlots) {
            if (slot.selected) {
                w.hasSpot = true
                w.isNoneSelected = false
            } else {
                w.isAllSelected = false
            }
        }
    }

    /** 加载服务区域 */
    private fun showLoading() {
        OkGo.get(AppConfig.instance.apiHost + "relievedcare/service/area/nurse/get").execute(
            // 已有区域数据时回调不传入页面
            object : HttpResultCallback<HttpModel<AreaAllBean>>(if (area == null) view else null) {
                override fun onResponse(model: HttpModel<AreaAllBean>) {
                    // The null check runs before area is assigned, so only the first area load
                    // starts the period and schedule chain; later loads only refresh the region
                    // text.
                    if (area == null) fetchTimePeriods()
                    area = model.data
                    if (area == null ) {
                        view.setErrorText(model.message)
                        return
                    }
                    area!!.run {
                        // The region uses the first child and all of its children, so names P, C,
                        // D1 and D2 give P-C-D1、D2 once the trailing separator is removed.
                        val x = children[0]
                        val sb = StringBuffer()
                        sb.append(name).append("-").append(x.name).append("-")
                        for (y in x.children) {
                            sb.append(y.name).append("、")
                        }
                        sb.delete(sb.length - 1, sb.length)
                        view.setRegion(sb.toString())
                    }
                }
            })
    }

    /** 加载当前周数据 */
    fun loadCurrentWeek() {
        // The chain starts at the first missing step: the area when neither area nor periods are
        // loaded, the periods when only those are missing, and otherwise the week itself.
        if (area == null && timePeriods.isEmpty()) {
            showLoading()
            return
        }
        if (timePeriods.isEmpty()) {
            fetchTimePeriods()
            return
        }
        val temp = page * 7
        val i = temp + 6

        // When the cache already reaches past this page's start, the seven days come from it
        // without a request; otherwise the week at currentDate is fetched and appended.
        if (weekModels.size>temp) {
            val list = ArrayList<WeekModel>()
            for (index in temp..i) {
                list.add(weekModels[index])
            }
            view.showWeekSchedule(list)
            selectWeek(list[0], list)
        }else {
            fetchNurseSchedule()
        }
    }

    /** 设置选中周的可选状态 */
    fun applySelectionToFirstWeek(select: Boolean, mWeekModels: kotlin.collections.List<WeekModel>) {
        // Only the first week marked isSelected is changed, and its flags are refreshed so hasSpot
        // and the submitted all_day mode follow the new state.
        for (w in mWeekModels) {
            if (w.isSelected) {
                for (timeSlot in w.timeSlots) {
                    timeSlot.selected = select
                }
                updateWeekFlags(w)
                break
            }
        }
    }

    /** 设置全部数据的可选状态 */
    fun applySelectionToAllWeeks(select: Boolean, mWeekModels: kotlin.collections.List<WeekModel>) {
        for (w in mWeekModels) {
            for (timeSlot in w.timeSlots) {
                timeSlot.selected = select
            }
            updateWeekFlags(w)
        }
    }

    fun nextWeek() {
        // currentDate is switched before loading so that a fetch asks for the next week; the check
        // after loading hides the button at page 3, which limits paging to four weeks.
        if (page >= 3) return
        page++
        currentDate = nextDate
        loadCurrentWeek()
        if (page >= 3) view.hideNextButton()
    }

    fun previousWeek() {
        if (page == 0) return
        page--
        currentDate = previousDate
        loadCurrentWeek()
        if (page == 0) view.hidePreviousButton()
    }

    fun submitSchedule() {
        // Every cached week is sent, not only the one on screen: all_day is 0 with no slot chosen,
        // 1 with all chosen, and otherwise 2, so choosing A and C out of A, B and C sends all_day
        // 2 with time_periods A,C.
        val weekMaps = ArrayList<MutableMap<String, String>>()
        for (week in weekModels) {
            val map = HashMap<String, String>()
            map.put("date",week.date)
            map.put("all_day","0")
            if (!week.isNoneSelected) {
                map.put("all_day","1")
                if (!week.isAllSelected) {
                    val sb = StringBuffer()
                    val timeSlots = week.timeSlots
                    for (timeSlot in timeSlots) {
                        if (timeSlot.selected) {
                            sb.append(timeSlot.time).append(",")
                        }
                    }
                    if (sb.isNotEmpty()) {
                        sb.delete(sb.length - 1, sb.length)
                    }
                    map.put("all_day","2")
                    map.put("time_periods",sb.toString())
                }
            }
            weekMaps.add(map)
        }
        OkGo.post(AppConfig.instance.apiHost + "relievedcare/schedule/nurse/set").upJson(GsonUtils.toJson(weekMaps)).execute(object :
            HttpResultCallback<HttpModel<*>>(context) {
            override fun onResponse(model: HttpModel<*>) {
                view.saveSchedule()
            }
        })
    }

    /** 切换时间段的选中状态 */
    fun toggleTimeSlot(slot: WeekModel.TimeSlotModel, mWeekModels: kotlin.collections.List<WeekModel>) {
        // After flipping the slot, the flags of the first week marked selected are recomputed and
        // that week is redrawn.
        slot.selected = !slot.selected
        for (w in mWeekModels) {
            if (w.isSelected) {
                updateWeekFlags(w)
                view.showWeekModel(w)
                break
            }
        }
    }

    /** 选中某一周 */
    fun selectWeek(w: WeekModel, mWeekModels: kotlin.collections.List<WeekModel>) {
        // Clearing every week first leaves w as the only selected week in the list.
        for (week in mWeekModels) week.isSelected = false
        w.isSelected = true
        view.showWeekModel(w)
    }

    /** 修改服务区域 */
    fun submitArea(
        parentBean: AreaAllBean,
        secondBean: AreaAllBean.ChildrenBeanX,
        mutableList: List<AreaAllBean.ChildrenBeanX.ChildrenBean>
    ) {
        // District ids are joined with commas, and the region text is rebuilt in the same
        // P-C-D1、D2 form only after the server answers.
        val map = HashMap<String, String>()
        map.put("province_id", parentBean.id)
        map.put("city_id", secondBean.id)
        val sb = StringBuffer()
        for (b in mutableList) {
            sb.append(b.id).append(",")
        }
        sb.delete(sb.length-1, sb.length)
        map.put("district_ids", sb.toString())
       OkGo.post(AppConfig.instance.apiHost + "relievedcare/service/area/nurse/set").upJson(GsonUtils.toJson(map)).execute(object :
            HttpResultCallback<HttpModel<*>>(context) {
            override fun onResponse(model: HttpModel<*>) {
                val res = StringBuffer()
                res.append(parentBean.name).append("-")
                    .append(secondBean.name).append("-")
                for (b in mutableList) {
                    res.append(b.name).append("、")
                }
                res.delete(res.length - 1, res.length)
               val region = res.toString()
               view.setRegion(region)
            }
        })
    }
}
