/*
 * Lists the user's withdrawal records in a pull-to-refresh recycler and opens a progress page for
 * a tapped record. Each refresh empties the adapter and asks the presenter for records. The
 * presenter's result arrives through showList, which also stops the refresh spinner.
 */
package com.drarivia.relieved.ui.assets

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.data.http.assets.WithdrawRecordingBean
import com.drarivia.relieved.ui.assets.adapter.WithdrawRecordingAdapter
import com.drarivia.relieved.ui.assets.presenter.WithdrawRecordingPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.library.databinding.BaseRecyclerRefreshBinding
import com.library.util.BaseTarget

/**
 * [提现记录(WithdrawRecordingFragment)]
*/
@BaseTarget(fragmentName = "提现记录页")
class WithdrawRecordingFragment : RxFragment<WithdrawRecordingPresenter, BaseRecyclerRefreshBinding>() {

    private val adapter = WithdrawRecordingAdapter()

    companion object Factory {
        fun create(): WithdrawRecordingFragment {
            return WithdrawRecordingFragment()
        }
    }

    override fun initData() {
        mBinding.toolbarTitleTv.text = "提现记录"
        setupRecyclerView(mBinding.rv)
        mBinding.baseLoadV.setColorSchemeColors(ColorUtils.getColor(R.color.design_default_color_primary))
        // A pull gesture runs the same onHttpData path as a programmatic reload.
        mBinding.baseLoadV.setOnRefreshListener(::onHttpData)

        mBinding.rv.layoutManager = LinearLayoutManager(context)
        mBinding.rv.adapter = adapter
        adapter.setOnItemClickListener(::onItemClickListener)
    }

    override fun onHttpData() {
        super.onHttpData()
        // Clearing first means old rows are not shown while the new request is in flight;
        // BaseQuickAdapter treats null as an empty list.
        adapter.setNewInstance(null)
        presenter.loadRecords()
    }

    override fun onItemClickListener(
        adapter: BaseQuickAdapter<*, *>,
        view: View, position: Int
    ) {
        super.onItemClickListener(adapter, view, position)
        // The list holds BaseNode items, so the safe cast makes taps on any node that is not a
        // ListBean do nothing.
        val node = this.adapter.getItem(position) as? WithdrawRecordingBean.ListBean
        if (node != null)
            openFragment(WithdrawalProgressFragment.newInstance(node.id))
    }

    override fun onPageVisible() {
        super.onPageVisible()
        loadData()
    }

    override fun createPresenter(): WithdrawRecordingPresenter {
        return WithdrawRecordingPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.base_recycler_refresh
    }

    /**
     * This is the only place that turns the spinner off, so it stays on until the presenter
     * delivers a list.
     */
    fun showList(data: Collection<BaseNode>) {
        adapter.setList(data)
        mBinding.baseLoadV.isRefreshing = false
    }
}
