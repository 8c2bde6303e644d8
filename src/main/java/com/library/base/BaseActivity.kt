/*
 * Gives every data-bound screen a shared base. onCreate inflates getLayoutId into mBinding,
 * registers the screen with BaseApplication and EventBus, then runs initView, initData and onReady
 * in that order; onDestroy undoes those registrations. initView wires an optional toolbar and
 * loading layout, whose retry click replays showContent, onVisible and onReady. Touch dispatch
 * hides the keyboard when a touch lands outside the focused EditText, and onResume reapplies the
 * system bar style before onVisible.
 */
package com.library.base

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OSUtils
import com.library.R
import com.library.app.BaseApplication
import com.library.base.event.EventMessage
import com.library.base.ui.LoadingLayout
import com.library.base.ui.LoadingView
import com.library.base.ui.ToolbarHelper
import com.library.util.AppUtils
import com.library.util.ToastUtil
import com.library.view.placeholder.ClickCallback
import me.yokeyword.fragmentation.SupportActivity
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * 这个是所有Activity的基类
 *
 */
abstract class BaseActivity<V : ViewDataBinding> : SupportActivity(), LoadingView {

    /**
     * Set in onCreate before initView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mBinding: V
    private var titleBar: ToolbarHelper? = null
    private var loadingLayout: LoadingLayout? = null
    private var hostActivity: Activity? = null
    private var inputMethodManager: InputMethodManager? = null
    /**
     * Registered only on EMUI 3.1, in onCreate after hostActivity is set, so activity!! in
     * onChange is non-null while registered. A setting value of 1 gets a transparent navigation
     * bar; any other value, including a missing setting (default 0), gets a solid bar with
     * fullScreen off.
     */
    private val navBarObserver: ContentObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            if (Settings.System.getInt(contentResolver, "navigationbar_is_min", 0) == 1) {
                //如果是【手势导航】 设置透明导航栏
                ImmersionBar.with(activity!!).transparentNavigationBar().init()
            } else {
                ImmersionBar.with(activity!!).navigationBarColor(R.color.c000000).fullScreen(false).init()
            }
        }
    }

    /**
     * hide keyboard automatically
     */

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // A down event that AppUtils.isFastClick() flags is consumed: returning true without
            // calling super means no view receives it.
            if (AppUtils.isFastClick()) return true
            val v = currentFocus
            // isOutsideEditText is true only for an EditText, so v!! below cannot be null.
            if (isOutsideEditText(v, ev)) {
                hideKeyboard(v!!.windowToken)
            }
        }
        var bool: Boolean
        // An exception thrown during dispatch is printed and reported as unhandled instead of
        // ending the app.
        try {
            bool = super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            e.printStackTrace()
            bool = false
        }
        return bool
    }

    /**
     * hide keyboard
     */
    private fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    private fun hideKeyboardForFocus() {
        val view = currentFocus
        if (inputMethodManager == null) {
            inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        }
        if (view != null && null != inputMethodManager) {
            inputMethodManager!!.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * 判断触摸点是否在EdiText外面
     */
    private fun isOutsideEditText(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // Bounds are strict, so a touch exactly on an edge counts as outside. Example: an
            // EditText at window (100, 200) sized 300x50 keeps the keyboard only for 100 < x < 400
            // and 200 < y < 250.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * Must name a data binding layout, since DataBindingUtil.setContentView builds V from it in
     * onCreate.
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * initData and onReady run once at the end of onCreate, onVisible on every onResume, and
     * onVisible and onReady again when the loading layout's retry is clicked.
     */
    protected open fun initData() {}

    protected open fun onClick(v: View) {}

    protected open fun onVisible() {}

    protected open fun onReady() {}

    open fun onBackToTop() {}

    protected open fun onLoginSuccess() {}

    protected open fun onLoginOut() {}

    /** After a logout (LOGIN_OUT), to open the login screen. */
    protected open fun onNeedLogin() {}

    /** The toolbar's navigation button. */
    protected open fun onBackClick() { finish() }

    /** Called by a subclass when its own set-up in initView is done. */
    protected open fun onInitFinished() {}

    /**
     * Runs from onCreate after mBinding is set; each part is wired only when its view id is in the
     * inflated layout, so an override should call super to keep the toolbar and loading set-up.
     */
    protected open fun initView() {
        if (findViewById<View?>(R.id.toolbar) != null) {
            titleBar = ToolbarHelper(this, mBinding.root)
            titleBar?.setOnDoubleClickBackToContentTopListener(object : ToolbarHelper.OnDoubleClickListener {
                override fun onDoubleClick() {
                    onBackToTop()
                }
            })
            titleBar?.setNavigation(object : View.OnClickListener {
                override fun onClick(v: View) {
                    onBackClick()
                }
            })
        }
        if (findViewById<View?>(R.id.base_load_v) != null) {
            loadingLayout = LoadingLayout(findViewById<View>(R.id.base_load_v)!!)
            loadingLayout?.showContent()
            loadingLayout?.setLoadErrorListener(object : ClickCallback {
                override fun onClick() {
                    showContent()
                    onVisible()
                    onReady()
                }
            })
        }
    }

    /**
     * 创建 fragment 时的转场动画
     * 可以被子类复写
     *
     * @return FragmentAnimator 对象
     */
    override fun onCreateFragmentAnimator(): FragmentAnimator {
        // Every fragment started in this activity slides horizontally unless a subclass returns
        // another animator.
        return DefaultHorizontalAnimator()
    }

    override fun showLoading() {
        if (loadingLayout != null) {
            loadingLayout?.show()
        }
    }

    override fun showContent() {
        // isErrorShowing here returns true, so the switch depends only on a loading layout having
        // been found.
        if (loadingLayout != null && isErrorShowing()) {
            loadingLayout?.showContent()
        }
    }

    override fun setErrorText(str: String?) {
        if (loadingLayout != null) {
            loadingLayout?.setEmptyText(str)
        }
        showLoading2()
    }

    override fun setEmptyText(str: String?) {
        if (loadingLayout != null) {
            loadingLayout?.setErrorText(str)
        }
        hideLoading()
    }

    override fun isErrorShowing(): Boolean {
        return true
    }

    open fun showLoading2() {
        loadingLayout?.showEmpty()
    }

    open fun hideLoading() {
        loadingLayout?.showError()
    }

    open fun showToast(msg: String?) {
        ToastUtil.getInstance().show(msg)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish(); currentFocus still gives a window token here to close the
        // keyboard with.
        hideKeyboardForFocus()
    }

    override fun getResources(): Resources {
        val res: Resources = super.getResources()
        //修改应用字体大小不随系统大小而变化
        val config = Configuration()
        // setToDefaults resets fontScale to 1 along with the other fields, so text sizes do not
        // follow the system font setting; this runs on every getResources call.
        config.setToDefaults()
        res.updateConfiguration(config, res.displayMetrics)
        return res
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        hostActivity = this
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        BaseApplication.getInstance().addActivity(this)
        if (OSUtils.isEMUI3_1()) {
            // onDestroy checks the same EMUI condition, so register and unregister stay paired.
            getContentResolver().registerContentObserver(Settings.System.getUriFor("navigationbar_is_min"), true, navBarObserver)
        }
        initView()
        initData()
        onReady()
    }

    override fun onDestroy() {
        super.onDestroy()
        inputMethodManager = null
        BaseApplication.getInstance().removeActivity(this)
        EventBus.getDefault().unregister(this)
        if (OSUtils.isEMUI3_1()) {
            getContentResolver().unregisterContentObserver(navBarObserver)
        }
    }

    protected val activity: Activity?
        get() = hostActivity

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(eventMessage: EventMessage) {
        // Code -998 runs onLoginSuccess; -999 runs onLoginOut and then onNeedLogin; any other code
        // does nothing here.
        if (eventMessage.event.code == -998) {
            onLoginSuccess()
        } else if (eventMessage.event.code == -999) {
            onLoginOut()
            onNeedLogin()
        }
    }

    override fun onResume() {
        super.onResume()
        val mImmersionBar = ImmersionBar.with(this)
        // Applied on every resume, so a screen coming back to the front gets these bar settings
        // again.
        mImmersionBar.navigationBarWithKitkatEnable(true).hideBar(BarHide.FLAG_SHOW_BAR).keyboardEnable(true).statusBarDarkFont(true)
        // When the device cannot draw dark status icons, the status bar falls back to colorPrimary
        // with automatic dark mode.
        if (!ImmersionBar.isSupportStatusBarDarkFont()) {
            mImmersionBar.statusBarColor(com.library.R.color.colorPrimary).autoStatusBarDarkModeEnable(true, 0.2f)
        }
        mImmersionBar.init()
        onVisible()
    }
}
