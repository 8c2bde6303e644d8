/*
 * Shows a list of hotel task orders, filtered by the status, hotel id, date type and reserve date
 * type that newInstance stores in the arguments. initView must run before initData, because
 * initData dereferences the not-certified overlay binding that initView inflates. initData pushes
 * every filter into TaskOrderPresenter and then asks it to load user info. Pull-to-refresh,
 * time-tab taps and task events all go through onHttpData, which clears the list and has the
 * presenter reload. Presenter callbacks drive the refresh spinner, the error overlay, the search
 * button and navigation to order details.
 */
package com.drarivia.relieved.ui.task.ota

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.databinding.TaskLayoutNotCertifiedBinding
import com.drarivia.relieved.databinding.TaskOtaFragmentListBinding
import com.drarivia.relieved.ui.task.TaskListBaseFragment
import com.drarivia.relieved.ui.task.TaskOrderDetailsFragment
import com.drarivia.relieved.ui.task.detail.TaskOrderPresenter
import com.drarivia.relieved.ui.task.ota.a.OtaTaskListAdapter
import com.drarivia.relieved.util.EventEnum
import com.chad.library.adapter.base.BaseQuickAdapter
import com.library.base.event.EventMessage
import com.library.util.BaseTarget
import com.library.view.decoration.GridSpacingDecoration

@BaseTarget(fragmentName = "首页酒店列表")
class OtaTaskListFragment : TaskListBaseFragment<TaskOtaFragmentListBinding>() {

    override fun getLayoutId() = com.drarivia.relieved.R.layout.task_ota_fragment_list

    override fun initData() {
        // The adapter is assigned before calling super, so the inherited field already holds this
        // instance during the base setup.
        adapter = OtaTaskListAdapter(false)
        super.initData()
        mBinding.toolbarTitleTv.text = requireArguments().getString("title")
        presenter.enableHotel()
        presenter.initTabs()
        val status = requireArguments().getInt("status")
        // the time tabs are only shown for statuses 0, 1 and 2
        if (status == 0 || status == 1 || status == 2) {
            mBinding.tabTime.visibility = View.VISIBLE
        } else {
            mBinding.tabTime.visibility = View.GONE
        }
        presenter.setStatus(status)
        // Bundle.getString yields null for a missing key and getInt yields 0, so absent arguments
        // reach the presenter as null or 0.
        presenter.setHotelId(requireArguments().getString("hotelId"))
        presenter.setDayType(requireArguments().getInt("dateType"))
        presenter.setReserveDateType(requireArguments().getInt("reserveDateType"))

        // The !! throws unless initView has already inflated the overlay.
        mNotCertifiedBinding!!.setOnClick(View.OnClickListener(this::onClick))
        mBinding.onClick = View.OnClickListener(this::onClick)
        mBinding.tabTime.adapter = tabTimeAdapter
        // A pull-to-refresh runs the same reload path as tab taps and events.
        mBinding.baseLoadV.setOnRefreshListener(this::onHttpData)
        mBinding.rv.adapter = adapter
        presenter.loadUserInfo()
    }

    override fun initView(view: View) {
        super.initView(view)
        bindRecyclerView(mBinding.rv)
        // The overlay is inflated without a parent and then handed to the loading holder, which
        // must already exist after super.initView.
        mNotCertifiedBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.task_layout_not_certified, null, false)
        loadingViewHolder!!.addCustomView(mNotCertifiedBinding!!.root)

        //时间
        mBinding.tabTime.addItemDecoration(GridSpacingDecoration(SizeUtils.dp2px(9f), false).apply {
            setHeadTail(0, 0)
        })
        mBinding.baseLoadV.setColorSchemeColors(ColorUtils.getColor(com.drarivia.relieved.R.color.main))
        mBinding.rv.layoutManager = LinearLayoutManager(context)
        // The time tabs are laid out three per row.
        mBinding.tabTime.layoutManager = GridLayoutManager(requireContext(), 3)
    }

    override fun onHttpData() {
        super.onHttpData()
        // The old rows are cleared first, so stale orders are not shown while the presenter
        // reloads.
        adapter.setList(null)
        presenter.reload()
    }

    override fun onItemClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter) {
            tabTimeAdapter -> {
                val bean = tabTimeAdapter.getItem(position)
                // The tabs act as a toggleable single choice. With B selected, tapping C clears
                // all tabs, selects C and sets C's dayType. Tapping C again deselects it and
                // resets the reserve date type to 0.
                if (bean.isSelect) {
                    bean.isSelect = false
                    presenter.setReserveDateType(0)
                } else {
                    tabTimeAdapter.data.forEach {
                        it.isSelect = false
                    }
                    bean.isSelect = true
                    presenter.setReserveDateType(bean.dayType)
                }
                // The whole tab list is redrawn because any tab's selection may have changed.
                tabTimeAdapter.notifyDataSetChanged()
                onHttpData()
            }
        }
    }

    override fun onEvent(event: EventMessage) {
        super.onEvent(event)
        // Only these two events trigger a reload. Others are left to the base class.
        if (event.event == EventEnum.TASK_UP_REMAKES || event.event == EventEnum.TASK_ORDER_STATUS_CHANGE) {
            onHttpData()
        }
    }

    override fun createPresenter(): TaskOrderPresenter {
        return TaskOrderPresenter()
    }

    /**
     * This stays null until initView runs, and every later use asserts it with !!.
     */
    private var mNotCertifiedBinding: TaskLayoutNotCertifiedBinding? = null

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            // The overlay's action button re-runs the authentication check.
            mNotCertifiedBinding!!.actionButton -> {
                presenter.checkAuthentication(true)
            }
            mBinding.btSearch -> {
                // The search screen gets the same argument bundle, so it starts with this list's
                // filters.
                startFragment(OtaTaskSearchListFragment.createWithArguments(requireArguments()))
            }
        }
    }

    override fun showMessage(errorMessage: String?) {
        // Error text is shown in the not-certified overlay, and then the loading holder is
        // switched to its loading state.
        mNotCertifiedBinding!!.loadErrorTv.text = errorMessage
        loadingViewHolder!!.showLoading()
    }

    override fun setRefreshing(boolean: Boolean) {
        mBinding.baseLoadV.isRefreshing = boolean
    }

    override fun hideContent() {
        // This only makes the search button visible. No view is hidden here.
        mBinding.btSearch.visibility = View.VISIBLE
    }

    override fun openOrderDetail(taskId: String) {
        startFragment(TaskOrderDetailsFragment.newInstance(taskId))
    }

    companion object {
        /**
         * These bundle keys must match the ones read in initData, or those values silently fall
         * back to null or 0.
         */
        fun newInstance(hotelId: String, title: String, status: Int, dateType: Int, reserveDateType: Int): OtaTaskListFragment {
            val fragment = OtaTaskListFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("hotelId", hotelId)
            bundle.putInt("status", status)
            bundle.putInt("dateType", dateType)
            bundle.putInt("reserveDateType", reserveDateType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setAddressTitle(addressTitle: String?) {
    }


}
