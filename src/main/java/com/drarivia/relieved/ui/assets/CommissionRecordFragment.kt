/*
 * Shows a paged list of commission records with filter tabs and a year-month picker, with the
 * presenter doing the loading and calling back into this fragment. onHttpData clears the list and
 * asks the presenter to refresh, and it answers through setData for the first page or appendData
 * for later ones. Scrolling to the end calls presenter.load for the next page. Picking a tab or a
 * date stores the choice in the presenter and then reloads from the first page.
 */
package com.drarivia.relieved.ui.assets

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.data.http.assets.CommissionRecordBean
import com.drarivia.relieved.databinding.AssetsFragmentCommissionRecordBinding
import com.drarivia.relieved.ui.assets.adapter.CommissionRecordAdapter
import com.drarivia.relieved.ui.assets.presenter.CommissionRecordPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.library.dialog.picker.TimePickerDialog
import com.library.dialog.time.data.Type
import com.library.view.tab.listener.OnTabSelectListener
import com.library.view.tab.entity.TabEntity
import java.util.Date

/**
 * Also listens to the tab bar; the presenter uses setTabs, setTimeText, setData and appendData to
 * push results back in.
 */
class CommissionRecordFragment : RxFragment<CommissionRecordPresenter, AssetsFragmentCommissionRecordBinding>(),
    OnTabSelectListener {
    companion object {
        fun newInstance(): CommissionRecordFragment {
            return CommissionRecordFragment()
        }
    }

    /**
     * Built on the first tap of the time button and reused after that, so its listener and
     * settings are set only once.
     */
    private var datePicker: TimePickerDialog? = null
    override fun getLayoutId(): Int {
        return R.layout.assets_fragment_commission_record
    }

    /**
     * Holds every page loaded so far; its row count decides how failures and the error state are
     * shown.
     */
    private val mAdapter = CommissionRecordAdapter()

    override fun initData() {
        initRecyclerView(mBinding.rv)
        mBinding.setOnClick(::onClick)

        mBinding.tabLayout.setOnTabSelectListener(this)
        presenter.initTabs()

        mBinding.baseLoadV.setColorSchemeColors(ColorUtils.getColor(R.color.design_default_color_primary))
        mBinding.baseLoadV.setOnRefreshListener(::onHttpData)
        mBinding.rv.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rv.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener(::onLoadMoreRequested)
        mAdapter.setOnItemClickListener(::onItemClickListener)
    }

    private fun onLoadMoreRequested() {
        presenter.load()
    }

    override fun onHttpData() {
        super.onHttpData()
        // Clearing the rows first means a refresh that fails is treated as an empty list, and
        // isErrorShowing reports true.
        mAdapter.setList(null)
        mBinding.baseLoadV.isRefreshing = true
        presenter.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClickListener(adapter, view, position)
        // Opens the details screen for the tapped row, keyed by that record's id.
        this.add(CommissionRecordDetailsFragment.newInstance(mAdapter.getItem(position).id))
    }

    override fun onRefreshComplete() {
        mBinding.baseLoadV.isRefreshing = false
        super.onRefreshComplete()
    }

    override fun onRequestFailed() {
        mBinding.baseLoadV.isRefreshing = false
        // If rows are already on screen, only the load-more footer shows the failure and the list
        // stays. With no rows, the base class handles it.
        if (mAdapter.data.size > 0) {
            mAdapter.loadMoreModule.loadMoreFail()
        } else {
            super.onRequestFailed()
        }
    }

    fun appendData(data: Collection<CommissionRecordBean.ListBean>) {
        mBinding.baseLoadV.isRefreshing = false //hide loading UI
        mAdapter.addData(data)
        // A page shorter than pageSize is taken as the last one. With pageSize 20, 12 rows end
        // paging, while 20 rows leave load-more open.
        if (data.size < presenter.pageSize) {
            mAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun createPresenter(): CommissionRecordPresenter {
        return CommissionRecordPresenter()
    }

    fun setTimeText(s: String?) {
        mBinding.btTime.text = s
    }

    fun setData(list: Collection<CommissionRecordBean.ListBean>) {
        mBinding.baseLoadV.isRefreshing = false
        mAdapter.setList(list)
        // A full first page leaves load-more open, so the next page is fetched on scroll.
        if (list.size < presenter.pageSize) {
            mAdapter.loadMoreModule.loadMoreEnd(false)
        }
    }

    fun setTabs(tab: MutableList<TabEntity>) {
        mBinding.tabLayout.setNewTabs(tab)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == mBinding.btTime) {
            if (datePicker == null) {
                datePicker = TimePickerDialog(context).apply {
                    setMinTime(System.currentTimeMillis())
                    setMaxTime(1577808000000L)
                    setOnTimeSetListener(object : TimePickerDialog.OnTimeSetListener {
                        override fun onTimeSet(dialog: TimePickerDialog?, millSeconds: Date?) {
                            // The picked month goes to the presenter before reloading, so the
                            // refresh uses it. A null date would throw here.
                            presenter.setDate(millSeconds!!)
                            onHttpData()
                        }
                    })
                    setType(Type.YEAR_MONTH)
                }
            }
            datePicker!!.show()
        }
    }

    override fun isErrorShowing(): Boolean {
        // The error view counts as showing whenever the list has no rows.
        return mAdapter.data.isEmpty()
    }

    override fun onTabClick(view: View?, position: Int): Boolean {
        return false
    }

    override fun onTabSelected(view: View?, position: Int, tabType: Int) {
        // The tab's position is passed to the presenter as the record type.
        presenter.setTabType(position)
        onHttpData()
    }

    override fun onTabReselect(view: View?, position: Int) {

    }

    override fun showLoading() {
        // Stops the swipe spinner so that only the base class's loading view is shown.
        mBinding.baseLoadV.isRefreshing = false
        super.showLoading()
    }
}
