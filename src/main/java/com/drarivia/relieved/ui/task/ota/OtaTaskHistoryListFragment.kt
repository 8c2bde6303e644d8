/*
 * Shows a keyword-filtered task history list with pull-to-refresh, using a TaskOrderPresenter set
 * to hotel and history mode and an OtaTaskListAdapter. initView sets up the RecyclerView and the
 * refresh colour. initData creates the adapter, configures the presenter and attaches the refresh,
 * text and IME listeners. Every reload goes through onHttpData, which passes the field's current
 * text to the presenter, clears the list and calls reload. showMessage, setRefreshing and
 * openOrderDetail are the view callbacks it overrides.
 */
package com.drarivia.relieved.ui.task.ota

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.databinding.TaskOtaFragmentHistoryListBinding
import com.drarivia.relieved.ui.task.TaskListBaseFragment
import com.drarivia.relieved.ui.task.TaskOrderDetailsFragment
import com.drarivia.relieved.ui.task.detail.TaskOrderPresenter
import com.drarivia.relieved.ui.task.ota.a.OtaTaskListAdapter
import com.library.util.BaseTarget

@BaseTarget(fragmentName = "首页酒店列表")
class OtaTaskHistoryListFragment : TaskListBaseFragment<TaskOtaFragmentHistoryListBinding>() {
    override fun getLayoutId() = R.layout.task_ota_fragment_history_list
    override fun initData() {
        // The adapter is assigned before super.initData() and before it is attached to the
        // RecyclerView below, so both use this same instance.
        adapter = OtaTaskListAdapter(false)

        super.initData()

        presenter.enableHotel()
        presenter.markHistory()
        // A pull-to-refresh reruns onHttpData with whatever keyword is currently in the field.
        mBinding.baseLoadV.setOnRefreshListener { onHttpData() }
        mBinding.rv.adapter = adapter
        presenter.initTabs()
        mBinding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Only emptying the field triggers a reload here, and onHttpData then passes an empty
            // keyword; typing text reloads nothing until the search action.
            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(mBinding.et.text)) {
                    onHttpData()
                }

            }
        })
        // On the IME search action, an empty field consumes the action (returns true) without
        // reloading. Otherwise the list reloads, the keyboard is hidden and false is returned, so
        // the default action handling still runs. Other actions fall through to false untouched.
        mBinding.et.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(mBinding.et.text)) {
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

        super.setRecyclerView(mBinding.rv)

        mBinding.baseLoadV.setColorSchemeColors(ColorUtils.getColor(R.color.blue_light))
        mBinding.rv.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Runs the base onHttpData first, then copies the field text into the presenter, empties the
     * adapter with setList(null) and shows loading before reload(), so the previous rows are not
     * left showing. An empty keyword is allowed here, unlike the search screen.
     */
    override fun onHttpData() {
        super.onHttpData()
        presenter.setKeyword(mBinding.et.text.toString())
        adapter.setList(null)
        showLoading()
        presenter.reload()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createPresenter(): TaskOrderPresenter {
        return TaskOrderPresenter()
    }

    companion object Factory {

        fun create(): OtaTaskHistoryListFragment {
            return OtaTaskHistoryListFragment()
        }
    }

    /**
     * Any message is shown in the empty-state view rather than as a toast.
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
