/*
 * Loads the URL passed in the "url" extra into a web view. initData applies the settings before
 * loading and then shows the loading indicator. The web view is resumed in onResume, paused in
 * onStop and destroyed with the activity. createIntent builds an intent carrying that extra.
 */
package com.drarivia.relieved.ui.web

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebSettings
import com.drarivia.relieved.R
import com.drarivia.relieved.databinding.FragmentWeb2Binding
import com.library.base.BaseActivity
import com.library.util.BaseTarget

@BaseTarget(fragmentName = "隐私政策与服务条款")
class WebActivity : BaseActivity<FragmentWeb2Binding>() {

    /**
     * Turns on JavaScript and DOM storage, turns off zoom, allows mixed content, and allows file
     * access while blocking file URLs from reading other files or origins.
     */
    private fun initWebSettings() {
        val settings = mBinding.baseLoadV.settings
        settings.run {
            javaScriptEnabled = true

            // support js run window.open
            javaScriptCanOpenWindowsAutomatically = true

            setAllowFileAccess(true)

            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            defaultTextEncodingName = "utf-8"
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            loadsImagesAutomatically = true

            javaScriptCanOpenWindowsAutomatically = true
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            setGeolocationEnabled(true)
            pluginState = WebSettings.PluginState.ON_DEMAND
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            setSupportMultipleWindows(false)

            // Mode 0 is Context.MODE_PRIVATE, so the geolocation database lives in an app-private
            // directory.
            setGeolocationDatabasePath(this@WebActivity.getDir("geolocation", 0).path)

            blockNetworkImage = false
            // LOAD_NO_CACHE makes every load fetch from the network.
            cacheMode = WebSettings.LOAD_NO_CACHE
            setAppCacheEnabled(true)

            //是否允许webview从File访问内容
            setAllowFileAccessFromFileURLs(false)
            setAllowUniversalAccessFromFileURLs(false)
        }
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_web2

    override fun initData() {
        mBinding.onClickListener = View.OnClickListener(this::onClick)
        initWebSettings()
        // The !! throws if the url extra is absent, so callers are expected to start the activity
        // through createIntent.
        mBinding.baseLoadV.loadUrl(intent.getStringExtra("url")!!)
        showLoading()
    }

    override fun onBackClick() {
        super.onBackClick()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.baseLoadV.destroy()
    }

    override fun onResume() {
        super.onResume()
        mBinding.baseLoadV.onResume()
        mBinding.baseLoadV.resumeTimers()
    }

    /**
     * The web view is paused in onStop rather than onPause, so it keeps running while the activity
     * is only partly covered.
     */
    override fun onStop() {
        super.onStop()
        mBinding.baseLoadV.onPause()
        mBinding.baseLoadV.pauseTimers()
    }

    companion object {

        fun createIntent(packageContext: Context, url: String): Intent {
            val intent = Intent()
            intent.putExtra("url", url)
            intent.setClass(packageContext, WebActivity::class.java)
            return intent
        }
    }
}
