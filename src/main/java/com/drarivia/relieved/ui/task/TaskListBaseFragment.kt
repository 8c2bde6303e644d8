package com.drarivia.relieved.ui.task

import android.view.View
import androidx.databinding.ViewDataBinding
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.data.http.AreaAllBean
import com.drarivia.relieved.data.http.task.TabTimeBean
import com.drarivia.relieved.data.http.task.TaskOrderDetailBean
import com.drarivia.relieved.ui.dialog.ChooseAddressDialog
import com.drarivia.relieved.ui.dialog.ConfirmDialog
import com.drarivia.relieved.ui.task.a.TabTimeAdapter
import com.drarivia.relieved.ui.task.a.TaskBaseAdapter
import com.drarivia.relieved.ui.task.detail.TaskOrderPresenter
import com.drarivia.relieved.util.EventEnum
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.library.base.event.EventMessage
import com.library.view.tab.entity.TabEntity
import com.library.view.tab.listener.OnTabSelectListener
import org.greenrobot.eventbus.EventBus

/**
 * 任务列表的 基类
 */
abstract class TaskListBaseFragment<V : ViewDataBinding> : RxFragment<TaskOrderPresenter, V>(), TaskListView,
    OnTabSelectListener {
    /**
     * Must be assigned by the subclass before initData, which registers listeners on it.
     */
    protected lateinit var mAdapter: TaskBaseAdapter

    protected val tabTimeAdapter: TabTimeAdapter = TabTimeAdapter()
    protected var chooseAddressDialog: ChooseAddressDialog? = null
    abstract fun setRefreshing(refreshing: Boolean)
    abstract fun openOrderDetail(taskId: String)
    abstract fun setAddressTitle(addressTitle: String?)


    override fun createPresenter(): TaskOrderPresenter {
        return TaskOrderPresenter()
    }

    override fun onChildLongClick(view: View, position: Int): Boolean {
        return false
    }

    override fun onChildTouch(view: View, position: Int) {
    }

    override fun onClick(v: View) {
        super<RxFragment>.onClick(v)
    }

    /**
     * Each state change stops the refresh indicator first.
     */
    override fun showEmpty() {
        setRefreshing(false)
        super<RxFragment>.showEmpty()
    }

    override fun showError() {
        setRefreshing(false)
        // If rows are already shown they are kept and only the load-more footer reports failure;
        // the full error view is used only for an empty list.
        if (mAdapter.data.size > 0) {
            mAdapter.loadMoreModule.loadMoreFail()
        } else {
            super<RxFragment>.showError()
        }
    }

    override fun showContent() {
        setRefreshing(false)
        super<RxFragment>.showContent()
    }

    override fun showAddressList(mAddressList: List<AreaAllBean>) {
        super<RxFragment>.showAddressList(mAddressList)
        // A new dialog is built each time an address list arrives.
        chooseAddressDialog = ChooseAddressDialog(context)
        chooseAddressDialog!!.setTitleText("请选择区域")
        chooseAddressDialog!!.setAddressList(mAddressList)
        // Levels 0 to 3 with an "all" option and partial selection, so the callback may deliver
        // fewer than three levels.
        chooseAddressDialog!!.setMaxLevel(3)
        chooseAddressDialog!!.setMinLevel(0)
        chooseAddressDialog!!.setShowAllOption(true)
        chooseAddressDialog!!.setAllowPartialSelection(true)
        chooseAddressDialog!!.setOnChooseAddressListener(object : ChooseAddressDialog.OnChooseAddressListener {
            override fun onChooseAddress(
                areaAllBeanList: List<AreaAllBean>,
                cityBeanList: List<AreaAllBean.ChildrenBeanX>,
                provinceBeanList: List<AreaAllBean.ChildrenBeanX.ChildrenBean>
            ) {
                // All ids are cleared first so a shallower choice never keeps a deeper id from an
                // earlier one.
                presenter.provinceId = null
                presenter.cityId = null
                presenter.areaId = null
                // An empty first list means no area filter: the dialog reference and the title are
                // cleared.
                if (areaAllBeanList.isEmpty()) {
                    chooseAddressDialog = null
                    setAddressTitle(null)
                    refreshData()
                    return
                }
                // Only the first item of each list is used.
                presenter.provinceId = areaAllBeanList[0].id
                if (cityBeanList.isEmpty()) {
                    setAddressTitle(areaAllBeanList[0].name)
                    refreshData()
                    return
                }
                presenter.cityId = cityBeanList[0].id
                if (provinceBeanList.isEmpty()) {
                    // Names are joined with hyphens, e.g. "A" and "B" give "A-B".
                    setAddressTitle(String.format("%1\$s-%2\$s", areaAllBeanList[0].name, cityBeanList[0].name))
                    refreshData()
                    return
                }
                setAddressTitle(
                    String.format(
                        "%1\$s-%2\$s-%3\$s",
                        areaAllBeanList[0].name,
                        cityBeanList[0].name,
                        provinceBeanList[0].name
                    )
                )
                // areaId is set only when all three levels were chosen.
                presenter.areaId = provinceBeanList[0].id
                refreshData()
            }
        })
        chooseAddressDialog!!.show()
    }

    override fun initData() {
        tabTimeAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                onItemClickListener(adapter, view, position)
            }
        })
        mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                onItemChildClickListener(adapter, view, position)
            }
        })
        mAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                onLoadMoreRequested()
            }
        })
    }

    override fun onItemClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClickListener(adapter, view, position)
        // Tapping the selected time tab clears it and sets day type 0; tapping another makes it
        // the only selected one.
        if (adapter == tabTimeAdapter) {
            val bean: TabTimeBean = tabTimeAdapter.getItem(position)
            if (bean.isSelect) {
                bean.isSelect = false
                presenter.setDayType(0)
            } else {
                for (itemData: TabTimeBean in tabTimeAdapter.data) {
                    itemData.isSelect = false
                }
                bean.isSelect = true
                presenter.setDayType(bean.dayType)
            }
            // The whole list is redrawn because other items may have been deselected.
            tabTimeAdapter.notifyDataSetChanged()
            refreshData()
        }
    }

    override fun onItemChildClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemChildClickListener(adapter, view, position)
        val viewId = view.id
        if (viewId == R.id.tv_receive_order) {
            val dialog = ConfirmDialog(context)
            dialog.setTitleText("确认接单")
            dialog.setCancelText("否")
            dialog.setConfirmText("是")
            dialog.setOnConfirmClickListener(object : ConfirmDialog.OnConfirmClickListener {
                override fun onConfirmClick() {
                    // Uses the position captured at click time when the dialog is confirmed.
                    presenter.receiveOrder(mAdapter.getItem(position))
                }
            })
            dialog.show()
        } else if (viewId == R.id.ll_task_item) {
            val info: TaskOrderDetailBean.BaseInfoBean = mAdapter.getItem(position)
            openOrderDetail(info.task_id)
        }
    }

    override fun refreshTabs() {
        tabTimeAdapter.notifyDataSetChanged()
    }

    /**
     * Load more is re-enabled because an earlier short page may have ended it; a first page
     * shorter than presenter.limit ends it again.
     */
    override fun showOrders(list: MutableList<TaskOrderDetailBean.BaseInfoBean>) {
        mAdapter.setNewInstance(list)
        mAdapter.loadMoreModule.isEnableLoadMore = true
        if (list.size < presenter.limit) {
            // With false the "no more" footer stays visible instead of being hidden.
            mAdapter.loadMoreModule.loadMoreEnd(false)
        }
    }

    override fun removeOrder(bean: TaskOrderDetailBean.BaseInfoBean) {
        EventBus.getDefault().post(EventMessage(EventEnum.TASK_ORDER_STATUS_CHANGE))
        // Removes by item, not by position.
        mAdapter.remove(bean)
    }

    private fun onLoadMoreRequested() {
        presenter.refresh()
    }

    override fun showTabs(tab: MutableList<TabEntity>, mTabTime: MutableList<TabTimeBean>) {
        tabTimeAdapter.setList(mTabTime)
    }

    override fun appendOrders(list: MutableList<TaskOrderDetailBean.BaseInfoBean>) {
        mAdapter.addData(list)
        // A full page keeps load more available; a shorter one marks the end.
        if (list.size < presenter.limit) {
            mAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun onTabSelected(view: View, position: Int, tabId: Int) {
        // The tab position goes to the presenter before reloading.
        presenter.selectTab(position)
        refreshData()
    }
}
