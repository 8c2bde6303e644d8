/*
 * Drives a month calendar of the nurse schedule: it tracks the shown month, fetches signed days
 * from the calendar endpoint and builds one CalendarDayItem per day, with placeholder days in
 * front so the first day lands in its weekday column. Building a month selects today, or day 1 in
 * another month, and fetches that day's events from the detail endpoint. That response then
 * decides through updateTaskIndicator whether the slide-up tips show. Month navigation updates the
 * title, calls resetDayPanel and reloads, and buildCalendarData needs thisMonthDate set, which
 * loadCalendar does on its first call.
 */
package com.drarivia.relieved.ui.work.calendar

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.work.CalendarDetailBean
import com.drarivia.relieved.ui.work.WorkCalendarFragment
import com.drarivia.relieved.ui.work.model.CalendarDayItem
import com.library.util.DateUtils
import com.lzy.okgo.OkGo
import java.util.Date
import kotlin.math.floor

class WorkCalendarPresenter : BasePresenter<WorkCalendarFragment>() {

    /**
     * Month being shown; null until loadCalendar or a month change sets it, and the navigation
     * checks compare it with DateUtils.getDate for the current month by Date equality.
     */
    private var thisMonthDate: Date? = null

    /**
     * 上一次滚动到的日历行偏移量
     */
    private var scrollOffset = 0

    /**
     * Stores the month before building the title, since buildCalendarData and the navigation
     * checks read thisMonthDate; a date in March gives a title ending in 03月.
     */
    private fun updateMonthTitle(date: Date) {
        thisMonthDate = date
        val title = TimeUtils.millis2String(date.time, "yyyy年MM月")
        v.setTitleDate(title)
    }

    fun toPreviousMonth() {
        if (thisMonthDate == null) {
            return
        }
        // Proceeds only when the shown month equals the current one, while toNextMonth proceeds
        // only when it differs, so navigation toggles between the current month and one other.
        if (DateUtils.getDate("yyyy年MM月") != thisMonthDate) {
            return
        }
        // Passes 1 as the middle argument where toNextMonth passes -1, and resetDayPanel runs
        // before the reload starts.
        val date = DateUtils.getLastMonth(thisMonthDate!!, 0, 1, 0)
        updateMonthTitle(date)
        v.resetDayPanel()
        loadCalendar()
    }

    fun toNextMonth() {
        if (thisMonthDate == null) {
            return
        }
        if (DateUtils.getDate("yyyy年MM月") == thisMonthDate) {
            return
        }
        val date = DateUtils.getLastMonth(thisMonthDate!!, 0, -1, 0)
        updateMonthTitle(date)
        v.resetDayPanel()
        loadCalendar()
    }

    /**
     * Added to the position in updateTaskIndicator; stays 0 until setDayOffset is called.
     */
    private var dayOffset = 0

    fun setDayOffset(offset: Int) {
        dayOffset = offset
    }

    /**
     * Scrolls only when the row changes unless forced: position 10 gives weekIndex 1 and an offset
     * of one rowHeight, and positions 7 to 13 share that offset, so a second call within the same
     * week does nothing. The stored offset is in pixels, while scrollTlCalendarTo receives the raw
     * position.
     */
    fun scrollToDay(position: Int, force: Boolean) {
        val weekIndex = floor(position / 7.0).toInt()
        val offset = weekIndex * rowHeight
        if (!force && scrollOffset == offset) {
            return
        }
        scrollOffset = offset
        v.scrollTlCalendarTo(position)
    }

    /**
     * Returns false without changes for a disabled or already selected item. Otherwise it clears
     * every selection first so only this day stays selected, then fetches its events, and true
     * tells the caller the list changed.
     */
    fun selectItem(item: CalendarDayItem, calendarData: MutableList<CalendarDayItem>): Boolean {
        if (!item.isEnabled || item.isSelected) {
            return false
        }
        for (it in calendarData) {
            it.selected = false
        }
        item.selected = true
        loadDayDetail(item)
        return true
    }

    fun loadDayDetail(item: CalendarDayItem) {
        // The label is month and day plus the Chinese weekday name, shown before the request is
        // sent.
        val titleDay = TimeUtils.millis2String(item.time, "MM月dd日") + " " + TimeUtils.getChineseWeek(item.time)
        v.showDayLabel(titleDay)

        val httpRequest = OkGo.get<HttpModel<MutableList<CalendarDetailBean>>>(AppConfig.apiHost + "relievedcare/schedule/nurse/calendar/detail")
        // The day goes out in the yyyy-MM-dd form set by buildCalendarData.
        httpRequest.params("date", item.dateString)
                .execute(object : HttpResultCallback<HttpModel<MutableList<CalendarDetailBean>>>(v) {
                    override fun onResponse(model: HttpModel<MutableList<CalendarDetailBean>>) {
                        // An empty day skips updateTaskIndicator and hides the tips directly.
                        if (model.data.isEmpty()) {
                            v.setSlideUpTipsVisible(false)
                            v.showEmptyDayEvents()
                            return
                        }
                        val events = model.data
                        // Position 0 makes updateTaskIndicator also subtract the columns covered
                        // by the app bar scroll range.
                        updateTaskIndicator(0, events)

                        v.showDayEvents(events)
                        v.notifyDataChanged()
                    }
                })
    }

    fun loadCalendar() {
        // First call sets the current month, refreshes title and panel, then recurses once; the
        // second pass sees a non-null month and only sends the request.
        if (thisMonthDate == null) {
            thisMonthDate = DateUtils.getDate("yyyy年MM月")
            updateMonthTitle(thisMonthDate!!)
            v.resetDayPanel()
            loadCalendar()
            return
        }
        val httpRequest = OkGo.get<HttpModel<ArrayList<String>>>(AppConfig.apiHost + "relievedcare/schedule/nurse/calendar")
        // The request names no month; the returned strings are matched against each day's
        // yyyy-MM-dd text, so entries from other months simply never match.
        httpRequest.params("type", 1)
                .execute(object : HttpResultCallback<HttpModel<ArrayList<String>>>(v) {
                    override fun onResponse(model: HttpModel<ArrayList<String>>) {
                        val data = model.data
                        buildCalendarData(data)
                    }
                })
    }

    fun getScrollOffset(): Int {
        return scrollOffset
    }

    private fun buildCalendarData(signedDays: ArrayList<String>) {
        val todayTitle = TimeUtils.millis2String(thisMonthDate!!.time, "yyyy年MM月")
        val calendarDataList = mutableListOf<CalendarDayItem>()
        // Day selected when a month other than the current one is shown.
        val specialSelectedDay = 1
        val initDaysMonthSize = DateUtils.getDaysInMonth(thisMonthDate!!)
        val isThisMonth = DateUtils.getDate("yyyy年MM月") == thisMonthDate
        var todayIndex = 0
        var i = 0
        while (i < initDaysMonthSize) {
            val item = CalendarDayItem()
            item.day = i + 1
            val daysString = String.format("%02d", item.day)
            // Rebuilds each day's time by appending the zero-padded day to the month title: day 7
            // adds "07", and the result is parsed with yyyy年MM月dd.
            item.time = DateUtils.parseDate("yyyy年MM月dd", todayTitle + daysString)
            item.dateString = DateUtils.format("yyyy-MM-dd", item.time)
            item.signed = signedDays.contains(item.dateString)
            item.weekName = TimeUtils.getUSWeek(item.time)
            // Today is preselected; in any other month day 1 is chosen instead.
            item.selected = item.isToday
            item.enabled = true
            if (!isThisMonth && specialSelectedDay == i + 1) {
                item.selected = true
            }
            // Detail loading starts inside the loop, before setCalendarDays runs; todayIndex stays
            // 0 if no day is selected.
            if (item.isSelected) {
                loadDayDetail(item)
                todayIndex = i
            }
            calendarDataList.add(item)
            i++
        }
        // Day count from getLastMonthOf with -1, used as the highest placeholder number.
        var lastMonthDay = DateUtils.getDaysInMonth(
                DateUtils.getLastMonthOf("yyyy年MM月", todayTitle, 0, -1, 0))
        val firstDay = calendarDataList[0]
        val weekOffset = DateUtils.getWeekOffset(Date(firstDay.time))
        // Each placeholder is inserted at index 0 with a falling number, so the padding reads
        // upward: weekOffset 3 and a count of 30 give 28, 29, 30 before day 1.
        for (index in (0 until weekOffset).reversed()) {
            val item = CalendarDayItem()
            item.day = lastMonthDay
            calendarDataList.add(0, item)
            lastMonthDay--
        }
        // Shifts the selected index past the padding: day 15 (todayIndex 14) with weekOffset 3
        // gives 17, which scrollToDay places in week 2.
        val targetIndex = todayIndex + weekOffset

        // Forced so the scroll happens even when scrollOffset already matches.
        scrollToDay(targetIndex, true)
        v.setCalendarDays(calendarDataList)
    }

    fun updateTaskIndicator(position: Int, dayList: MutableList<CalendarDetailBean>) {
        var visibleIndex = position + dayOffset
        if (position == 0) {
            val offset = v.getAppBarScrollRange()
            if (offset > 0) {
                // Integer division drops partial columns: a range of 300 with a cellWidth of 153
                // subtracts 1.
                visibleIndex -= floor((offset / cellWidth).toDouble()).toInt()
            }
        }
        // Indices 0 and 1, and anything at or past the end, hide the tips without scanning.
        if (visibleIndex >= dayList.size || visibleIndex <= 1) {
            v.setSlideUpTipsVisible(false)
            return
        }
        // With 6 items and visibleIndex 3, items 5, 4 and 3 are checked, and the tips show if any
        // has tasks.
        var slideUpTipsVisible = false
        // Scans from the last item down to visibleIndex and stops at the first item where
        // CollectionUtils.isEmpty(tasks) is false.
        for (itemIndex in dayList.size - 1 downTo visibleIndex) {
            if (!CollectionUtils.isEmpty(dayList[itemIndex].tasks)) {
                slideUpTipsVisible = true
                break
            }
        }
        v.setSlideUpTipsVisible(slideUpTipsVisible)
    }

    /**
     * Pixel sizes are converted from dp once, when the companion initializes; rowHeight is the
     * per-week step used by scrollToDay.
     */
    companion object {

        /**
         * 单元格宽度
         */
        val cellWidth = SizeUtils.dp2px(51f)

        /**
         * 每天行高
         */
        private val rowHeight = SizeUtils.dp2px(37f)

    }

}
