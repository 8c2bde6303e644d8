package com.library.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.library.R
import com.library.base.event.EventMessage
import com.library.base.ui.LoadingLayout
import com.library.base.ui.LoadingView
import com.library.base.ui.ToolbarHelper
import com.library.util.BaseTarget
import com.library.util.ToastUtil
import com.library.view.placeholder.ClickCallback
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<V : ViewDataBinding> : SupportFragment(), LoadingView {

    protected lateinit var mBinding: V
    val binding: V get() = mBinding
    protected lateinit var mActivity: BaseActivity<*>
    protected val activityNavigator: BaseActivity<*> get() = mActivity
    private var visibleBefore = false
    private var titleBar: ToolbarHelper? = null
    private var loadingLayoutView: LoadingLayout? = null
    /**
     * Holds events received while hidden, replayed in onSupportVisible. It keeps at most one per
     * event value and at most one login or logout.
     */
    private val pendingEvents: MutableList<EventMessage> = ArrayList()
    private var topScrollView: NestedScrollView? = null
    private var topRecyclerView: RecyclerView? = null

    protected val loadingLayout: LoadingLayout?
        get() = loadingLayoutView
    protected val loadingViewHolder: LoadingLayout? get() = loadingLayoutView

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected open fun initData() {}

    /** Set-up hooks run once, at the first visibility: initViews, initData, initView(), loadArguments, onLazyInitView. */
    protected open fun initViews() {}

    open fun initView() {}

    /** Run after initView() at the first visibility, to act on the arguments. */
    open fun loadArguments() {}

    open fun onLazyInitView() {}

    /** The data load: run by onReady (after initData at the first visibility, and on retry) and after a login. */
    open fun loadData() { onHttpData() }

    open fun onHttpData() {}

    open fun onLazyLoad() {}

    open fun selectFirstDay() {}

    /** Run by onVisible, on every visibility. */
    open fun onPageVisible() {}

    /** Run when the fragment becomes visible again after its first visibility. */
    open fun onResumeReload() {}

    /** Reloads on returning to this page; a container forwards it to its visible child. */
    open fun refreshVisibleChild() { loadCurrentFragment() }

    /** A page not shown yet (a pager tab never laid out) loads at its first visibility instead. */
    open fun loadCurrentFragment() { if (visibleBefore) onHttpData() }

    /** Called by the fragment itself (OtaTaskMainFragment) to reload when shown again. */
    open fun onResumeHttpData() {}

    /** After a logout, resets what the page shows about the user. */
    open fun resetUserHint() {}

    /** Called from onSupportVisible / onSupportInvisible. */
    open fun onFragmentResume() {}

    open fun onFragmentPause() {}

    open fun clearViewCache() {}

    /** Back pressed while this is the top fragment; true consumes it. */
    open fun onBackPressed(): Boolean = false

    override fun onBackPressedSupport(): Boolean = onBackPressed()

    /** The toolbar's navigation button. */
    open fun onBackClick() { goBack() }

    /** A double click on the toolbar, after scrollToTop. */
    open fun onReselect() {}

    protected open fun onClick(view: View) {}

    open fun onMenuItemSelected(resId: Int) {}

    open fun getMenuId(): Int {
        return 0
    }

    protected open fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}

    protected open fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}

    protected open fun onItemClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = onItemClick(adapter, view, position)

    protected open fun onItemChildClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = onItemChildClick(adapter, view, position)

    /** On every visibility (unless a logout was queued) and on retry; a visibility after the first also refreshes. */
    protected open fun onVisible() {
        onPageVisible()
        if (visibleBefore) { refreshVisibleChild(); onResumeReload() }
        visibleBefore = true
    }

    /** After initData at the first visibility, and on retry. */
    protected open fun onReady() { loadData(); onLazyLoad(); selectFirstDay() }

    open fun initView(view: View) {
        if (view.findViewById<View?>(R.id.toolbar) != null) {
            // The options menu is requested only when the layout has a toolbar.
            setHasOptionsMenu(true)
            titleBar = ToolbarHelper(mActivity, view)
            titleBar!!.setNavigation(View.OnClickListener { onBackClick() })
            titleBar!!.setOnDoubleClickBackToContentTopListener(object : ToolbarHelper.OnDoubleClickListener {
                override fun onDoubleClick() {
                    scrollToTop()
                }
            })
        }
        // Without this id the loading methods do nothing. A retry click re-runs onVisible and
        // onReady.
        if (view.findViewById<View?>(R.id.base_load_v) != null) setLoadingView(view.findViewById<View>(R.id.base_load_v)!!)
    }

    /** Registers the content view that the loading, empty and error views stand in for (once). */
    fun setLoadingView(view: View) {
        if (loadingLayoutView == null) {
            loadingLayoutView = LoadingLayout(view)
            loadingLayoutView?.showContent()
            loadingLayoutView?.setLoadErrorListener(object : ClickCallback {
                override fun onClick() {
                    showContent()
                    onVisible()
                    onReady()
                }
            })
        }
    }

    fun goBack() {
        mActivity.onBackPressed()
    }

    fun setLoadView(view: View) = setLoadingView(view)
    fun bindLoadingView(view: View) = setLoadingView(view)
    fun initLoadView(view: View) = setLoadingView(view)
    fun registerLoadView(view: View) = setLoadingView(view)

    /** Opens a page above this one; a tab's override hands it to the fragment that holds the tabs. */
    open fun startFragment(fragment: ISupportFragment?) = start(fragment)
    fun startPage(fragment: ISupportFragment?) = startFragment(fragment)
    fun navigateTo(fragment: ISupportFragment?) = startFragment(fragment)
    fun openFragment(fragment: ISupportFragment?) = startFragment(fragment)
    fun openResult(fragment: ISupportFragment?) = startFragment(fragment)
    fun add(fragment: ISupportFragment?) = startFragment(fragment)
    fun popBack() = pop()
    fun popFragment() = pop()
    fun finishPage() = pop()

    override fun showLoading() {
        if (loadingLayoutView != null) {
            loadingLayoutView!!.show()
        }
    }

    override fun showContent() {
        if (loadingLayoutView != null && isErrorShowing()) {
            loadingLayoutView!!.showContent()
        }
        onLoadSuccess()
    }

    override fun setErrorText(str: String?) {
        if (loadingLayoutView != null) {
            loadingLayoutView!!.setEmptyText(str)
        }
        showLoading2()
    }

    /** Hooks of a finished load: showContent runs onLoadSuccess, then onRefreshComplete. */
    open fun onLoadSuccess() = onRefreshComplete()
    open fun onRefreshComplete() {}

    /** Hooks of a failed load (BaseHttpCallback's setEmptyText): showError, then onLoadFailed, then onRequestFailed. */
    open fun showError() = onLoadFailed()
    open fun onLoadFailed() = onRequestFailed()
    open fun onRequestFailed() = hideLoading()

    /** The presenters' names for the loading states: no data shows the empty view. */
    open fun showEmpty() = showLoading2()
    fun showEmpty(text: String?) = setErrorText(text)
    fun showEmptyView(text: String?) = setErrorText(text)
    fun showLoadingView() = showLoading()
    fun finishLoading() = showContent()

    /** Reloads the page's data after a change. */
    open fun refreshData() = loadData()

    open fun hideAllViews() {}

    override fun setEmptyText(str: String?) {
        if (loadingLayoutView != null) {
            loadingLayoutView!!.setErrorText(str)
        }
        showError()
    }

    override fun isErrorShowing(): Boolean {
        return true
    }

    open fun showLoading2() {
        if (loadingLayoutView != null) {
            loadingLayoutView!!.showEmpty()
        }
    }

    open fun hideLoading() {
        if (loadingLayoutView != null) {
            loadingLayoutView!!.showError()
        }
    }

    open fun showToast(msg: String?) {
        ToastUtil.getInstance().show(msg)
    }

    open fun onLoginSuccess() {
        Log.e("=========", javaClass.name + ":onLoginSuccess")
        loadData()
    }

    open fun onLoginOut() {
        Log.e("=========", javaClass.name + ":onLoginOut")
        resetUserHint()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a BaseActivity. Any other host throws ClassCastException here.
        mActivity = requireActivity() as BaseActivity<*>
        javaClass.getAnnotation(BaseTarget::class.java)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.navigationBarWithKitkatEnable(true).hideBar(BarHide.FLAG_SHOW_BAR).keyboardEnable(true).statusBarDarkFont(true).navigationBarColor(R.color.navigationBarColor).navigationBarDarkIcon(false)
        if (!ImmersionBar.isSupportStatusBarDarkFont()) {
            mImmersionBar.statusBarColor(R.color.colorPrimary).autoStatusBarDarkModeEnable(true, 0.2f)
        }
        mImmersionBar.init()
        setupImmersionBar()
        onFragmentResume()
        // Pending events are replayed on each visibility, after the bars are applied.
        dispatchPendingEvents()
    }

    /** Runs after the base bar settings on each visibility, to change them. */
    open fun setupImmersionBar() {}

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        onFragmentPause()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false, so the container adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        val view: View = mBinding.getRoot()
        initView(view)
        return view
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Registration waits for the first lazy init, so events posted earlier never reach this
        // fragment.
        EventBus.getDefault().register(this)
        initViews()
        initData()
        initView()
        loadArguments()
        onLazyInitView()
        onReady()
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        // Items already in the menu are removed. A getMenuId of 0 leaves the menu empty.
        menu.clear()
        if (getMenuId() != 0) {
            menuInflater.inflate(getMenuId(), menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onMenuItemSelected(item.itemId)
        // The item is also passed to super, so this callback does not consume it.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so no event is delivered during teardown.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        if (titleBar != null) titleBar!!.reset()
        if (loadingLayoutView != null) loadingLayoutView!!.hide()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(eventMessage: EventMessage) {
        if (isSupportVisible) {
            dispatchEvent(eventMessage)
        } else {
            // 不可见时暂存事件，同类事件只保留最新一条
            val it = pendingEvents.iterator()
            // A new event replaces an equal queued one, and a login or logout replaces any queued
            // login or logout. Example: queue [logout, X] plus login gives [X, login].
            while (it.hasNext()) {
                val ev = it.next()
                if (ev.event == eventMessage.event) {
                    it.remove()
                } else if ((eventMessage.event.code == -998 || eventMessage.event.code == -999) && (ev.event.code == -998 || ev.event.code == -999)) {
                    it.remove()
                }
            }
            pendingEvents.add(eventMessage)
        }
    }

    open fun dispatchEvent(eventMessage: EventMessage) {
        if (eventMessage.event.code == -998) {
            onLoginSuccess()
        } else if (eventMessage.event.code == -999) {
            onLoginOut()
        }
        onMessageEvent(eventMessage)
        onEventReceived(eventMessage)
        onEventMessage(eventMessage)
        onBusEvent(eventMessage)
    }

    /** Event hooks: each gets every event that dispatchEvent delivers. */
    open fun onMessageEvent(event: EventMessage) {}
    open fun onEventReceived(event: EventMessage) {}
    open fun onEventMessage(event: EventMessage) {}
    open fun onBusEvent(event: EventMessage) {}

    open fun dispatchPendingEvents() {
        var hasLogout = false
        for (ev in pendingEvents) {
            // hasLogout stays set once any queued event is a logout.
            // Example: [logout, X] leaves it true, and onVisible is skipped.
            hasLogout = hasLogout || ev.event.code == -999
            dispatchEvent(ev)
        }
        pendingEvents.clear()
        if (!hasLogout) {
            onVisible()
        }
    }

    /**
     * 设置TopView ，双击返回顶部
     */
    protected fun setTopScrollView(topScrollView: NestedScrollView) {
        this.topScrollView = topScrollView
    }

    /**
     * 设置TopView ，双击返回顶部
     */
    protected fun setTopRecyclerView(topRecyclerView: RecyclerView) {
        this.topRecyclerView = topRecyclerView
    }

    protected fun initRecyclerView(view: RecyclerView) = setTopRecyclerView(view)
    protected fun setupRecyclerView(view: RecyclerView) = setTopRecyclerView(view)
    protected fun bindRecyclerView(view: RecyclerView) = setTopRecyclerView(view)
    protected fun setRecyclerView(view: RecyclerView) = setTopRecyclerView(view)
    protected fun setupScrollView(view: NestedScrollView) = setTopScrollView(view)
    protected fun bindScrollView(view: NestedScrollView) = setTopScrollView(view)
    protected fun prepareScroll(view: NestedScrollView) = setTopScrollView(view)

    /**
     * Both views are scrolled when both were set. If neither was set, nothing happens.
     */
    open fun scrollToTop() {
        if (topScrollView != null) {
            topScrollView!!.fullScroll(View.FOCUS_UP)
        }
        if (topRecyclerView != null) {
            topRecyclerView!!.scrollToPosition(0)
        }
        onReselect()
    }
}
