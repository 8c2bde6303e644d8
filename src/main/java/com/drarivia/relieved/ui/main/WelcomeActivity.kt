/*
 * Launch screen that hands routing of the launch intent to LaunchPresenter and offers public
 * actions that end it: open the guide, show the inform dialog, or forward an intent to
 * MainActivity. Confirming the inform dialog marks it shown, initializes the SDKs and then repeats
 * the intent handling. Pausing cancels the presenter's pending jump, and a restart calls start
 * again. Back moves the task to the background instead of finishing.
 */
package com.drarivia.relieved.ui.main

import android.content.Intent
import android.view.KeyEvent
import com.drarivia.relieved.R
import com.drarivia.relieved.base.App
import com.drarivia.relieved.base.RxActivity
import com.drarivia.relieved.databinding.ActivityWelcomeBinding
import com.drarivia.relieved.ui.dialog.InformDialog
import com.drarivia.relieved.ui.main.launch.LaunchPresenter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.library.util.BaseTarget

@BaseTarget(fragmentName = "开屏页")
class WelcomeActivity : RxActivity<LaunchPresenter, ActivityWelcomeBinding>() {

    override fun getLayoutId(): Int
        = R.layout.activity_welcome

    override fun createPresenter(): LaunchPresenter {
        return LaunchPresenter()
    }

    override fun initData() {
        presenter.handleNotificationIntent(intent)
    }

    fun showGuide() {
        startActivity(Intent(this, GuideActivity::class.java))
        finish()
    }

    fun showInformDialog() {
        val informDialog = InformDialog(this)
        informDialog.setOnConfirmClickListener(object : InformDialog.InformConfirmListener {
            override fun onConfirm() {
                presenter.markInformShown()
                // The order matters: the SDKs are initialized before intent handling runs again,
                // so routing resumes only after that setup.
                App.getApp().initSdks()
                presenter.handleNotificationIntent(intent)
            }
        })
        informDialog.show()
    }

    fun toMain(intent: Intent) {
        // The given intent is reused with only its target changed, so its action and extras reach
        // MainActivity.
        intent.setClass(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes Back, so the launch screen stays in place while the whole
            // task goes to the background.
            moveTaskToBack(false)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // A jump cancelled here is started again by onRestart when the user comes back.
        presenter.cancelJump()
    }

    override fun onRestart() {
        super.onRestart()
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init()
    }


}
