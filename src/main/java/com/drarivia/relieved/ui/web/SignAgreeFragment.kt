/*
 * Shows a document in a web view for signing and links it to the page's JavaScript through named
 * bridge handlers. initData installs the page callbacks and handlers, and onLazyInitView hands the
 * fragment arguments to the presenter. When a page finishes, the presenter is asked to send the
 * user token, and the top progress bar is driven by load progress. Once the bar completes, the
 * submit button appears if the presenter reports the document signed. Tapping it opens
 * SignActivity, whose returned image path goes to presenter.submitSignature, while file chooser
 * callbacks wait on the presenter until onActivityResult answers them.
 */
package com.drarivia.relieved.ui.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.data.http.banner.BannerBean
import com.drarivia.relieved.data.http.js.CallBean
import com.drarivia.relieved.databinding.FragmentSignAgreeBinding
import com.drarivia.relieved.ui.banner.BannerClickHandler
import com.drarivia.relieved.ui.main.SignActivity
import com.drarivia.relieved.ui.web.presenter.SignAgreePresenter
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

@BaseTarget(fragmentName = "签署PDF")
class SignAgreeFragment : RxFragment<SignAgreePresenter, FragmentSignAgreeBinding>() {

    override fun getLayoutId(): Int
        = R.layout.fragment_sign_agree

    /**
     * Each handler is keyed by the name the page calls, and all but appAddress answer the page
     * with a fixed string before doing their own work.
     */
    private fun registerJsHandlers() {
        mBinding.baseLoadV.registerHandler("onLoginClick",
                object : WVJBWebView.WVJBHandler {
                    override fun handler(data: Any?, callback: WVJBWebView.WVJBResponseCallback) {
                        callback.onResult("android_onLoginClick")
                        Log.e("Web=======", "onLoginClick:$data")
                        presenter.checkLogin(true)

                    }
                })

        mBinding.baseLoadV.registerHandler("appClick",
                object : WVJBWebView.WVJBHandler {
                    override fun handler(data: Any?, callback: WVJBWebView.WVJBResponseCallback) {
                        callback.onResult("android_appClick")
                        Log.e("Web=======", "appClick:$data")
                        // The page sends the banner as JSON text, which is parsed into a
                        // BannerBean and handed to BannerClickHandler together with the host
                        // activity.
                        BannerClickHandler(rxActivity, GsonUtils.fromJson(data.toString(), BannerBean::class.java))

                    }
                })

        mBinding.baseLoadV.registerHandler("appCall",
                object : WVJBWebView.WVJBHandler {
                    override fun handler(data: Any?, callback: WVJBWebView.WVJBResponseCallback) {
                        callback.onResult("android_appCall")
                        val callBean = GsonUtils.fromJson(data.toString(), CallBean::class.java)
                        // A tel of "110" is posted as a CALL_POLICE event instead of opening the
                        // dialer.
                        if (callBean.tel == "110") {
                            EventBus.getDefault().post(EventMessage(EventEnum.CALL_POLICE))
                        } else {
                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // place the call itself.
                            val intent = Intent(Intent.ACTION_DIAL)
                            val data = Uri.parse("tel:" + callBean.tel)
                            intent.data = data
                            context!!.startActivity(intent)
                        }
                    }
                })

        mBinding.baseLoadV.registerHandler("appAddress",
                object : WVJBWebView.WVJBHandler {
                    override fun handler(data: Any?, callback: WVJBWebView.WVJBResponseCallback) {
                        Log.e("web======", "appAddress")
                        // The reply to the page is deferred until a location arrives;
                        // AddressLocationListener holds the callback until then.
                        rxActivity.requestLocation(AddressLocationListener(callback))
                    }


                })
    }

    override fun initData() {
        // The web interface is installed before the handlers are registered and before the
        // fragment is attached to the web view.
        mBinding.onClick = View.OnClickListener(this::onClick)
        initWebInterface()
        registerJsHandlers()
        mBinding.baseLoadV.setFragment(this)
    }

    override fun onReselect() {
        super.onReselect()
        mBinding.baseLoadV.scrollTo(0, 0)
    }

    override fun onLazyInitView() {
        super.onLazyInitView()
        // Arguments reach the presenter only on lazy init, the first time the fragment becomes
        // visible, not in initData.
        presenter.initArguments(arguments)
    }
    override fun onResumeReload() {
        super.onResumeReload()
        mBinding.baseLoadV.reload()
    }

    /**
     * Called when a progress animation ends; it fills and hides the bar and shows the submit
     * button only when the presenter reports the document signed. Hiding the button is left to
     * loadPdf.
     */
    private fun completeProgress() {
        mBinding.topProgress.setNormalProgress(100)
        mBinding.topProgress.visibility = View.INVISIBLE
        if (presenter.isSigned()) {
            mBinding.btSubmitVoucher.visibility = View.VISIBLE
        }
    }

    // 创建自定义的 WebInterface 实例
    private fun initWebInterface() {
        mBinding.baseLoadV.initWebInterface(PdfWebInterface())
    }

    fun sendUserToken(userToken: String) {
        mBinding.baseLoadV.callHandler("userToken", userToken, UserTokenCallback)
    }

    inner class PdfWebInterface : BaseWebView.WebInterface {
        /**
         * Keeps the 2000 ms finishing animation to one run per load; LoadCompleteCallback clears
         * it once that animation ends.
         */
        private var progressCompleted = false

        override fun onPageFinished(url: String) {
            presenter.sendUserToken()
        }

        override fun onProgressChanged(progress: Int) {
            // While offline, every progress tick calls showError and the bar is left as it is.
            if (NetworkUtils.isConnected()) {
                if (mBinding.topProgress.visibility == View.INVISIBLE) {
                    mBinding.topProgress.visibility = View.VISIBLE
                }
                // At 50 the bar is simply set to 50; at 85 it animates to 100 over 2000 ms, and
                // later ticks such as 90 or 100 do nothing until the flag is cleared.
                if (progress >= 80) {
                    if (!progressCompleted) {
                        mBinding.topProgress.animateProgress(100, 2000, LoadCompleteCallback())
                        progressCompleted = true
                    }
                } else {
                    mBinding.topProgress.setNormalProgress(progress)
                }
            } else {
                showError()
            }
        }

        /**
         * Hides the page and runs the bar to 80 over 3500 ms, then ErrorProgressCallback runs it
         * to 100 over another 3500 ms, so the bar is hidden about 7000 ms after the error.
         */
        override fun errorOperation() {
            showError()
            mBinding.baseLoadV.visibility = View.INVISIBLE
            if (View.INVISIBLE == mBinding.topProgress.visibility) {
                mBinding.topProgress.visibility = View.VISIBLE
            }
            mBinding.topProgress.animateProgress(80, 3500, ErrorProgressCallback())
        }

        override fun onReceivedTitle(title: String) {
            // A non-empty title from the presenter wins over the title the page reports.
            mBinding.toolbarTitleTv.text = if (!TextUtils.isEmpty(presenter.getTitle())) presenter.getTitle() else title
        }

        /**
         * Both chooser variants park their callback on the presenter; onActivityResult answers it
         * for request code 0.
         */
        override fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
            presenter.fileCallback = uploadMsg
            launchFileChooser()
        }

        override fun openFileChooser5(filePathCallback: ValueCallback<Array<Uri>>) {
            presenter.filePathCallback = filePathCallback
            launchFileChooser()
        }

        private inner class ErrorProgressCallback : HProgressBarLoading.OnProgressEndListener {
            override fun onProgressEnd() {
                mBinding.topProgress.animateProgress(100, 3500, ProgressEndCallback())
            }

            inner class ProgressEndCallback : HProgressBarLoading.OnProgressEndListener {
                override fun onProgressEnd() {
                    completeProgress()
                }
            }
        }

        private inner class LoadCompleteCallback : HProgressBarLoading.OnProgressEndListener {
            override fun onProgressEnd() {
                completeProgress()
                progressCompleted = false
            }
        }
    }

    private fun loadPdf(url: String) {
        // The submit button stays hidden until the new load completes and the presenter reports
        // the document signed.
        mBinding.btSubmitVoucher.visibility = View.INVISIBLE
        mBinding.baseLoadV.loadPdfUrl(url)
    }

    private fun launchFileChooser() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        // Request code 0 is the one the file-callback branch of onActivityResult checks for.
        startActivityForResult(Intent.createChooser(i, "test"), 0)
    }


    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Only an OK result for request code 2 reloads the page.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            mBinding.baseLoadV.reload()
        }
    }

    override fun start(toFragment: ISupportFragment) {
        // When nested in a parent fragment, navigation is handed to the parent, which is cast to
        // BaseFragment.
        if (parentFragment == null) {
            super.start(toFragment)
        } else {
            (parentFragment as BaseFragment<*>).start(toFragment)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                // With no returned intent the callbacks receive null, and the array callback gets
                // null rather than an empty array.
                var result: Uri? = null
                if (data != null) {
                    result = data.data
                }
                if (presenter.fileCallback != null) {
                    presenter.fileCallback!!.onReceiveValue(result)
                    presenter.fileCallback = null
                }
                if (presenter.filePathCallback != null) {
                    presenter.filePathCallback!!.onReceiveValue(if (result != null) arrayOf(result) else null)
                    presenter.filePathCallback = null
                }
            } else if (requestCode == EventEnum.SIGN_ACTIVITY_RESULT.code) {
                //处理回执信息
                val signPath = data!!.getStringExtra(SignActivity.imagePathKey)
                // The signature image path written by SignActivity is passed to the presenter for
                // upload.
                presenter.submitSignature(signPath)
            }
        } else {
            // Any non-OK result, whatever the request code, answers both pending chooser callbacks
            // with null and clears them.
            if (presenter.fileCallback != null) {
                presenter.fileCallback!!.onReceiveValue(null)
                presenter.fileCallback = null
            }
            if (presenter.filePathCallback != null) {
                presenter.filePathCallback!!.onReceiveValue(null)
                presenter.filePathCallback = null
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == mBinding.btSubmitVoucher) {
            // The request code comes from EventEnum so that onActivityResult can tell a signature
            // result from a file pick.
            startActivityForResult(Intent(context, SignActivity::class.java), EventEnum.SIGN_ACTIVITY_RESULT.code)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is destroyed after the base class finishes its own teardown.
        mBinding.baseLoadV.destroy()
    }

    fun loadPdfUrl(url: String) {
        loadPdf(url)
        // The loading indicator is shown after the PDF load has started.
        showLoading()
    }


    fun notifySignSubmitted() {
        EventBus.getDefault().post(EventMessage(EventEnum.SIGN_SUBMIT_SUCCESS))
    }

    fun setTitleText(title: String?) {
        mBinding.toolbarTitleTv.text = title
    }

    override fun createPresenter(): SignAgreePresenter = SignAgreePresenter()

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Resumed and paused in step with fragment visibility, so a hidden fragment's page stops
        // running its timers.
        mBinding.baseLoadV.onResume()
        mBinding.baseLoadV.resumeTimers()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        mBinding.baseLoadV.onPause()
        mBinding.baseLoadV.pauseTimers()
    }

    /**
     * Only logs the page's reply to the userToken call.
     */
    internal object UserTokenCallback : WVJBWebView.WVJBResponseCallback {
        override fun onResult(data: Any?) {
            Log.e("Web=======", "userToken返回：$data")
        }
    }

    /**
     * Every location update sends the page a map whose "name" key holds the address.
     */
    internal class AddressLocationListener(private val callback: WVJBWebView.WVJBResponseCallback) : AMapLocationListener {
        override fun onLocationChanged(aMapLocation: AMapLocation) {
            Log.e("web======", "appAddress返回成功")
            val hashMap = HashMap<String, String>()
            hashMap["name"] = aMapLocation.address
            callback.onResult(hashMap)
        }
    }

    companion object {

        /**
         * The showButton argument is always 2 whatever the other values; the rest are stored under
         * keys for the presenter to read.
         */
        fun newInstance(taskId: String?, url: String?, title: String?, isSign: Boolean, type: Int): SignAgreeFragment {
            val instance = SignAgreeFragment()
            val args = Bundle()
            args.putString("taskId", taskId)
            args.putString("url", url)
            args.putString("title", title)
            args.putBoolean("isSign", isSign)
            args.putInt("showButton", 2)
            args.putInt("type", type)
            instance.arguments = args
            return instance
        }
    }

}
