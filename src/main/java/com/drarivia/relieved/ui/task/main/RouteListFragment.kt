/*
 * Shows one day type's route task orders in a list and lets the user switch into an edit mode and
 * save the adapter's list through the presenter. The Edit/Save button visibility acts as the
 * edit-mode flag. While Save is visible, item taps do nothing and Back asks for confirmation.
 * showOrders fills the list and returns to view mode, and exitEditMode leaves edit mode and
 * broadcasts a route-edit-success event over EventBus.
 */
package com.drarivia.relieved.ui.task.main

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.databinding.TaskFragmentRouteListBinding
import com.drarivia.relieved.data.http.task.route.TaskMapListBean
import com.drarivia.relieved.ui.dialog.ConfirmDialog
import com.drarivia.relieved.ui.task.TaskOrderDetailsFragment
import com.drarivia.relieved.ui.task.main.adapter.RouteListAdapter
import com.drarivia.relieved.ui.task.main.presenter.RouteListPresenter
import com.drarivia.relieved.util.EventEnum
import com.chad.library.adapter.base.BaseQuickAdapter
import com.library.base.event.EventMessage
import com.library.dialog.MapDialog
import org.greenrobot.eventbus.EventBus

class RouteListFragment : RxFragment<RouteListPresenter, TaskFragmentRouteListBinding>() {

    private val routeAdapter = RouteListAdapter()

    override fun initData() {
        setLoadView(mBinding.baseLoadV)
        // Falls back to day type 1 when no "dayType" argument is present, for example when the
        // fragment was created without newInstance.
        presenter.setDayType(requireArguments().getInt("dayType", 1))
        mBinding.baseLoadV.layoutManager = LinearLayoutManager(requireContext())
        mBinding.baseLoadV.adapter = routeAdapter
        routeAdapter.setOnItemChildClickListener(::onItemChildClickListener)
        routeAdapter.setOnItemClickListener(::onItemClickListener)
        mBinding.setOnClick(::onClick)
    }

    fun exitEditMode() {
        mBinding.btEdit.visibility = View.VISIBLE
        mBinding.btSave.visibility = View.GONE
        mBinding.tvTips.visibility = View.GONE
        routeAdapter.setEditable(false)
        // Posted after the adapter stops being editable, so other screens listening on EventBus
        // learn the route order changed.
        EventBus.getDefault().post(EventMessage(EventEnum.TASK_ROUTE_EDIT_SUCCESS))
    }

    fun showOrders(orders: List<TaskMapListBean.ListBean.TasksBean>) {
        mBinding.btEdit.visibility = View.VISIBLE
        mBinding.btSave.visibility = View.GONE
        // Hides Save so the fragment is back in view mode whenever a fresh list arrives.
        routeAdapter.setList(orders)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v) {
            mBinding.btEdit -> {
                mBinding.btEdit.visibility = View.GONE
                mBinding.btSave.visibility = View.VISIBLE
                mBinding.tvTips.visibility = View.VISIBLE
                routeAdapter.setEditable(true)
            }
            // Hands the adapter's current data list, in its current order, to the presenter for
            // saving.
            mBinding.btSave -> presenter.savePlan(routeAdapter.data)
        }
    }

    override fun loadData() {
        super.loadData()
        showLoading()
        presenter.loadPlanList()
    }

    override fun onItemChildClickListener(adapter: BaseQuickAdapter<*, *>, view: View, i1: Int) {
        super.onItemChildClickListener(adapter, view, i1)
        val ordersBean = routeAdapter.getItem(i1)
        when(view.id) {
            // The phone button asks the presenter for the tapped order's mobile secret instead of
            // reading a number from the item.
            R.id.bt_telephone -> presenter.loadMobileSecret(ordersBean)
            R.id.bt_address -> MapDialog(context, ordersBean.address)
        }
    }

    override fun onItemClickListener(adapter: BaseQuickAdapter<*, *>, view: View, i1: Int) {
        super.onItemClickListener(adapter, view, i1)
        // Save being visible means edit mode, so taps are ignored and cannot navigate away from an
        // unsaved order.
        if (mBinding.btSave.visibility == View.VISIBLE) return
        val ordersBean = routeAdapter.getItem(i1)
        startFragment(TaskOrderDetailsFragment.newInstance(ordersBean.task_id))
    }

    override fun onEventMessage(event: EventMessage) {
        super.onEventMessage(event)
        if (event.event == EventEnum.TASK_ORDER_STATUS_CHANGE) {
            // Any task status change elsewhere reloads the plan so the list reflects it.
            refreshData()
        }
    }

    override fun onBackPressed(): Boolean {
        // Returning true consumes Back. The fragment pops only on confirm, and cancelling keeps
        // the user in edit mode.
        if (mBinding.btSave.visibility == View.VISIBLE) {
            val dialog = ConfirmDialog(context)
            dialog.setTitleText("保存排序")
            dialog.setMessage("排序调整未保存，是否确认离开")
            dialog.setCancelText("取消")
            dialog.setConfirmText("确认")
            dialog.setOnConfirmClickListener(object :ConfirmDialog.OnConfirmClickListener{
                override fun onConfirm() {
                    popFragment()
                }
            })
            dialog.show()
            return true
        }
        return super.onBackPressed()
    }

    override fun createPresenter(): RouteListPresenter {
        return RouteListPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.task_fragment_route_list
    }

    companion object {
        /**
         * Stores dayType under the same "dayType" key that initData reads back.
         */
        fun newInstance(dayType: Int): RouteListFragment {
            val args = Bundle()
            val fragment = RouteListFragment()
            args.putInt("dayType", dayType)
            fragment.arguments = args
            return fragment
        }
    }
}
