package com.drarivia.relieved.ui.main

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.drarivia.relieved.AppStart
import com.drarivia.relieved.WithServer
import com.drarivia.relieved.data.prefs.DataManager
import com.drarivia.relieved.ui.web.WebFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The privacy page under Settings: its switch is kept in the app's prefs, its link opens the privacy policy. */
@RunWith(RobolectricTestRunner::class)
class PrivacyTest : WithServer() {
    /** A finger's tap: the switch keeps only changes made while it is pressed. */
    private fun touch(view: View) {
        val at = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        AppStart.idle(50)
    }

    @Test
    fun theSwitchIsKeptAndTheLinkOpensThePrivacyPolicy() {
        val model = DataManager.instance.appModel
        model.isPrivacySwitch = true
        DataManager.instance.appModel = model
        val main = AppStart.mainLoggedIn(server.token("13800138001"))
        AppStart.openDrawerItem(main, "设置")
        main.findFragment(SetUpFragment::class.java).binding.privacyButton.performClick()
        AppStart.idle(50)
        val privacy = main.findFragment(PrivacyFragment::class.java)
        touch(privacy.binding.switchS)
        assertFalse(privacy.binding.switchS.isChecked)
        assertFalse(DataManager.instance.appModel.isPrivacySwitch)
        privacy.binding.rightButton.performClick()
        AppStart.idle(50)
        val web = main.supportFragmentManager.fragments.last() as WebFragment
        // the web host ServiceUrls took when first used (it outlives a test class in the sandbox)
        assertTrue(shadowOf(web.binding.baseLoadV.view as android.webkit.WebView).lastLoadedUrl.endsWith("/app/PrivacyServices"))
    }
}
