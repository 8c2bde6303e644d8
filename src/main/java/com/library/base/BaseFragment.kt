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
import me.yokeyword.fragmentation.SupportFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<V : ViewDataBinding> : SupportFragment(), LoadingView {

    protected lateinit var mBinding: V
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

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected abstract fun initData()

    protected open fun onClick(view: View) {}

    open fun onMenuItemSelected(resId: Int) {}

    open fun getMenuId(): Int {
        return 0
    }

    protected open fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}

    protected open fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}

    protected open fun onVisible() {}

    protected open fun onReady() {}

    open fun initView(view: View) {
        if (view.findViewById<View?>(R.id.toolbar) != null) {
            // The options menu is requested only when the layout has a toolbar.
            setHasOptionsMenu(true)
            titleBar = ToolbarHelper(mActivity, view)
            titleBar!!.setOnDoubleClickBackToContentTopListener(object : ToolbarHelper.OnDoubleClickListener {
                override fun onDoubleClick() {
                    scrollToTop()
                }
            })
        }
        // Without this id the loading methods do nothing. A retry click re-runs onVisible and
        // onReady.
        if (view.findViewById<View?>(R.id.base_load_v) != null) {
            loadingLayoutView = LoadingLayout(view.findViewById(R.id.base_load_v))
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

    override fun showLoading() {
        if (loadingLayoutView != null) {
            loadingLayoutView!!.show()
        }
    }

    override fun showContent() {
        if (loadingLayoutView != null && isErrorShowing()) {
            loadingLayoutView!!.showContent()
        }
    }

    override fun setErrorText(str: String?) {
        if (loadingLayoutView != null) {
            loadingLayoutView!!.setEmptyText(str)
        }
        showLoading2()
    }

    override fun setEmptyText(str: String?) {
        if (loadingLayoutView != null) {
            loadingLayoutView!!.setErrorText(str)
        }
        hideLoading()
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
    }

    open fun onLoginOut() {
        Log.e("=========", javaClass.name + ":onLoginOut")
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
        // Pending events are replayed on each visibility, after the bars are applied.
        dispatchPendingEvents()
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
        initData()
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
    fun onEvent(eventMessage: EventMessage) {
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
    }

    open fun dispatchPendingEvents() {
        var hasLogout = false
        for (ev in pendingEvents) {
            // hasLogout is reassigned on each pass, so it reflects only the last queued event.
            // Example: [logout, X] leaves it false, and onVisible still runs.
            hasLogout = ev.event.code == -999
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
    }
}
