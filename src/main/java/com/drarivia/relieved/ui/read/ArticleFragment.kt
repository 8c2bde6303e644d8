/*
 * Shows a pull-to-refresh, paged list of articles whose toolbar title and article type come from
 * the arguments set by the companion factories. loadData and the refresh gesture both clear the
 * list and ask the presenter to refresh, and the presenter answers through showFirstPage,
 * appendPage or showError. Load-more stays off during a refresh and is switched on once the first
 * page arrives. A page shorter than presenter.pageSize ends paging. Tapping an item opens a web
 * fragment for that article's id.
 */
package com.drarivia.relieved.ui.read

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.data.http.read.CmsListBean
import com.drarivia.relieved.ui.read.adapter.ArticleFragmentAdapter
import com.drarivia.relieved.ui.read.presenter.ArticleListPresenter
import com.drarivia.relieved.ui.web.WebFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.library.databinding.BaseRecyclerRefreshBinding
import com.library.util.BaseTarget

@BaseTarget(fragmentName = "文章列表")
class ArticleFragment : RxFragment<ArticleListPresenter, BaseRecyclerRefreshBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.base_recycler_refresh
    }

    override fun loadData() {
        super.loadData()
        onRefresh()
    }

    override fun createPresenter(): ArticleListPresenter = ArticleListPresenter()

    /**
     * Created once with the fragment and reused across refreshes; initData attaches it to the
     * RecyclerView.
     */
    private val adapter = ArticleFragmentAdapter()

    override fun initData() {
        val recyclerView = mBinding.rv
        registerLoadView(recyclerView)

        // The !! calls throw if the fragment was built without the companion factory's arguments.
        mBinding.toolbarTitleTv.text = arguments!!.getString("title")
        presenter.setCmsType(arguments!!.getInt("type"))

        mBinding.baseLoadV.setColorSchemeColors(ColorUtils.getColor(R.color.holo_green_light))
        mBinding.baseLoadV.setOnRefreshListener { onRefresh() }
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMoreRequested() }
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClickListener(adapter, view, position)
        }
    }

    override fun onItemClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClickListener(adapter, view, position)
        // Reads the clicked item through the field rather than the lambda's adapter parameter to
        // get its id.
        start(WebFragment.factory.newArticleInstance(this.adapter.getItem(position).id))
    }

    override fun showError() {
        mBinding.baseLoadV.isRefreshing = false
        // With rows already shown, only load-more is marked failed so the list stays visible; an
        // empty list falls back to the full error view.
        if (!adapter.data.isEmpty()) {
            adapter.loadMoreModule.loadMoreFail()
        } else {
            super.showError()
        }
    }

    fun showFirstPage(result: List<CmsListBean.ListBean>) {
        adapter.setNewInstance(result.toMutableList())
        mBinding.baseLoadV.isRefreshing = false
        adapter.loadMoreModule.isEnableLoadMore = true
        // For example, with pageSize 10, a first page of 7 ends paging at once, while a page of
        // exactly 10 leaves load-more active.
        if (result.size < presenter.pageSize) {
            adapter.loadMoreModule.loadMoreEnd(false)
        }
    }

    fun appendPage(result: List<CmsListBean.ListBean>) {
        mBinding.baseLoadV.isRefreshing = false
        adapter.addData(result)
        // A full page calls loadMoreComplete so the next scroll to the end can request again.
        if (result.size < presenter.pageSize) {
            adapter.loadMoreModule.loadMoreEnd(false)
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * 加载更多
     */
    private fun onLoadMoreRequested() {
        mBinding.baseLoadV.isRefreshing = false
        presenter.isErrorShowing()
    }

    /**
     * 重置并加载
     */
    private fun onRefresh() {
        // Clearing the data and disabling load-more first stops a scroll during the refresh from
        // requesting a page that would mix with the new first page.
        adapter.setNewInstance(null)
        adapter.loadMoreModule.isEnableLoadMore = false
        showLoading()
        presenter.refresh()
    }

    companion object {
        fun createTypeOne() = newInstance("服务必读", 1)

        fun createTypeTwo() = newInstance("平台规范制度", 2)

        /**
         * The title goes to the toolbar, and the type is handed to presenter.setCmsType in
         * initData.
         */
        private fun newInstance(title: String, type: Int): ArticleFragment {
            val args = Bundle()
            val fragment = ArticleFragment()
            args.putString("title", title)
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
