/*
 * Drives a month-grid work calendar with a per-day schedule underneath, forwarding user input and
 * scroll state to a WorkCalendarPresenter and exposing methods that write its results into views
 * and adapters. The month grid is shown twice, in the app bar and in a pinned copy, and both read
 * the same adapter. The day schedule is a time column and an event column inside one
 * NestedScrollView; both are handed the same list so their rows line up by index. App bar offsets
 * and scrollY are turned into an indicator mode or week number for the presenter, which needs the
 * day offset measured first.
 */
package com.drarivia.relieved.ui.work

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.data.http.work.CalendarDetailBean
import com.drarivia.relieved.databinding.WorkFramgentWorkCalenderBinding
import com.drarivia.relieved.ui.task.TaskOrderDetailsFragment
import com.drarivia.relieved.ui.work.a.CalendarAdapter
import com.drarivia.relieved.ui.work.a.OneDayAdapter
import com.drarivia.relieved.ui.work.a.OneDayTimeAdapter
import com.drarivia.relieved.ui.work.calendar.WorkCalendarPresenter
import com.drarivia.relieved.ui.work.model.CalendarDayItem
import com.drarivia.relieved.util.EventEnum
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.library.base.event.EventMessage
import com.library.util.BaseTarget
import kotlin.math.abs
import kotlin.math.floor

@BaseTarget(fragmentName = "工作日历")
class WorkCalendarFragment : RxFragment<WorkCalendarPresenter, WorkFramgentWorkCalenderBinding>(),
        OneDayAdapter.OnContentItemClickListener, AppBarLayout.OnOffsetChangedListener {

    override fun getLayoutId(): Int = R.layout.work_framgent_work_calender


    /**
     * Shared by rvCalendar and rvTlCalendar, so every setList or notify call refreshes both grids
     * at once.
     */
    private val calendarAdapter = CalendarAdapter()
    private val timeAdapter = OneDayTimeAdapter()
    private val dayAdapter = OneDayAdapter()

    override fun initData() {

        // once the scroll view is measured, work out how many rows fit into it
        SizeUtils.forceGetViewSize(binding.baseLoadV) {
            // Number of whole cells that fit in the measured scroll view, e.g. a height of 1000
            // with a cellWidth of 120 gives floor(8.33) = 8.
            presenter.setDayOffset(floor(it.measuredHeight.toDouble() / WorkCalendarPresenter.cellWidth).toInt())
            // Sends indicator mode 0, the same mode onOffsetChanged sends while the app bar is
            // fully expanded.
            presenter.updateTaskIndicator(0, dayAdapter.data)
        }
        setLoadingView(binding.baseLoadV)

        binding.setOnClick(::onClick)

        binding.appBar.addOnOffsetChangedListener(this)

        // Seven columns for one week; the grid's own vertical scrolling is disabled so the app bar
        // and outer scroll view handle movement.
        binding.rvCalendar.layoutManager = object : GridLayoutManager(context, 7) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.rvCalendar.adapter = calendarAdapter
        calendarAdapter.setOnItemClickListener { adapter, view, position -> onItemClickListener(adapter, view, position) }

        binding.rvTlCalendar.layoutManager = object : GridLayoutManager(context, 7) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.rvTlCalendar.adapter = calendarAdapter

        binding.rvTime.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        // With nested scrolling off and scrolling disabled, rvTime and rvEvent move only with
        // baseLoadV, keeping times and events aligned.
        binding.rvTime.isNestedScrollingEnabled = false
        binding.rvTime.adapter = timeAdapter

        binding.rvEvent.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.rvEvent.isNestedScrollingEnabled = false
        binding.rvEvent.adapter = dayAdapter

        dayAdapter.setOnContentItemClickListener(this)
        dayAdapter.setOnItemClickListener { adapter, view, position -> onItemClickListener(adapter, view, position) }

        binding.baseLoadV.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int -> onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY) }
    }

    /**
     * Reloads the selected day's detail if the grid has data, or the whole calendar if it is
     * empty; with data but no selected day, nothing loads.
     */
    override fun selectFirstDay() {
        super.selectFirstDay()
        val datas = calendarAdapter.data
        if (datas.isNotEmpty()) {
            val filter = datas.filter { it.isSelected }
            if (filter.isNotEmpty()) {
                presenter.loadDayDetail(filter[0])
            }
        } else {
            presenter.loadCalendar()
        }
    }

    override fun onItemClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClickListener(adapter, view, position)
        if (adapter == calendarAdapter) {
            val item = calendarAdapter.getItem(position)
            // Only when selectItem reports a change is the day scrolled to and the whole grid
            // redrawn, which also clears the old selection mark.
            if (presenter.selectItem(item, calendarAdapter.data)) {
                presenter.scrollToDay(position, false)
                calendarAdapter.notifyDataSetChanged()
            }
        } else if (adapter == dayAdapter) {
            val item = dayAdapter.getItem(position)
            // rows of type 2 carry a task
            if (item.itemType == 2) {
                val taskBean = item.taskBean
                val id = taskBean.id
                startFragment(TaskOrderDetailsFragment.newInstance(id))
            }
        }
    }

    override fun onBusEvent(event: EventMessage) {
        super.onBusEvent(event)
        when (event.event) {
            EventEnum.TASK_ORDER_STATUS_CHANGE -> {
                // A task status change reuses selectFirstDay to reload the current day or the
                // calendar.
                selectFirstDay()
            }
        }
    }

    override fun onContentItemClick(position: Int, index: Int) {
        // position picks the event row and index the task within its tasks list; an index outside
        // that list throws.
        val bean = dayAdapter.getItem(position).tasks[index]
        val id = bean.id
        startFragment(TaskOrderDetailsFragment.newInstance(id))
    }

    fun resetDayPanel() {
        binding.tvSlideUpTips.visibility = View.GONE
        binding.tvDay.text = null
        binding.llDay.visibility = View.INVISIBLE
        binding.tlCalendar.visibility = View.GONE
        // A null list empties calendarAdapter and so both grids.
        calendarAdapter.setList(null)
    }

    fun getAppBarScrollRange(): Int {
        return binding.appBar.getTotalScrollRange()
    }

    override fun createPresenter(): WorkCalendarPresenter {
        return WorkCalendarPresenter()
    }

    fun scrollTlCalendarTo(position: Int) {
        binding.rvTlCalendar.scrollToPosition(position)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Clicking btPrevious calls toNextMonth; any other view routed here calls toPreviousMonth.
        // Each branch hides the button just used and shows the other, so only one is visible after
        // a click.
        if (v === binding.btPrevious) {
            presenter.toNextMonth()
            binding.btNext.visibility = View.VISIBLE
            binding.btPrevious.visibility = View.INVISIBLE
        } else {
            presenter.toPreviousMonth()
            binding.btNext.visibility = View.INVISIBLE
            binding.btPrevious.visibility = View.VISIBLE
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Mode 0 at full expansion, mode 1 once the offset reaches totalScrollRange; offsets in
        // between send no update.
        if (verticalOffset == 0) {
            presenter.updateTaskIndicator(0, dayAdapter.data)
        } else {
            val abs = abs(verticalOffset)
            if (abs >= binding.appBar.totalScrollRange) {
                presenter.updateTaskIndicator(1, dayAdapter.data)
            }
        }
        // The pinned grid appears once the collapse passes the presenter's scroll offset, e.g. a
        // threshold of 300 with an offset of -320 shows it. The early returns skip setting a
        // visibility that is already in place.
        if (abs(verticalOffset) >= presenter.getScrollOffset()) {
            if (binding.tlCalendar.visibility == View.VISIBLE) {
                return
            }
            binding.tlCalendar.visibility = View.VISIBLE
        } else {
            if (binding.tlCalendar.visibility == View.GONE) {
                return
            }
            binding.tlCalendar.visibility = View.GONE
        }
    }

    fun setCalendarDays(days: MutableList<CalendarDayItem>) {
        // Scrolls back to the top before swapping in a new month so the view does not keep a stale
        // position.
        binding.baseLoadV.smoothScrollTo(0, 0)
        calendarAdapter.setList(days)
    }

    fun showDayLabel(label: String) {
        binding.tvDay.text = label
        binding.llDay.visibility = View.VISIBLE
    }

    fun showDayEvents(dayList: MutableList<CalendarDetailBean>) {
        showLoading()
        binding.baseLoadV.smoothScrollTo(0, 0)
        // Both adapters receive the same list; an empty list clears both.
        timeAdapter.setList(dayList)
        dayAdapter.setList(dayList)
    }

    fun showEmptyDayEvents() = showDayEvents(mutableListOf())

    fun notifyDataChanged() = dayAdapter.notifyDataSetChanged()

    fun setSlideUpTipsVisible(visible: Boolean) {
        binding.tvSlideUpTips.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTitleDate(dateString: String) {
        binding.tvTitleTime.text = dateString
    }

    private fun onScrollChange(view: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Week rows count from 1 at the top, e.g. scrollY 0 gives 1 and scrollY 250 with a
        // cellWidth of 120 gives floor(2.08) + 1 = 3.
        val week = floor(scrollY.toDouble() / WorkCalendarPresenter.cellWidth).toInt() + 1
        presenter.updateTaskIndicator(week, dayAdapter.data)
    }

    companion object {

        fun create(): WorkCalendarFragment {
            return WorkCalendarFragment()
        }

        /**
         * Same as create, returning a new fragment with no arguments.
         */
        fun newInstance() = create()
    }
}
