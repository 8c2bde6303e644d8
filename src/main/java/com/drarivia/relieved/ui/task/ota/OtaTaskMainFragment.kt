/*
 * Shows a paged list of hotel tasks, filtered by a status tab strip and, for the first three tabs
 * only, by a three-column grid of time options. Loading is delegated to OtaTaskPresenter: tab,
 * time and refresh actions first update presenter state (setStatus, setDayType) and then call
 * onResumeHttpData. That method clears the list and starts with presenter.loadUserInfo. Results
 * come back through public methods such as setTabs, setHotelList, appendHotelList,
 * showSearchButton and showLoadError. Both adapters share one item-click handler that tells them
 * apart by adapter identity, and navigation is forwarded to the parent fragment.
 */
package com.drarivia.relieved.ui.task.ota

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.data.http.task.TabTimeBean
import com.drarivia.relieved.data.http.task.ota.HotelListBean
import com.drarivia.relieved.databinding.TaskLayoutNotCertifiedBinding
import com.drarivia.relieved.databinding.TaskOtaFragmentMainBinding
import com.drarivia.relieved.ui.task.a.TabTimeAdapter
import com.drarivia.relieved.ui.task.detail.OtaTaskPresenter
import com.drarivia.relieved.ui.task.ota.a.OtaTaskMainAdapter
import com.drarivia.relieved.util.EventEnum
import com.chad.library.adapter.base.BaseQuickAdapter
import com.library.base.BaseFragment
import com.library.base.event.EventMessage
import com.library.util.BaseTarget
import com.library.view.decoration.GridSpacingDecoration
import com.library.view.tab.entity.TabEntity
import com.library.view.tab.listener.OnTabSelectListener
import me.yokeyword.fragmentation.ISupportFragment

/**
 * 首页任务列表
 */
@BaseTarget(fragmentName = "首页酒店列表")
class OtaTaskMainFragment : RxFragment<OtaTaskPresenter, TaskOtaFragmentMainBinding>(), OnTabSelectListener {
    override fun getLayoutId(): Int {
        return R.layout.task_ota_fragment_main
    }
    
    /**
     * Hotel rows; its load-more module drives paging through onLoadMoreRequested, and its size
     * decides how onLoadFailed reports an error.
     */
    private val mainAdapter = OtaTaskMainAdapter()
    /**
     * Time options for the grid; after any click in it, exactly one item has isSelect set.
     */
    private val tabTimeAdapter = TabTimeAdapter()
    /**
     * Null until initView inflates it; onClick and showLoadError dereference it with !!, so they
     * must not run before initView.
     */
    private var mNotCertifiedBinding: TaskLayoutNotCertifiedBinding? = null
    
    /**
     * 由父Fragment负责跳转
     */
    override fun startFragment(fragment: ISupportFragment?) {
        (parentFragment as BaseFragment<*>).startFragment(fragment)
    }
    
    override fun initData() {
        // Both adapters route to the same handler, which branches on which adapter fired.
        tabTimeAdapter.setOnItemClickListener(::onItemClickListener)
        mainAdapter.setOnItemClickListener(::onItemClickListener)
        mainAdapter.setOnItemChildClickListener(::onItemChildClickListener)
        mainAdapter.loadMoreModule.setOnLoadMoreListener(::onLoadMoreRequested)
        // The not-certified view in initView also uses this onClick, so one handler serves both
        // layouts, matched by view id.
        mBinding.setOnClick(::onClick)
        mBinding.tab.setOnTabSelectListener(this)
        mBinding.tabTime.adapter = tabTimeAdapter
        // A pull-to-refresh runs the same reload as a tab or time change.
        mBinding.baseLoadV.setOnRefreshListener(::onResumeHttpData)
        mBinding.rv.adapter = mainAdapter
        // Called last, once every adapter and listener is attached.
        presenter.initTabs()
    }
    
    /**
     * 加载更多
     */
    private fun onLoadMoreRequested() {
        presenter.loadNextPage()
    }
    
    public override fun initView(view: View) {
        super.initView(view)
        initRecyclerView(mBinding.rv)
        
        // Inflated with no parent and attachToRoot false, then added to loadingLayout by hand
        // below.
        mNotCertifiedBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.task_layout_not_certified,
            null,
            false
        )
        mNotCertifiedBinding!!.setOnClick(::onClick)
        loadingLayout!!.addView(mNotCertifiedBinding!!.getRoot())
        
        // Time options are laid out three per row with 9dp spacing.
        mBinding.tabTime.layoutManager = GridLayoutManager(this.requireContext(), 3)
        mBinding.baseLoadV.setColorSchemeColors(ColorUtils.getColor(R.color.colorAccent))
        mBinding.rv.layoutManager = LinearLayoutManager(context)
        mBinding.tabTime.addItemDecoration(
            GridSpacingDecoration(
                SizeUtils.dp2px(9f),
                false
            ).apply { setHeadTail(0, 0) }
        )
    }
    
    override fun onItemChildClickListener(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        super.onItemChildClickListener(
            adapter,
            view,
            position
        )
        // Buttons 1–3 pick entries 0–2 of the row's reserve_date_types. For example, right_button2
        // on row 4 passes item 4's reserve_date_types[1]. The list must hold an entry at each
        // index used.
        when (view.id) {
            R.id.right_button1 -> presenter.selectHotelItem(
                mainAdapter.getItem(position),
                mBinding.tab.currentTabModel.tabTitle,
                tabTimeAdapter.data,
                mainAdapter.getItem(position).reserve_date_types[0]
            )
            R.id.right_button2 -> presenter.selectHotelItem(
                mainAdapter.getItem(position),
                mBinding.tab.currentTabModel.tabTitle,
                tabTimeAdapter.data,
                mainAdapter.getItem(position).reserve_date_types[1]
            )
            R.id.right_button3 -> presenter.selectHotelItem(
                mainAdapter.getItem(position),
                mBinding.tab.currentTabModel.tabTitle,
                tabTimeAdapter.data,
                mainAdapter.getItem(position).reserve_date_types[2]
            )
        }
    }
    
    override fun onItemClickListener(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        super.onItemClickListener(adapter, view, position)
        when (adapter) {
            tabTimeAdapter -> {
                val timeBean = tabTimeAdapter.getItem(position)
                // Tapping the option that is already selected returns early, so it triggers no
                // reload.
                if (timeBean.isSelect) {
                    return
                }
                for (bean in tabTimeAdapter.data) {
                    bean.isSelect = false
                }
                timeBean.isSelect = true
                // The day type is set before onResumeHttpData so the reload uses the new filter.
                presenter.setDayType(timeBean.dayType)
                tabTimeAdapter.notifyDataSetChanged()
                onResumeHttpData()
            }
            mainAdapter -> {
                // A plain row tap passes null as the date type, unlike the three row buttons.
                presenter.selectHotelItem(
                    mainAdapter.getItem(position),
                    mBinding.tab.currentTabModel.tabTitle,
                    tabTimeAdapter.data,
                    null
                )
            }
        }
    }
    
    override fun onTabSelected(view: View?, position: Int, lastPosition: Int) {
        // 只有前三个选项卡显示时间筛选
        if (position == 0 || position == 1 || position == 2) {
            mainAdapter.setShowTimeButtons(true)
            mBinding.tabTime.visibility = View.VISIBLE
        } else {
            mBinding.tabTime.visibility = View.GONE
            mainAdapter.setShowTimeButtons(false)
        }
        // The presenter status is updated before the reload, so the request reflects the new tab.
        presenter.setStatus(position)
        onResumeHttpData()
    }
    
    override fun onTabReselect(view: View?, position: Int) {}
    override fun onTabLongClick(view: View?, position: Int): Boolean {
        return false
    }
    
    override fun onSupportVisible() {
        super.onSupportVisible()
        // Reloads every time the fragment becomes visible again, not only on first display.
        onResumeHttpData()
    }
    
    override fun onEventReceived(event: EventMessage) {
        super.onEventReceived(event)
        // Mirrors the tab-0 branch of onTabSelected, but leaves tabTime visibility unchanged and
        // starts no reload here.
        if (event.event === EventEnum.GO_RECEIVING_OTA_TASK) {
            // Runs only when another tab is active, so an event that arrives while tab 0 is
            // current changes nothing.
            if (mBinding.tab.currentTab != 0) {
                mBinding.tab.currentTab = 0
                mainAdapter.setShowTimeButtons(true)
                presenter.setStatus(0)
            }
        }
    }
    
    override fun onResumeHttpData() {
        super.onResumeHttpData()
        // The search button stays hidden until showSearchButton is called again.
        mBinding.btSearch.visibility = View.INVISIBLE
        // setList(null) empties the rows before new data arrives.
        mainAdapter.setList(null)
        // Starts the load chain with user info rather than requesting the hotel list directly.
        presenter.loadUserInfo()
    }
    
    override fun onLoadSuccess() {
        // Stops the refresh spinner before the base class handles success.
        setRefreshing(false)
        super.onLoadSuccess()
    }
    
    override fun onLoadFailed() {
        setRefreshing(false)
        // If rows are already shown (for example, 20 rows when a later page fails), the error goes
        // to the load-more footer and the rows stay. With no rows, the base failure handling runs
        // instead.
        if (mainAdapter.data.size > 0) {
            mainAdapter.loadMoreModule.loadMoreFail()
        } else {
            super.onLoadFailed()
        }
    }
    
    override fun createPresenter(): OtaTaskPresenter {
        return OtaTaskPresenter()
    }
    
    /**
     * 刷新时间选择控件
     */
    fun notifyTabTimeChanged() {
        tabTimeAdapter.notifyDataSetChanged()
    }
    
    /**
     * 下拉刷新
     */
    fun setRefreshing(refreshing: Boolean) {
        mBinding.baseLoadV.isRefreshing = refreshing
    }
    
    /**
     * 设置酒店列表
     */
    fun setHotelList(list: List<HotelListBean.ListBean>, total: Int) {
        // Replaces all rows and turns load-more back on; the load-more state then depends on the
        // page size compared with total.
        mainAdapter.setList(list)
        mainAdapter.loadMoreModule.isEnableLoadMore = true
        if (list.size < total) {
            mainAdapter.loadMoreModule.loadMoreEnd(false)
        }
    }
    
    /**
     * 追加数据
     */
    fun appendHotelList(list: List<HotelListBean.ListBean>, total: Int) {
        // Adds this page after the existing rows. The branch compares only this page's size with
        // total, not the combined row count.
        mainAdapter.addData(list)
        if (list.size < total) {
            mainAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            mainAdapter.loadMoreModule.loadMoreComplete()
        }
    }
    
    /**
     * 打开酒店任务列表
     */
    fun openOtaTaskList(hotelId: String, title: String, employeeId: Int, employeeType: Int) {
        // Passes the current tab index so the opened list uses the same status.
        startFragment(
            OtaTaskListFragment.newInstance(
                hotelId, title, mBinding.tab.currentTab, employeeId,
                employeeType
            )
        )
    }
    
    override fun onClick(v: View) {
        super.onClick(v)
        val vId = v.id
        // Views from both bindings are matched by id against this one handler.
        if (vId == mBinding.btHistory.id) {
            // 任务记录
            startFragment(OtaTaskHistoryListFragment.create())
        } else if (vId == mNotCertifiedBinding!!.actionButton.id) {
            presenter.checkAuthentication(true)
        }else if (vId == mBinding.btSearch.id) {
            startFragment(OtaTaskSearchListFragment.create())
        }
    }
    
    /**
     * 显示认证提示
     */
    fun showLoadError(content: String?) {
        // Puts the message into the not-certified view that initView added to loadingLayout, then
        // calls showLoading on that layout.
        mNotCertifiedBinding!!.loadErrorTv.text = content
        loadingLayout!!.showLoading()
    }
    
    /**
     * 显示搜索按钮
     */
    fun showSearchButton() {
        mBinding.btSearch.visibility = View.VISIBLE
    }
    
    /**
     * 设置Tab选项卡
     */
    fun setTabs(
        tab: List<TabEntity>,
        mTabTime: MutableList<TabTimeBean>
    ) {
        // The time options are set before the tabs are replaced.
        tabTimeAdapter.setList(mTabTime)
        mBinding.tab.setNewTabs(tab)
    }
    
    companion object {
        /**
         * No arguments; state comes from the presenter at runtime.
         */
        fun newInstance(): OtaTaskMainFragment {
            return OtaTaskMainFragment()
        }
    }
}
