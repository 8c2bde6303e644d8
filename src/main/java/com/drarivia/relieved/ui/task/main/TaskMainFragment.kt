/*
 * Shows a tabbed task list with a three-column time filter grid, pull-to-refresh and a "not
 * certified" panel placed inside the loading layout. initData wires the views and asks the
 * presenter for tabs, and every first show, return to view, swipe or matching event goes through
 * onHttpData, which resets the list and asks the presenter for user info. The presenter answers
 * through the overridden callbacks (showMessage, hideContent, setRefreshing, setAddressTitle,
 * showTabs, openOrderDetail). Navigation is handed to the parent fragment.
 */
package com.drarivia.relieved.ui.task.main

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.task.TabTimeBean
import com.drarivia.relieved.databinding.TaskFragmentMainBinding
import com.drarivia.relieved.databinding.TaskLayoutNotCertifiedBinding
import com.drarivia.relieved.ui.task.TaskListBaseFragment
import com.drarivia.relieved.ui.task.TaskOrderDetailsFragment
import com.drarivia.relieved.ui.task.main.adapter.TaskMainAdapter
import com.drarivia.relieved.util.EventEnum
import com.library.base.BaseFragment
import com.library.base.event.EventMessage
import com.library.util.BaseTarget
import com.library.view.decoration.GridSpacingDecoration
import com.library.view.tab.entity.TabEntity
import me.yokeyword.fragmentation.ISupportFragment

@BaseTarget(fragmentName = "任务列表")
class TaskMainFragment : TaskListBaseFragment<TaskFragmentMainBinding>() {


    /**
     * Inflated once in initData and read with !! by onClick and showMessage, so those must not run
     * before initData.
     */
    private var mNotCertifiedBinding: TaskLayoutNotCertifiedBinding? =null



    override fun getLayoutId() = R.layout.task_fragment_main

    /**
     * Casts parentFragment to BaseFragment, so this throws if there is no such parent.
     */
    override fun startFragment(fragment: ISupportFragment?) {
        (parentFragment as BaseFragment<*>).startFragment(fragment)
    }
    override fun initData() {
        // The adapter is assigned before super.initData() and setupRecyclerView so both see this
        // adapter instead of an unset one.
        adapter = TaskMainAdapter(false)
        super.initData()
        setupRecyclerView(mBinding.rv)
        // Inflated with no parent and attachToRoot false, then added to loadingLayout below, so
        // the panel lives inside the loading layout.
        mNotCertifiedBinding =
            DataBindingUtil.inflate<TaskLayoutNotCertifiedBinding>(LayoutInflater.from(context),R.layout.task_layout_not_certified,null,false)
        mNotCertifiedBinding!!.setOnClick{onClick(it)}
        loadingLayout!!.addView(mNotCertifiedBinding!!.root)
        mBinding.setOnClick {
            onClick(it)
        }
        mBinding.tab.setOnTabSelectListener(this)
        // 9dp spacing between grid cells with no extra head or tail gap, matching the three-column
        // layout set next.
        val devider = GridSpacingDecoration(SizeUtils.dp2px(9f), false)
        devider.setHeadTail(0, 0)
        mBinding.tabTime.addItemDecoration(devider)
        mBinding.tabTime.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.tabTime.adapter = tabTimeAdapter
        mBinding.baseLoadV.setColorSchemeColors(ColorUtils.getColor(R.color.blue_main))
        mBinding.baseLoadV.setOnRefreshListener{onHttpData()}
        mBinding.rv.layoutManager = LinearLayoutManager(context)
        mBinding.rv.adapter = adapter
        // The tab list reaches the view later through showTabs.
        presenter.initTabs()
    }
    /**
     * Hides the search button (hideContent shows it again) and empties the list before the new
     * user info request, so stale rows never show alongside new data.
     */
    override fun onHttpData() {
        super.onHttpData()
        mBinding.btSearch.visibility = View.INVISIBLE
        adapter.setList(null)
        presenter.loadUserInfo()
    }

    /**
     * Both this and onLazyInitView call onHttpData, so the first showing may load twice.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        onHttpData()
    }
    override fun onLazyInitView() {
        super.onLazyInitView()
        onHttpData()
    }

    override fun onEventReceived(event: EventMessage) {
        super.onEventReceived(event)
        when(event.event){
           EventEnum.TASK_UP_REMAKES,
           EventEnum.TASK_ORDER_STATUS_CHANGE,
           EventEnum.USER_AUTHENTICATION_STATUS_CHANGE->{
               onHttpData()
           }
            EventEnum.GO_RECEIVING_MAIN_TASK -> {
                // Switches to the first tab and syncs the presenter status only when another tab
                // is selected; the reload below runs either way.
                if(mBinding.tab.currentTab!=0){
                    mBinding.tab.currentTab = 0
                    presenter.setStatus(0)
                }
                onHttpData()
            }
        }
    }



    override fun onClick(v: View) {
        super.onClick(v)
        when{
            // Views are compared by identity; the panel's action button asks the presenter to
            // check authentication.
            mNotCertifiedBinding!!.actionButton==v ->presenter.checkAuthentication(true)
            mBinding.btSearch==v->startFragment(TaskSearchListFragment.create())
            mBinding.btRoute==v->startFragment(RouteMapFragment.newInstance())
            mBinding.btCity==v ->{
                // Reuses the address dialog once it exists; otherwise the area list is requested
                // from the presenter first.
                if(chooseAddressDialog!=null){
                    chooseAddressDialog!!.show()
                }else{
                    presenter.loadAreaList()
                }
            }
        }
    }

    /**
     * The message goes into the not-certified panel, then the loading layout switches to its
     * loading state.
     */
    override fun showMessage(message: String?) {
        mNotCertifiedBinding!!.loadErrorTv.text = message
        loadingLayout!!.showLoading()
    }

    override fun setRefreshing(refreshing: Boolean) {
        mBinding.baseLoadV.isRefreshing = refreshing
    }

    override fun setAddressTitle(title: String?) {
        mBinding.btCity.text = title
    }

    override fun hideContent() {
        mBinding.btSearch.visibility = View.VISIBLE
    }

    override fun openOrderDetail(taskId: String) {
        startFragment(TaskOrderDetailsFragment.newInstance(taskId))
    }
    override fun showTabs(tab: MutableList<TabEntity>, mTabTime: MutableList<TabTimeBean>) {
        super.showTabs(tab, mTabTime)
        mBinding.tab.setNewTabs(tab)
    }

    override fun onTabSelected(view: View, position: Int, subPosition: Int) {
        // The route button is visible only on the second tab (position 1); this runs before the
        // base class handles the selection.
        mBinding.btRoute.visibility = if(position==1) View.VISIBLE else View.GONE
        super.onTabSelected(view, position, subPosition)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    /**
     * Both factory methods return a new instance with no arguments.
     */
    companion object Factory{
        fun create(): TaskMainFragment {
            return TaskMainFragment()
        }

        fun newInstance() = create()
    }
}
