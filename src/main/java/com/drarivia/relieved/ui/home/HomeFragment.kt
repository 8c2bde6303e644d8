/*
 * Shows the home screen as a list of cards in a pull-to-refresh RecyclerView, with HomePresenter
 * fetching the data. A refresh starts from a pull, from onResume, from becoming visible, or from
 * certain EventBus messages. It turns load-more off and calls presenter.refresh; scrolling to the
 * end calls presenter.loadCmsPage. The public setData, appendData and onLoadMore methods are how
 * results get back into the adapter and its load-more state. Clicks are dispatched by view id,
 * either opening a screen on the parent fragment's stack or posting EventBus messages.
 */
package com.drarivia.relieved.ui.home

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.data.http.banner.AdGetBean
import com.drarivia.relieved.data.http.banner.BannerBean
import com.drarivia.relieved.ui.banner.BannerClickHandler
import com.drarivia.relieved.ui.home.a.HomeMainAdapter
import com.drarivia.relieved.ui.home.f.HomeCardItem
import com.drarivia.relieved.ui.home.presenter.HomePresenter
import com.drarivia.relieved.ui.read.ArticleFragment
import com.drarivia.relieved.ui.task.TaskOrderDetailsFragment
import com.drarivia.relieved.ui.user.authentication.AuthenticationMainFragment
import com.drarivia.relieved.ui.user.security.SecurityMainFragment
import com.drarivia.relieved.ui.web.WebFragment
import com.drarivia.relieved.ui.work.SchedulingMainFragment
import com.drarivia.relieved.ui.work.WorkCalendarFragment
import com.drarivia.relieved.util.EventEnum
import com.chad.library.adapter.base.BaseQuickAdapter
import com.library.base.BaseFragment
import com.library.base.event.EventMessage
import com.library.databinding.BaseRecyclerRefreshNotToolbarBinding
import com.library.permission.PermissionCallback
import com.library.permission.PermissionRequest
import com.library.util.BaseTarget
import com.library.util.ToastUtil
import me.yokeyword.fragmentation.ISupportFragment
import org.greenrobot.eventbus.EventBus

/**
 *            首页数据加载
 */
@BaseTarget(fragmentName = "首页")
class HomeFragment : RxFragment<HomePresenter, BaseRecyclerRefreshNotToolbarBinding>() {
    /**
     * The single adapter shared by every handler below; setData replaces its contents and
     * appendData extends them.
     */
    private val adapter = HomeMainAdapter()

    companion object {
        /*
         * 首页
         */
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun getLayoutId(): Int
        = R.layout.base_recycler_refresh_not_toolbar

    /**
     * banner 点击事件
     * @param view
     * @param bean
     * @param bannerData
     */
    private fun onBannerClick(view: View?, bean: AdGetBean?, bannerData: BannerBean?) {
        // bannerData must be non-null here, or the !! throws a NullPointerException; view and bean
        // are not used.
        BannerClickHandler(rxActivity, bannerData!!)
    }

    /**
     * 加载更多首页数据
     */
    private fun onLoadMoreRequested() {
        presenter.loadCmsPage()
    }

    /**
     * Every navigation in this class goes through this override, so new screens are pushed by the
     * parent fragment; the cast fails unless the host parent is a BaseFragment.
     */
    override fun start(toFragment: ISupportFragment?) {
        (parentFragment as BaseFragment<*>).start(toFragment)
    }

    override fun initData() {
        bindRecyclerView(mBinding.rv)
        // The refresh spinner takes its colour from the work calendar button colour resource.
        mBinding.baseLoadV.setColorSchemeColors(
            ColorUtils.getColor(R.color.work_calendar_work_btn_color)
        )
        mBinding.baseLoadV.setOnRefreshListener {
            onHttpData()
        }
        mBinding.rv.layoutManager = LinearLayoutManager(context)
        mBinding.rv.adapter = adapter
        adapter.setOnBannerViewListener { view, bean, bannerData ->
            //banner 点击事件
            onBannerClick(view, bean, bannerData)
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClickListener(adapter, view, position)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClickListener(adapter, view, position)
        }
        // Fires when the list is scrolled to its end while load-more is enabled, which onHttpData
        // turns off until onLoadMoreComplete turns it back on.
        adapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMoreRequested()
        }
    }

    fun onLoadMoreEnd() {
        // With false, the adapter keeps its "no more data" footer visible instead of hiding it.
        adapter.loadMoreModule.loadMoreEnd(false)
    }

    fun onLoadMoreFail() {
        adapter.loadMoreModule.loadMoreFail()
    }

    /**
     * 刷新首页数据
     */
    override fun onHttpData() {
        super.onHttpData()
        // Load-more is disabled first so that reaching the bottom during a refresh cannot also
        // call loadCmsPage while the list is being replaced.
        adapter.loadMoreModule.isEnableLoadMore = false
        presenter.refresh()
    }

    /**
     *        item的点击事件
     * @param adapter
     * @param view
     * @param position
     */
    override fun onItemChildClickListener(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        super.onItemChildClickListener(adapter, view, position)
        // The item is read from the typed field adapter, not the wildcard parameter, so its
        // HomeCardItem fields can be reached; position is trusted to be in range.
        val itemData = this.adapter.getItem(position)

        when (view.id) {
            //工作日历
            R.id.work_calendar -> start(WorkCalendarFragment.newInstance())
            R.id.btn_scheduling -> {
                start(SchedulingMainFragment.newInstance())
            }
            //身份认证
            R.id.btn_authentication -> start(AuthenticationMainFragment.newInstance())
            R.id.btn_get_task_order -> {
                // is_hotel picks the pair of messages: true posts the OTA receiving event and then
                // the OTA tab event, and false posts the main task pair in the same order.
                if (itemData.baseInfoBean.is_hotel) {
                    //ota 酒店
                    EventBus.getDefault().post(
                        EventMessage(EventEnum.GO_RECEIVING_OTA_TASK)
                    )
                    EventBus.getDefault().post(
                        EventMessage(EventEnum.MAIN_SHOW_TASK_OTA_FRAGMENT)
                    )
                } else {
                    //跳转到任务接单页面
                    EventBus.getDefault().post(
                        EventMessage(EventEnum.GO_RECEIVING_MAIN_TASK)
                    )
                    EventBus.getDefault().post(
                        EventMessage(EventEnum.MAIN_SHOW_TASK_MAIN_FRAGMENT)
                    )
                }
            }
            //防疫申报
            R.id.btn_security -> {
                // Opens the declaration screen only if the authentication check passes; the
                // argument true is passed to the presenter as given.
                if (presenter.checkAuthentication(true)) {
                    start(SecurityMainFragment.newInstance())
                }
            }
            //复制
            R.id.btn_copy_working_hotel -> {
                // Copies the card's address as plain text under the label "Label", then confirms
                // with a toast.
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        "Label", itemData.baseInfoBean.address
                    )
                )

                ToastUtil.getInstance().show("复制成功")
            }
            //复制
            R.id.btn_copy_working_name -> {
                // Same as the address copy, but puts the name on the clipboard.
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        "Label",
                        itemData.baseInfoBean.name
                    )
                )

                ToastUtil.getInstance().show("复制成功")
            }
            //防疫申报的底部打开变更申报
            R.id.btn_change_declaration -> {
                itemData.stateBean
                // Opens the same declaration screen as btn_security, without the authentication
                // check.
                start(SecurityMainFragment.newInstance())
            }
            //文章中心更多
            R.id.btn_more_article -> start(ArticleFragment.createTypeOne())
            //找工作更多
            R.id.btn_more_work -> start(ArticleFragment.createTypeTwo())
            //文章
            R.id.tv_temperature,
            R.id.btn_first -> start(
                WebFragment.newArticleInstance(
                    itemData.items[0].id
                )
            )
            //文章
            R.id.tv_make_health_everyday,
            R.id.btn_second -> start(
                WebFragment.newArticleInstance(
                    itemData.items[1].id
                )
            )
            //今日日程
            R.id.btn_todaySchedule -> {
                // Opens the task order details for the today schedule card's task_id.
                val taskItem = itemData.scheduleBean.task_order
                start(TaskOrderDetailsFragment.newInstance(taskItem.task_id))
            }
            //今日员工任务单更多，切换到任务页
            R.id.btn_order_employee_more -> {
                // Only switches to the main task tab; unlike btn_get_task_order, no receiving
                // event is posted first.
                EventBus.getDefault().post(
                    EventMessage(EventEnum.MAIN_SHOW_TASK_MAIN_FRAGMENT)
                )
            }
        }
    }

    /**
     * 文章条目点击，打开文章详情
     * @param adapter
     * @param view
     * @param position
     */
    override fun onItemClickListener(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        super.onItemClickListener(
            adapter,
            view, position
        )
        val itemData = this.adapter.getItem(position)
        // Only cards whose itemType is 10 respond to a whole-item click, opening the article with
        // their listBean id; every other type is ignored.
        if (itemData.itemType == 10) {
            val bannerItem = itemData.listBean
            //跳转到文章
            start(WebFragment.newArticleInstance(bannerItem.id))
        }
    }

    override fun onResume() {
        super.onResume()
        // Both onResume and onSupportVisible call onHttpData, so coming back to this screen can
        // start more than one refresh.
        onHttpData()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        onHttpData()
    }

    override fun onEventMessage(event: EventMessage) {
        super.onEventMessage(event)
        // Any of these three events reloads the whole page from scratch; every other event is
        // ignored here.
        when (event.event) {
            //接单成功 刷新
            EventEnum.TASK_ORDER_STATUS_CHANGE -> onHttpData()
            //底部表格更改
            EventEnum.SAVE_WORK_SCHEDULING -> onHttpData()
            //用户身份认证
            EventEnum.USER_AUTHENTICATION_STATUS_CHANGE -> onHttpData()
            else -> {
            }
        }
    }

    /**
     * 添加数据
     */
    fun appendData(dataList: ArrayList<HomeCardItem>) {
        // Adds the new page after the items already in the list, leaving the earlier cards in
        // place.
        adapter.addData(dataList)
    }

    override fun createPresenter(): HomePresenter {
        return HomePresenter()
    }

    /**
     * 本页加载完成
     */
    fun onLoadMoreComplete() {
        // Turns load-more back on, since onHttpData turned it off, and then marks the current page
        // finished so the next scroll to the end can request another.
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.loadMoreComplete()
    }

    /**
     * 初始化数据
     */
    fun setData(mDataList: ArrayList<HomeCardItem>) {
        // Replaces the whole list, as a refresh result should, instead of appending to it.
        adapter.setList(mDataList)
    }

    fun showLocationPermission() {
        val mPermissionRequest = PermissionRequest(context)
        mPermissionRequest.addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        // Both callbacks are empty, so the result of the location request is ignored here.
        mPermissionRequest.request(object : PermissionCallback {
            override fun onFinish() {}
            override fun onClose() {}
        })
    }

    override fun showLoading() {
        super.showLoading()
        // The pull-to-refresh spinner is stopped whenever the base loading display is shown, so
        // the two indicators are not shown together.
        mBinding.baseLoadV.isRefreshing = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
