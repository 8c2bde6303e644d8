/*
 * Fragment for editing a weekly work schedule, with a seven-column day grid, a three-column
 * time-slot grid and a two-tab all-day switch. Each edit goes to SchedulePresenter together with
 * weekAdapter.data, and the fragment then refreshes the adapters. The enabled state of the save
 * button doubles as the unsaved-changes flag that onBackPressed checks. initData wires the
 * adapters and tabs before loadData asks the presenter for the current week. Saving needs a region
 * to be set first.
 */
package com.drarivia.relieved.ui.work

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.data.http.AreaAllBean
import com.drarivia.relieved.databinding.WorkFragmentSchedulingMainBinding
import com.drarivia.relieved.ui.dialog.ChooseAddressDialog
import com.drarivia.relieved.ui.dialog.ConfirmDialog
import com.drarivia.relieved.ui.work.a.TimeAdapter
import com.drarivia.relieved.ui.work.a.WeekAdapter
import com.drarivia.relieved.ui.work.calendar.SchedulePresenter
import com.drarivia.relieved.ui.work.model.WeekModel
import com.drarivia.relieved.util.EventEnum
import com.chad.library.adapter.base.BaseQuickAdapter
import com.library.base.event.EventMessage
import com.library.util.BaseTarget
import com.library.view.tab.listener.OnTabSelectListener
import com.library.view.tab.entity.SimpleTabEntity
import org.greenrobot.eventbus.EventBus

@BaseTarget(fragmentName = "设置排班")
class SchedulingMainFragment : RxFragment<SchedulePresenter, WorkFragmentSchedulingMainBinding>(), OnTabSelectListener {
    private val layoutId: Int = R.layout.work_fragment_scheduling_main
    /**
     * Its data list is passed to the presenter for every edit, so it is the working schedule.
     */
    private val weekAdapter = WeekAdapter()
    private val timeAdapter = TimeAdapter()


    companion object {
        fun newInstance(): SchedulingMainFragment {
            return SchedulingMainFragment()
        }
    }


    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun createPresenter(): SchedulePresenter {
        return SchedulePresenter()
    }

    override fun initData() {
        setupScrollView(mBinding.nsv)
        mBinding.setOnClick(::onClick)
        // One column per weekday for the day grid, and three slots per row for the time grid.
        mBinding.baseLoadV.rvWeek.layoutManager = GridLayoutManager(context,7)
        mBinding.baseLoadV.rvWeek.adapter = weekAdapter
        mBinding.baseLoadV.rvTime.layoutManager = GridLayoutManager(context,3)
        mBinding.baseLoadV.rvTime.adapter = timeAdapter
        weekAdapter.setOnItemClickListener(::onItemClickListener)
        timeAdapter.setOnItemClickListener(::onItemClickListener)
        // Tab order matters: position 0 means not accepting all day and position 1 means accepting
        // all day. onTabSelected and showWeekModel both rely on that.
        mBinding.baseLoadV.tabDayAll.addTab(SimpleTabEntity("全天不接单", R.mipmap.ic_day_off_selected, R.mipmap.ic_day_off_normal))
        mBinding.baseLoadV.tabDayAll.addTab(SimpleTabEntity("全天接单", R.mipmap.ic_day_on_selected, R.mipmap.ic_day_on_normal))
        mBinding.baseLoadV.tabDayAll.setOnTabSelectListener(this)
    }

    override fun loadData() {
        super.loadData()
        presenter.loadCurrentWeek()
    }

    /**
     * Picking a day does not enable save, but toggling a slot does. Only weekAdapter is refreshed
     * here, not timeAdapter.
     */
    override fun onItemClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClickListener(adapter, view, position)
        if (adapter == weekAdapter) {
            val model = weekAdapter.getItem(position)
            presenter.selectWeek(model, weekAdapter.data)
            weekAdapter.notifyDataSetChanged()
        } else if (adapter == timeAdapter) {
            val model = timeAdapter.getItem(position)
            presenter.toggleTimeSlot(model, weekAdapter.data)
            weekAdapter.notifyDataSetChanged()
            mBinding.btSaveContacts.isEnabled = true
        }
    }

    /**
     * Returning true consumes the back press. The screen is left only if the user confirms,
     * through popBack.
     */
    override fun onBackPressed(): Boolean {
        if (mBinding.btSaveContacts.isEnabled) {
            val dialog = ConfirmDialog(context)
            dialog.setTitle("提示")
            dialog.setMessage("当前排班未保存，是否确认离开！")
            dialog.setCancelText("否")
            dialog.setConfirmText("离开")
            dialog.setOnConfirmClickListener { popBack() }
            dialog.show()
            return true
        }
        return super.onBackPressed()
    }

    fun hideNextButton() {
        // INVISIBLE rather than GONE, so the button keeps its place in the layout.
        mBinding.btNext.visibility = View.INVISIBLE
    }

    fun hidePreviousButton() {
        mBinding.btPrevious.visibility = View.INVISIBLE
    }

    /** A page loaded: the content replaces the loading view; a page of more than 7 days is an error. */
    fun onScheduleLoaded() = showContent()
    fun showTooManyDays() = setEmptyText(null)

    fun setRegion(content: String) {
        mBinding.tvRegion.text = content
    }

    /**
     * The tab is reset to -1 first, so that neither tab is selected when neither flag is set. If
     * both flags are true, tab 1 wins because it is checked last.
     */
    fun showWeekModel(weekModel: WeekModel) {
        timeAdapter.setList(weekModel.timeSlots)
        mBinding.baseLoadV.tabDayAll.currentTab = -1
        if (weekModel.isNoAcceptAll) {
            mBinding.baseLoadV.tabDayAll.currentTab = 0
        }

        if (weekModel.isAcceptAll) {
            mBinding.baseLoadV.tabDayAll.currentTab = 1
        }
    }

    fun saveSchedule() {
        EventBus.getDefault().post(EventMessage(EventEnum.SAVE_WORK_SCHEDULING))
        popBack()
    }

    /**
     * Needs at least seven entries: the title uses entries 0 and 6, for example "date0 -
     * date6排班表". Fewer entries throw.
     */
    fun showWeekSchedule(mWeekModels: java.util.ArrayList<WeekModel>) {
        mBinding.tvTitleTime.text = "${mWeekModels[0].date} - ${mWeekModels[6].date}排班表"
        weekAdapter.setNewInstance(mWeekModels)
    }

    /**
     * Each branch returns early, so one click triggers one action at most.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        if (v == mBinding.btSaveContacts) {
            // With no region chosen, the field's hint is shown as a toast and nothing is
            // submitted.
            if (TextUtils.isEmpty(mBinding.tvRegion.text)) {
                showToast(mBinding.tvRegion.hint.toString())
                return
            }
            presenter.submitSchedule()
            return
        }

        if (v == mBinding.subtitleText || v == mBinding.tvRegion) {
            presenter.loadAreaList()
            return
        }

        // Unlike a tab tap, these buttons pass applySelectionToAllWeeks, and they set the tab
        // themselves.
        if (v == mBinding.baseLoadV.btNoAcceptAll) {
            presenter.applySelectionToAllWeeks(false, weekAdapter.data)
            mBinding.baseLoadV.tabDayAll.currentTab = 0
            weekAdapter.notifyDataSetChanged()
            timeAdapter.notifyDataSetChanged()
            mBinding.btSaveContacts.isEnabled = true
            return
        }

        if (v == mBinding.baseLoadV.btAcceptAll) {
            presenter.applySelectionToAllWeeks(true, weekAdapter.data)
            mBinding.baseLoadV.tabDayAll.currentTab = 1
            weekAdapter.notifyDataSetChanged()
            timeAdapter.notifyDataSetChanged()
            mBinding.btSaveContacts.isEnabled = true
            return
        }

        if (v == mBinding.btPrevious) {
            // After stepping back, a later week exists again, so Next is shown again, and the same
            // holds the other way round for Previous.
            if (mBinding.btPrevious.isEnabled) {
                presenter.previousWeek()
                mBinding.btNext.visibility = View.VISIBLE
            }
            return
        }
        if (v == mBinding.btNext) {
            if (mBinding.btNext.isEnabled) {
                presenter.nextWeek()
                mBinding.btPrevious.visibility = View.VISIBLE
            }
            return
        }

    }

    /**
     * The dialog starts at level 1 and allows up to 3 levels. The listener passes the first item
     * of the first two levels and the whole third-level selection to submitArea.
     */
    override fun showAddressList(mAddressList: List<AreaAllBean>) {
        super.showAddressList(mAddressList)
        val dialog = ChooseAddressDialog(context)
        dialog.setDialogTitle("可服务区域")
        dialog.setAddressList(mAddressList)
        dialog.setMaxLevel(3)
        dialog.setCurrentLevel(1)
        dialog.setOnChooseAddressListener { mAreaAllBean, mChildrenBeanX, mChildrenBean ->
            presenter.submitArea(mAreaAllBean[0], mChildrenBeanX[0], mChildrenBean)
        }
        dialog.show()
    }

    /**
     * Position 1 maps to true and position 0 to false, following the tab order set in initData.
     * The value goes to applySelectionToFirstWeek.
     */
    override fun onTabSelected(view: View, position: Int, prevPosition: Int) {
        presenter.applySelectionToFirstWeek(if (position == 1) true else false, weekAdapter.data)
        mBinding.btSaveContacts.isEnabled = true
        weekAdapter.notifyDataSetChanged()
        timeAdapter.notifyDataSetChanged()
    }

    /**
     * Reselecting the current tab does nothing, and a long click is not consumed.
     */
    override fun onTabReselect(view: View, position: Int) {
    }

    override fun onTabLongClick(view: View, position: Int): Boolean {
        return false
    }

}
