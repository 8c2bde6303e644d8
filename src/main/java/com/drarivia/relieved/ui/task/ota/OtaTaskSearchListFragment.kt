/*
 * Runs a keyword search over tasks with the presenter in hotel mode, optionally narrowed by
 * status, hotel id and date type from the fragment arguments. The companion builds the fragment
 * around a Bundle, and initData copies those arguments into the presenter and wires the views.
 * Refresh, clear, IME search and the two task events all lead to onHttpData. onHttpData refuses to
 * query with an empty field: it toasts the field's hint and stops the spinner. Otherwise it sets
 * the keyword, clears the list and reloads.
 */
package com.drarivia.relieved.ui.task.ota

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.databinding.TaskFragmentSearchBinding
import com.drarivia.relieved.ui.task.TaskListBaseFragment
import com.drarivia.relieved.ui.task.TaskOrderDetailsFragment
import com.drarivia.relieved.ui.task.detail.TaskOrderPresenter
import com.drarivia.relieved.ui.task.ota.a.OtaTaskListAdapter
import com.drarivia.relieved.util.EventEnum
import com.library.base.event.EventMessage
import com.library.util.BaseTarget
import com.library.view.edit.ClearEditText

@BaseTarget(fragmentName = "酒店任务搜索列表")
class OtaTaskSearchListFragment : TaskListBaseFragment<TaskFragmentSearchBinding>() {

    override fun getLayoutId() = R.layout.task_fragment_search
    override fun initData() {
        adapter = OtaTaskListAdapter(false)

        super.initData()

        presenter.enableHotel()
        // status, hotelId and dateType come only from the arguments (create() passes none of
        // them). A missing int key reads as 0 and a missing hotelId as null.
        presenter.setStatus(requireArguments().getInt("status"))
        presenter.setHotelId(requireArguments().getString("hotelId"))
        presenter.setDayType(requireArguments().getInt("dateType"))
        mBinding.onClick = View.OnClickListener(::onClick)
        mBinding.baseLoadV.setOnRefreshListener { onHttpData() }
        mBinding.rv.adapter = adapter
        // The clear button reruns onHttpData, which goes through the same empty-field guard as a
        // refresh.
        mBinding.et.onClearListener = ClearEditText.OnClearListener(::onClear)
        mBinding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Emptying the field calls onHttpData, which with an empty field only toasts the hint
            // and stops refreshing, so the list already loaded stays on screen.
            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(mBinding.et.text)) {
                    onHttpData()
                }

            }
        })
        // On the search action, an empty field consumes the action with true and does nothing
        // more, not even the hint toast. With text it searches, hides the keyboard and returns
        // false.
        mBinding.et.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if(TextUtils.isEmpty(mBinding.et.text)){
                    return@setOnEditorActionListener true
                }
                onHttpData()
                KeyboardUtils.hideSoftInput(view)
            }
            false
        }
    }

    override fun initView(view: View) {

        super.initView(view)
        mBinding.toolbarTitleTv.text = "酒店任务搜索"
        super.setRecyclerView(mBinding.rv)

        mBinding.baseLoadV.setColorSchemeColors(ColorUtils.getColor(R.color.blue_light))
        mBinding.rv.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Unlike the history list, this does not call super.onHttpData(). For example, with the field
     * empty, a pull-to-refresh shows the hint toast, setRefreshing(false) ends the spinner and no
     * request is made.
     */
    override fun onHttpData() {
        if (TextUtils.isEmpty(mBinding.et.text)) {
            // an empty search shows the field's hint as a prompt
            showToast(mBinding.et.hint.toString())
            setRefreshing(false)
            return
        }
        // The adapter is emptied and loading is shown before reload(), so results for the previous
        // keyword are not left visible.
        presenter.setKeyword(mBinding.et.text.toString())
        adapter.setList(null)
        showLoading()
        presenter.reload()
    }

    /**
     * Remark updates and order status changes rerun the current search, and with an empty field
     * this only shows the hint toast. All other events are ignored after the base handling.
     */
    override fun onEvent(event: EventMessage) {
        super.onEvent(event)
        when (event.event) {
            EventEnum.TASK_UP_REMAKES, EventEnum.TASK_ORDER_STATUS_CHANGE -> {
                onHttpData()
            }
            else -> {

            }
        }

    }

    fun onClear(view: View) {
        onHttpData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createPresenter(): TaskOrderPresenter {
        return TaskOrderPresenter()
    }

    companion object Factory {

        /**
         * A search over all hotels: empty arguments, no hotel, status or date filter.
         */
        fun create(): OtaTaskSearchListFragment {
            return createWithArguments(Bundle())
        }

        /**
         * initData reads the keys "status" (Int), "hotelId" (String) and "dateType" (Int). The
         * bundle is stored as the fragment's arguments, so Android keeps it when the fragment is
         * recreated.
         */
        fun createWithArguments(requireArguments: Bundle): OtaTaskSearchListFragment {
            return OtaTaskSearchListFragment().apply {
                arguments = requireArguments
            }
        }
    }

    /**
     * Any message goes to the empty-state view rather than to a toast.
     */
    override fun showMessage(message: String?) {
        showEmpty(message)
    }

    override fun setAddressTitle(title: String?) {

    }

    override fun setRefreshing(refreshing: Boolean) {
        mBinding.baseLoadV.isRefreshing = refreshing
    }

    override fun hideContent() {

    }

    /**
     * Opens TaskOrderDetailsFragment for the given task id via start().
     */
    override fun openOrderDetail(taskId: String) {
        start(TaskOrderDetailsFragment.newInstance(taskId))
    }
}
