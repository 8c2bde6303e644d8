/*
 * Shows a paged list of messages under two tabs, with pull-to-refresh, load-more and per-item read
 * marking. The presenter does the loading. showMessages puts in a first page and appendMessages
 * adds later pages, and both stop load-more when a page is shorter than presenter.limit.
 * onLoadFailed handles errors and updateTabTitles refreshes the counts. Selecting a tab passes its
 * position to presenter.setType and reloads through loadData and refreshData. A click on an item
 * marks it read on screen, reports it to the presenter and follows its redirect when it has one.
 */
package com.drarivia.relieved.ui.main

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.databinding.FragmentMessageBinding
import com.drarivia.relieved.data.http.main.MessagePageBean
import com.drarivia.relieved.ui.banner.BannerClickHandler
import com.drarivia.relieved.ui.main.a.MessageAdapter
import com.drarivia.relieved.ui.main.launch.MessagePresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.library.util.BaseTarget
import com.library.view.tab.entity.SimpleTabEntity
import com.library.view.tab.entity.TabEntity
import com.library.view.tab.listener.OnTabSelectListener

/**
 * 消息列表
 */
@BaseTarget(fragmentName = "消息列表页")
class MessageFragment : RxFragment<MessagePresenter, FragmentMessageBinding>(), OnTabSelectListener {

    override fun getLayoutId(): Int = R.layout.fragment_message
    /**
     * All of the list methods below read and change this one adapter, so its data is the single
     * source of what is shown.
     */
    private val adapter = MessageAdapter()

    override fun initData() {
        initRecyclerView(mBinding.rv)
        mBinding.tab.setOnTabSelectListener(this)
        // Reads the "tab" argument, defaulting to 0 when the key is missing. A missing arguments
        // bundle also defaults to 0.
        presenter.setType(arguments?.getInt("tab", 0) ?: 0)
        mBinding.baseLoadV.setColorSchemeColors(ColorUtils.getColor(R.color.color_main))
        mBinding.baseLoadV.setOnRefreshListener {
            refreshData()
        }
        mBinding.rv.layoutManager = LinearLayoutManager(context)
        mBinding.rv.adapter = adapter
        // Scrolling to the end calls onLoadMoreRequested, which asks the presenter for the next
        // page.
        adapter.loadMoreModule.setOnLoadMoreListener(::onLoadMoreRequested)
        adapter.setOnItemClickListener(::onItemClickListener)
        mBinding.setOnClick { onClick(it) }
    }

    override fun loadData() {
        super.loadData()
        refreshData()
    }

    override fun refreshData() {
        // Clears the current items and turns load-more off, so the footer cannot request a page
        // while the list is reloading; showMessages turns it back on.
        adapter.setNewInstance(null)
        adapter.loadMoreModule.isEnableLoadMore = false
        showLoading()
        presenter.showLoading()
    }

    fun onLoadMoreRequested() {
        // Stops the pull-to-refresh spinner so it and the load-more footer are not both active.
        mBinding.baseLoadV.isRefreshing = false
        presenter.refresh()
    }

    override fun onItemClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClickListener(adapter, view, position)
        val bean = this.adapter.getItem(position)
        // The item is set to status 1 and redrawn before the presenter call, so the row looks read
        // at once.
        bean.status = 1
        this.adapter.notifyItemChanged(position)
        presenter.markRead(bean)
        // A redirect is followed only when it is non-null; run passes it to BannerClickHandler as
        // this.
        bean.redirect?.run { BannerClickHandler(rxActivity, this) }
    }

    fun showMessages(data: MutableList<MessagePageBean.DataBean>) {
        adapter.setNewInstance(data)
        mBinding.baseLoadV.isRefreshing = false
        adapter.loadMoreModule.isEnableLoadMore = true
        // With a limit of 20, a page of 12 items ends load-more with no further requests, while a
        // page of 20 leaves it enabled.
        if (data.size < presenter.limit) {
            adapter.loadMoreModule.loadMoreEnd(false)
        }
    }

    fun appendMessages(data: List<MessagePageBean.DataBean>) {
        mBinding.baseLoadV.isRefreshing = false
        adapter.addData(data)
        if (data.size < presenter.limit) {
            adapter.loadMoreModule.loadMoreEnd(false)
        } else {
            // A full page completes the current load, so the next scroll to the end can request
            // another page.
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * 全部标记为已读
     */
    fun markAllAsRead() {
        // Changes only the items already loaded, then redraws every row.
        for (i in adapter.data) {
            i.status = 1
        }
        adapter.notifyDataSetChanged()
    }


    fun updateTabTitles(messageNum: Int, sysNum: Int, businessNum: Int) {
        // Counts of 3, 1 and 2 give the toolbar title 消息(3) and the tabs 系统消息(1) and 业务通知(2).
        val t0 = "消息(%d)".format(messageNum)
        val t1 = "系统消息(%d)".format(sysNum)
        val t2 = "业务通知(%d)".format(businessNum)

        mBinding.toolbarTitleTv.text = t0

        // The first call builds the two tabs. Later calls rename them in place, relying on indexes
        // 0 and 1 that this branch created.
        if (mBinding.tab.tabEntityList.isEmpty()) {
            val tabEntities = ArrayList<TabEntity>()
            tabEntities.add(SimpleTabEntity(t1))
            tabEntities.add(SimpleTabEntity(t2))
            mBinding.tab.setNewTabs(tabEntities)
        } else {
            val tabEntities = mBinding.tab.tabEntityList
            tabEntities[0].tabTitle = t1
            tabEntities[1].tabTitle = t2
            mBinding.tab.update()
        }
    }

    override fun createPresenter(): MessagePresenter {
        return MessagePresenter()
    }

    override fun onLoadFailed() {
        mBinding.baseLoadV.isRefreshing = false
        // When items are already shown, the failure appears in the load-more footer and the list
        // stays. An empty list falls back to the base failure handling.
        if (adapter.data.size > 0) {
            adapter.loadMoreModule.loadMoreFail()
        } else {
            super.onLoadFailed()
        }
    }

    override fun onTabSelected(view: View, position: Int, extra: Int) {
        // The tab position goes straight to the presenter as the type: 0 for the first tab and 1
        // for the second.
        presenter.setType(position)
        loadData()
    }

    override fun onTabLongClick(view: View, position: Int): Boolean {
        return false
    }

    public override fun onClick(v: View) {
        super.onClick(v)
        // After the base class handles the click, every view routed through the binding's click
        // handler ends in markRead(null).
        presenter.markRead(null)
    }

    override fun onTabReselect(view: View, position: Int) {
    }

    companion object {
        fun create() = MessageFragment()
        /**
         * Both factories lead setType to read type 0: create leaves arguments null, and
         * newInstance gives an empty bundle with no tab key.
         */
        fun newInstance() = MessageFragment().apply { arguments = android.os.Bundle() }
    }
}
