/*
 * Hosts the app's main fragment stack and reacts to app-wide EventBus events. On first creation it
 * loads MainFragment, checks for an upgrade and handles any banner in the launch intent. Kick-out
 * and logout events are each handled once per login session, guarded by flags that
 * `onLoginSuccess` clears. A server switch waits, by polling, until the login fragment appears,
 * then relaunches WelcomeActivity and kills the process.
 */
package com.drarivia.relieved.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Process
import android.util.Log
import cn.jpush.android.api.JPushInterface
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxActivity
import com.drarivia.relieved.data.http.AppUpgradeBean
import com.drarivia.relieved.data.http.banner.BannerBean
import com.drarivia.relieved.callback.ActivityCallback
import com.drarivia.relieved.ui.banner.BannerClickHandler
import com.drarivia.relieved.ui.dialog.BaseBDialog
import com.drarivia.relieved.ui.dialog.UpAppDialog
import com.drarivia.relieved.ui.main.launch.MainActivityPresenter
import com.drarivia.relieved.ui.user.PhoneLoginFragment as LoginFragment
import com.drarivia.relieved.ui.user.SkillTagFragment
import com.drarivia.relieved.ui.user.authentication.AuthenticationMainFragment
import com.drarivia.relieved.util.EventEnum
import com.library.base.event.EventMessage
import com.library.component.registry.ComponentRegistry
import com.library.databinding.BaseMainNotToolberBinding
import com.library.dialog.LoadingDialog
import org.greenrobot.eventbus.EventBus

class MainActivity : RxActivity<MainActivityPresenter, BaseMainNotToolberBinding>() {
    /**
     * Kick-out and logout events can arrive repeatedly; these flags stop a second dialog or logout
     * until the next successful login.
     */
    private var kickOutHandled = false
    private var logoutHandled = false

    protected override fun getLayoutId(): Int {
        return R.layout.base_main_not_toolber
    }

    protected override fun initView() {
        Log.e("MyReceiver",JPushInterface.getRegistrationID(applicationContext))
        val mainFragment = findFragment(MainFragment::class.java)
        // Setup runs only when MainFragment is not already on the stack, so a recreated activity
        // does not add a second root or repeat the checks.
        if (mainFragment == null) {
            loadRootFragment(mBinding.containerFl.id, MainFragment.newInstance())
            presenter.checkUpgrade(false)
            // A push tapped while the app was not running comes through the splash: its bannerBean
            // is read as onNewIntent reads it.
            onNewIntent(intent)
        }

        onInitFinished()


        // The token is fetched only for a logged-in user; `onLoginSuccess` fetches it after a
        // later login.
        if (presenter.checkLogin(false)) {
            presenter.loadUcloudToken()
        }
    }

    protected override fun onNeedLogin() {
        super.onNeedLogin()
        // The login screen is opened through a service looked up by class simple name; if none is
        // registered, nothing happens.
        val navigation: ActivityCallback? =ComponentRegistry.instance.getService(ActivityCallback::class.java.simpleName)
        navigation?.onActivity(this)
    }

    protected override fun onLoginSuccess() {
        super.onLoginSuccess()
        presenter.loadUcloudToken()
        kickOutHandled = false
        logoutHandled = false
    }

    protected override fun createPresenter(): MainActivityPresenter {
        return MainActivityPresenter()
    }


    fun showUpgradeDialog(data: AppUpgradeBean) {
        val upAppDialog = UpAppDialog(this)
        // An upgrade status of 1 makes the dialog hide its down button.
        upAppDialog.setHideDownButton( data.status == 1)
        upAppDialog.setContentText( data.upgrade_content )
        upAppDialog.setApkUrl(data.upgrade_url )
        upAppDialog.show()
    }

    override fun onEvent(event: EventMessage) {
        super.onEvent(event)
        when (event.event) {
            EventEnum.ON_UPGRADE -> {
                presenter.checkUpgrade(true)
            }
            EventEnum.SWITCH_URL -> {
                // After switching, the loading dialog stays up while `userReadyChecker` polls
                // every 100 ms for the login fragment.
                presenter.switchServer()
                val loadingDialog = LoadingDialog(activity!!)
                loadingDialog.setMessage("正在切换服务器...")
                loadingDialog.show()
                handler.postDelayed(userReadyChecker, 100)
            }
            EventEnum.LOGIN_KICK_OUT -> {
                // 避免多次处理
                if (kickOutHandled) return
                kickOutHandled = true

                // The kick-out message needs the bundle's `msgJson`; a missing bundle throws here.
                val bundle = event.bundle!!
                val dialog = BaseBDialog(activity)
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setSingleButton()
                dialog.setTitleText("下线提醒")
                val msg = ("您的账号已在其他设备登录\n"
                        + bundle.getString("msgJson") + "\n\n若非本人操作或如有疑问\n"
                        + "请及时联系客服400-000-0000")
                dialog.setContentText(msg)
                dialog.setConfirmText("重新登录")
                dialog.setOnConfirmClickListener(object : BaseBDialog.OnConfirmClickListener {
                    override fun onConfirmClick() {
                    }
                })
                dialog.show()
                // This reaches this same `onEvent`, where the CLEAR_LOGIN_USER_INFO branch logs
                // out and returns to MainFragment.
                EventBus.getDefault().post(EventMessage(EventEnum.CLEAR_LOGIN_USER_INFO))
            }
            EventEnum.CLEAR_LOGIN_USER_INFO -> {
                // 避免多次处理
                if (logoutHandled) return
                logoutHandled = true

                presenter.logout()
                val mainFragment = findFragment(MainFragment::class.java)
                start(mainFragment, 2)
                // Posted after the local logout so other receivers see the user already cleared.
                EventBus.getDefault().post(EventMessage(EventEnum.LOGIN_OUT))
            }
            EventEnum.SHOW_AUTHENTICATION_MAIN ->{
                start(AuthenticationMainFragment.newInstance())
            }
            EventEnum.SHOW_LOGIN_MAIN ->{
                val navigation: ActivityCallback? =ComponentRegistry.instance.getService(ActivityCallback::class.java.simpleName)
                navigation?.onActivity(this)
            }
            EventEnum.SHOW_SET_SKILL_TAG ->{
                // The animations are set on the extra transaction, so only this start uses them.
                extraTransaction().apply {
                    setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit, R.anim.fragment_pop_enter, R.anim.fragment_pop_exit)
                    start(SkillTagFragment.newInstance())
                }
            }
            EventEnum.CALL_POLICE ->{
                requestLocation(object : AMapLocationListener {
                    override fun onLocationChanged(location: AMapLocation) {
                        // The location is reported first; ACTION_DIAL then opens the dialer with
                        // 110 filled in but does not place the call.
                        presenter.call110(location)
                        val intent = Intent(Intent.ACTION_DIAL)
                        val data = Uri.parse("tel:" + "110")
                        intent.setData(data)
                        activity!!.startActivity(intent)
                    }
                })

            }

        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent throws here; a `bannerBean` extra is handed to BannerClickHandler for
        // navigation.
        val serializableExtra = intent!!.getSerializableExtra("bannerBean")
        if (serializableExtra != null) {
            BannerClickHandler(
                activity = this,
                beanData = serializableExtra as BannerBean)
        }
    }

    /**
     * Created while the activity is constructed, so it posts to the main thread's looper.
     */
    private val handler: Handler = Handler()

    // 等待登录页出现后再重启应用
    private val userReadyChecker: Runnable = object : Runnable {
        override fun run() {
            // Drops any pending copy before the check, so only one polling chain runs even if
            // SWITCH_URL arrives twice.
            handler.removeCallbacks(this)
            val loginInstance = findFragment(LoginFragment::class.java)
            if (loginInstance != null) {
                restartToWelcome()
            } else {
                handler.postDelayed(this, 100)
            }
        }
    }


    private fun restartToWelcome() {
        val i = Intent(activity, WelcomeActivity::class.java)
        // NEW_TASK lets the launch survive the process kill that follows, so the app restarts
        // fresh from WelcomeActivity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
        Process.killProcess(Process.myPid())
    }


}
