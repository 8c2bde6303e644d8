/*
 * Runs a keyword search over tasks, sharing the list base class but using its own
 * TaskOrderPresenter. Pull-to-refresh, the clear button, clearing the text and matching events all
 * funnel into onHttpData, and the keyboard search action does too when the text is not empty.
 * onHttpData searches only when the field has text. Results come back through showMessage,
 * setRefreshing and openOrderDetail, while hideContent and setAddressTitle do nothing here.
 */
package com.drarivia.relieved.ui.task.main

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.databinding.TaskFragmentSearchBinding
import com.drarivia.relieved.ui.task.TaskListBaseFragment
import com.drarivia.relieved.ui.task.TaskOrderDetailsFragment
import com.drarivia.relieved.ui.task.detail.TaskOrderPresenter
import com.drarivia.relieved.ui.task.main.adapter.TaskMainAdapter
import com.drarivia.relieved.util.EventEnum
import com.library.base.event.EventMessage
import com.library.util.BaseTarget

@BaseTarget(fragmentName = "任务搜索列表")
class TaskSearchListFragment : TaskListBaseFragment<TaskFragmentSearchBinding>() {

    override fun getLayoutId(): Int = R.layout.task_fragment_search

    override fun initData() {
        adapter = TaskMainAdapter(false)
        super.initData()
        setupRecyclerView(mBinding.rv)
        mBinding.setOnClick {
            onClick(it)
        }
        mBinding.baseLoadV.setColorSchemeColors(ColorUtils.getColor(R.color.blue_main))
        mBinding.baseLoadV.setOnRefreshListener{onHttpData()}
        mBinding.rv.layoutManager = LinearLayoutManager(context)
        mBinding.rv.adapter = adapter
        mBinding.et.setOnClearListener{onClear(it)}
        mBinding.et.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // Only an edit that leaves the field empty calls onHttpData, which then shows the hint
            // as a toast; other edits wait for the search action.
            override fun afterTextChanged(editable: Editable) {
                if (!TextUtils.isEmpty(mBinding.et.text))
                else{
                    onHttpData()
                }
            }
        })
        // Empty input returns true, consuming the action and leaving the keyboard open; otherwise
        // it searches, hides the keyboard and returns false so default handling still runs.
        mBinding.et.setOnEditorActionListener { view, i, keyEvent ->
            when  {
                i == EditorInfo.IME_ACTION_SEARCH-> {
                    if (TextUtils.isEmpty(mBinding.et.text))
                        true
                    else{
                        onHttpData()
                        KeyboardUtils.hideSoftInput(view)
                        false
                    }
                }
                else-> false
            }
        }

    }

    override fun hideContent() {
    }
    /**
     * Example: text "abc" sets keyword "abc", clears the list, shows loading and reloads; empty
     * text toasts the hint and stops the refresh spinner a swipe may have started.
     */
    override fun onHttpData() {
        if (TextUtils.isEmpty(mBinding.et.text)){
            showToast(mBinding.et.hint.toString())
            setRefreshing(false)
        }else{
            presenter.setKeyword(mBinding.et.text.toString())
            adapter.setList(null)
            showLoading()
            presenter.reload()
        }
    }

    override fun onEventReceived(event: EventMessage) {
        super.onEventReceived(event)
        when(event.event){
           EventEnum.TASK_UP_REMAKES,
           EventEnum.TASK_ORDER_STATUS_CHANGE-> onHttpData()
        }
    }

    /**
     * Presenter messages are shown as the empty state rather than in a panel.
     */
    override fun showMessage(message: String?) {
        showEmpty(message)
    }
    override fun createPresenter(): TaskOrderPresenter {
        return TaskOrderPresenter()
    }

    override fun setAddressTitle(title: String?) {
    }
    override fun setRefreshing(refreshing: Boolean) {
        mBinding.baseLoadV.isRefreshing = refreshing
    }

    override fun openOrderDetail(taskId: String) {
        startFragment(TaskOrderDetailsFragment.newInstance(taskId))
    }

    /**
     * Runs onHttpData, which toasts the hint if the field is empty at that moment.
     */
    fun onClear(view: View){
        onHttpData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * create returns a new instance with no arguments.
     */
    companion object Factory{
        fun create(): TaskSearchListFragment {
            return TaskSearchListFragment()
        }
    }
}
