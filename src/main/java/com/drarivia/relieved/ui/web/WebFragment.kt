/*
 * Hosts a JS-bridge web view inside a fragment and wires its page events, native handlers and top
 * progress bar together. The companion factories pack url, title, articleId and a showButton code
 * into the arguments, which loadArguments hands to WebPresenter. initData then installs
 * WebInterfaceImpl and the JS handlers on baseLoadV. Page callbacks flow into WebInterfaceImpl,
 * which drives topProgress and the toolbar title, and for file inputs it parks the web callback on
 * the presenter until onActivityResult answers it. Visibility and destroy lifecycle calls are
 * forwarded to the web view, and back presses walk its history first.
 */
package com.drarivia.relieved.ui.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.data.http.banner.BannerBean
import com.drarivia.relieved.data.http.js.CallBean
import com.drarivia.relieved.databinding.FragmentWebBinding
import com.drarivia.relieved.ui.banner.BannerClickHandler
import com.drarivia.relieved.ui.web.presenter.WebPresenter
import com.drarivia.relieved.util.EventEnum
import com.library.base.BaseFragment
import com.library.base.event.EventMessage
import com.library.util.BaseTarget
import com.library.view.HProgressBarLoading
import com.library.view.web.BaseWebView
import com.library.view.web.WVJBWebView
import com.tencent.smtt.sdk.ValueCallback
import me.yokeyword.fragmentation.ISupportFragment
import org.greenrobot.eventbus.EventBus

/**
 * @Description Web页面
 */
@BaseTarget(fragmentName = "Web页面")
class WebFragment : RxFragment<WebPresenter, FragmentWebBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_web

    /**
     * The factories differ only in the bundle they build. Each one sets showButton to 1, 2 or 4,
     * and newArticleInstance sets articleId instead of url. The bundle reaches the presenter
     * through loadArguments.
     */
    companion object {
        /** The companion under the name MyWebView and ArticleFragment use. */
        @JvmField val factory = this

        fun newInstance(url: String?): WebFragment {
            val fragment = WebFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putInt("showButton", 1)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstanceWithTitle(url: String?, title: String?): WebFragment {
            val fragment = WebFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("title", title)
            bundle.putInt("showButton", 1)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstanceWithTitleAndButton(url: String?, title: String?): WebFragment {
            val fragment = WebFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("title", title)
            bundle.putInt("showButton", 2)
            fragment.arguments = bundle
            return fragment
        }

        fun newArticleInstance(articleId: String?): WebFragment {
            val fragment = WebFragment()
            val bundle = Bundle()
            bundle.putString("articleId", articleId)
            bundle.putInt("showButton", 4)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * When this fragment is nested, the new fragment is started by the parent instead. The parent
     * must be a BaseFragment, otherwise the cast throws ClassCastException.
     */
    override fun start(toFragment: ISupportFragment) {
        if (parentFragment == null) {
            super.start(toFragment)
        } else {
            (parentFragment as BaseFragment<*>).start(toFragment)
        }
    }

    override fun createPresenter(): WebPresenter {
        return WebPresenter()
    }

    /**
     * Installs the page callbacks before the JS handlers, then links the web view back to this
     * fragment. Nothing here loads a page; that happens through loadUrl, loadWebUrl, loadPdfPage
     * or loadUrlHideToolbar.
     */
    override fun initData() {
        mBinding.setOnClickListener(View.OnClickListener(::onClick))
        initJsInterface()
        registerJsHandlers()
        mBinding.baseLoadV.setFragment(this)
    }

    /**
     * 初始化js的回调接口
     */
    private fun initJsInterface() {
        mBinding.baseLoadV.initWebInterface(WebInterfaceImpl())
    }

    /**
     * 注册Js的监听回调
     */
    private fun registerJsHandlers() {
        // onLoginClick, appClick and appCall reply to the page with a fixed acknowledgement string
        // before doing their work, so the page is answered even when that work throws.
        mBinding.baseLoadV.registerHandler("onLoginClick", object : WVJBWebView.WVJBHandler {
            override fun handler(data: Any?, callback: WVJBWebView.WVJBResponseCallback) {
                callback.onResult("android_onLoginClick")
                Log.e("Web=======", "onLoginClick:" + data)
                presenter.checkLogin(true)
            }
        })
        mBinding.baseLoadV.registerHandler("appClick", object : WVJBWebView.WVJBHandler {
            override fun handler(data: Any?, callback: WVJBWebView.WVJBResponseCallback) {
                callback.onResult("android_appClick")
                Log.e("Web=======", "appClick:" + data)
                // The page sends banner JSON, which is parsed into a BannerBean and handed to
                // BannerClickHandler together with the host activity.
                val banner = GsonUtils.fromJson(data.toString(), BannerBean::class.java)
                BannerClickHandler(rxActivity, banner)
            }
        })
        mBinding.baseLoadV.registerHandler("appCall", object : WVJBWebView.WVJBHandler {
            override fun handler(data: Any?, callback: WVJBWebView.WVJBResponseCallback) {
                callback.onResult("android_appCall")
                val call = GsonUtils.fromJson(data.toString(), CallBean::class.java)
                // A tel of "110" is not dialed here; it is posted as a CALL_POLICE EventBus
                // message instead. Any other number opens the dialer prefilled, e.g. tel "12345"
                // becomes tel:12345. ACTION_DIAL needs no call permission, but context!! throws if
                // the fragment is detached.
                if (call.tel.equals("110")) {
                    EventBus.getDefault()
                        .post(EventMessage(EventEnum.CALL_POLICE))
                } else {
                    val intent = Intent(Intent.ACTION_DIAL)
                    val data = Uri.parse("tel:" + call.tel)
                    intent.data = data
                    context!!.startActivity(intent)
                }
            }
        })
        mBinding.baseLoadV.registerHandler("appAddress", object : WVJBWebView.WVJBHandler {
            override fun handler(data: Any?, callback: WVJBWebView.WVJBResponseCallback) {
                Log.e("web======", "appAddress")
                // Unlike the other handlers, this one passes the page's callback on, so it is
                // answered only when the location listener fires.
                rxActivity.requestLocation(AddressLocationListener(callback))
            }
        })
    }

    /**
     * Hands the factory bundle (url, title, articleId, showButton) to the presenter after the base
     * class has processed it.
     */
    override fun loadArguments() {
        super.loadArguments()
        presenter.initArguments(arguments)
    }

    /**
     * 加载普通网页
     */
    fun loadWebUrl(url: String) {
        loadUrl(url)
        showLoading()
    }

    /**
     * Resumes the web view and its timers whenever the fragment becomes visible. This pairs with
     * onSupportInvisible, which pauses both.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        mBinding.baseLoadV.onResume()
        mBinding.baseLoadV.resumeTimers()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        mBinding.baseLoadV.onPause()
        mBinding.baseLoadV.pauseTimers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is destroyed after the base teardown and must not be used afterwards.
        mBinding.baseLoadV.destroy()
    }

    /**
     * Request code 0 is the one startFileChooser uses. On success the picked Uri goes to whichever
     * callback is pending: the single-Uri one receives it as is, and the array one receives
     * arrayOf(uri), or null when the intent carried no data. Each is then cleared so one pick is
     * not delivered twice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                val result: Uri? = if (data != null) data.data else null
                if (presenter.fileCallback != null) {
                    presenter.fileCallback!!.onReceiveValue(result)
                    presenter.fileCallback = null
                }
                if (presenter.filePathCallbacks != null) {
                    presenter.filePathCallbacks!!.onReceiveValue(if (result != null) arrayOf(result) else null)
                    presenter.filePathCallbacks = null
                }
            }
        } else {
            // On cancel or failure, each pending callback is answered with null, meaning no file
            // was chosen.
            if (presenter.fileCallback != null) {
                presenter.fileCallback!!.onReceiveValue(null)
            }
            if (presenter.filePathCallbacks != null) {
                presenter.filePathCallbacks!!.onReceiveValue(null)
            }
        }
    }

    /**
     * 加载PDF页面
     */
    fun loadPdfPage(url: String) {
        loadPdf(url)
        showLoading()
    }

    override fun onResumeReload() {
        super.onResumeReload()
        mBinding.baseLoadV.reload()
    }

    /**
     * 将返回按钮的事件交给浏览器处理,浏览器无法返回时交给父类处理
     */
    override fun onBackPressedSupport(): Boolean {
        return if (mBinding.baseLoadV.canGoBack()) {
            mBinding.baseLoadV.goBack()
            true
        } else {
            super.onBackPressedSupport()
        }
    }

    /**
     * 完成进度条事件
     */
    private fun completeProgress() {
        mBinding.topProgress.setNormalProgress(100) //进度100
        mBinding.topProgress.visibility = View.INVISIBLE //隐藏进度条
    }

    override fun scrollToTop() {
        super.scrollToTop()
        // Scrolls the web content itself to its top-left corner after the base scroll.
        mBinding.baseLoadV.scrollTo(0, 0)
    }

    /**
     * 加载其他页面的回调显示
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only request code 2 returning RESULT_OK reloads the page; other results leave it as
            // is.
            if (requestCode == 2) {
                mBinding.baseLoadV.reload()
            }
        }
    }

    /**
     * 加载url
     */
    fun loadUrl(url: String?) {
        mBinding.baseLoadV.loadUrl(url)
    }

    /**
     * 加载PDF链接
     */
    private fun loadPdf(url: String) {
        mBinding.baseLoadV.loadPdfUrl(url)
    }

    fun setToolbarTitle(title: String?) {
        // This title can later be overwritten by onReceivedTitle when the page reports its own
        // title.
        mBinding.toolbarTitleTv.text = title
    }

    /**
     * 隐藏tooLbar,展示WebView
     */
    fun loadUrlHideToolbar(url: String) {
        mBinding.toolbar.visibility = View.GONE
        loadUrl(url) //递交网页给webView加载
        showLoading()
    }

    /**
     * 用户信息传给js
     */
    fun sendUserToken(userToken: String) {
        // The page's reply to the userToken handler is only logged by UserTokenCallback.
        mBinding.baseLoadV.callHandler("userToken", userToken, UserTokenCallback())
    }

    private fun startFileChooser() {
        // Accepts any MIME type from openable sources. Request code 0 routes the pick back to
        // onActivityResult.
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        startActivityForResult(
            Intent.createChooser(i, "test"),
            0
        )
    }

    /**
     * Receives page events from baseLoadV and keeps the progress-bar state between them.
     */
    inner class WebInterfaceImpl : BaseWebView.WebInterface {

        /**
         * 是否进度条正在播放
         */
        private var progressStarted = false

        /**
         * Below 80 the bar tracks progress directly. The first update at 80 or more starts one
         * 3000 ms animation to 100, and later updates return early until ProgressCompleteCallback
         * clears the flag. E.g. 30 and 60 are set as is, 85 starts the animation, and 95 and 100
         * return. While offline, the error view is shown and the update is dropped.
         */
        override fun onProgressChanged(newProgress: Int) {
            if (!NetworkUtils.isConnected()) {
                showError()
                return
            }
            // Every online update re-shows the bar, even one that then returns early because the
            // animation is already running.
            if (View.INVISIBLE == mBinding.topProgress.visibility) {
                mBinding.topProgress.visibility = View.VISIBLE
            }
            if (newProgress >= 80) {
                if (progressStarted) {
                    return
                }
                mBinding.topProgress.animateProgress(
                    100,
                    3000,
                    ProgressCompleteCallback()
                )
                progressStarted = true
            } else {
                mBinding.topProgress.setNormalProgress(newProgress)
            }
        }

        /**
         * Each finished load, reloads included, triggers presenter.sendUserToken.
         */
        override fun onPageFinished(url: String) {
            presenter.sendUserToken()
        }

        /**
         * On error the web view is hidden and the bar runs to 80 in 3500 ms. ErrorProgressCallback
         * then runs it to 100 in another 3500 ms, and ProgressHideCallback hides it, about 7 s in
         * all. This chain never touches progressStarted.
         */
        override fun errorOperation() {
            showError()
            mBinding.baseLoadV.visibility = View.INVISIBLE
            if (View.INVISIBLE == mBinding.topProgress.visibility) {
                mBinding.topProgress.visibility = View.VISIBLE
            }
            mBinding.topProgress.animateProgress(
                80,
                3500,
                ErrorProgressCallback()
            )
        }

        override fun onReceivedTitle(title: String) {
            // A title from the presenter wins when it is non-empty; otherwise the page's own title
            // is shown.
            mBinding.toolbarTitleTv.text = if (TextUtils.isEmpty(presenter.getTitle())) title else presenter.getTitle()
        }

        /**
         * Both chooser variants park the web callback on the presenter before launching the
         * picker, since onActivityResult reads it from there.
         */
        override fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
            presenter.fileCallback = uploadMsg
            startFileChooser()
        }

        override fun openFileChooser5(filePathCallback: ValueCallback<Array<Uri>>) {
            presenter.filePathCallbacks = filePathCallback
            startFileChooser()
        }

        inner class ErrorProgressCallback : HProgressBarLoading.OnProgressEndListener {
            override fun onProgressEnd() {
                mBinding.topProgress.animateProgress(
                    100,
                    3500,
                    ProgressHideCallback()
                ) //完成后关闭进度条
            }

            inner class ProgressHideCallback : HProgressBarLoading.OnProgressEndListener {
                override fun onProgressEnd() {
                    completeProgress()
                }
            }
        }

        /**
         * Ends the animation started in onProgressChanged and clears progressStarted, so a later
         * update at 80 or more can animate again.
         */
        inner class ProgressCompleteCallback : HProgressBarLoading.OnProgressEndListener {
            override fun onProgressEnd() {
                completeProgress()
                progressStarted = false
            }
        }
    }
}
