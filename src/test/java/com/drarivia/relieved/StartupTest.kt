/*
 * Drives first launches through AppStart: each test seeds the stored consent flag and last version
 * code, launches the launcher activity, then reads the next started activity to see where the
 * splash routes. consentNotice is the shared setup for the two consent tests. close after each
 * test ends the activities AppStart started; the EMUI test also calls it midway to check cleanup.
 */
package com.drarivia.relieved

import android.os.Process
import android.provider.Settings
import android.view.View
import androidx.databinding.DataBindingUtil
import com.drarivia.relieved.data.prefs.DataManager
import com.drarivia.relieved.databinding.ActivityGuideBinding
import com.drarivia.relieved.databinding.DialogInformBinding
import com.drarivia.relieved.ui.dialog.InformDialog
import com.drarivia.relieved.ui.main.GuideActivity
import com.drarivia.relieved.ui.main.MainActivity
import com.drarivia.relieved.ui.main.WelcomeActivity
import com.lzy.okgo.OkGo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowSystemProperties

/** The consent notice, the splash routing and the guide. */
@RunWith(RobolectricTestRunner::class)
class StartupTest {
    @After
    fun close() = AppStart.close()

    /**
     * No consent and version 0, so the launch must land on WelcomeActivity with an InformDialog
     * showing; its binding hangs on the first child of the dialog's content frame.
     */
    private fun consentNotice(): DialogInformBinding {
        AppStart.store(showInform = false, lastVersionCode = 0)
        assertTrue(AppStart.launch() is WelcomeActivity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is InformDialog && dialog.isShowing)
        return DataBindingUtil.findBinding(dialog.window!!.decorView.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) })!!
    }

    @Test
    fun agreeingStoresConsentStartsSdksAndGoesOnToMain() {
        // Agreeing stores consent and the version code 19, then starts the SDKs, whose HTTP client
        // must carry the os-type header.
        consentNotice().secondaryText.performClick()
        val model = DataManager.instance.appModel
        assertTrue(model.isShowInform)
        assertEquals(19, model.lastVersionCode)
        // App.initSdks built the HTTP client with the app's common headers
        assertEquals("android", OkGo.getInstance().commonHeaders.get("os-type"))
        // Main is not started at once: 600 ms covers the splash delay bounded in the test below.
        AppStart.idle(600)
        assertEquals(MainActivity::class.java.name, AppStart.next()!!.component!!.className)
    }

    @Test
    fun disagreeingEndsTheProcess() {
        // Declining kills the process, leaves consent unset and starts nothing after the splash.
        consentNotice().primaryText.performClick()
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertFalse(DataManager.instance.appModel.isShowInform)
        assertNull(AppStart.next())
    }

    @Test
    fun withConsentTheSplashOpensMainAfterAboutHalfASecond() {
        AppStart.store(showInform = true, lastVersionCode = 19)
        AppStart.launch()
        // Splitting the wait pins the splash delay: nothing has started at 400 ms, main has by 600
        // ms.
        AppStart.idle(400)
        assertNull(AppStart.next())
        AppStart.idle(200)
        assertEquals(MainActivity::class.java.name, AppStart.next()!!.component!!.className)
    }

    /** On EMUI 3.1 an activity watches the navigation bar setting while it lives, and no longer. */
    @Test
    fun onEmui31TheSplashStopsWatchingTheNavigationBarWhenDestroyed() {
        // Only this EMUI version makes the base activity register its observer; counting by class
        // name leaves out observers that other code registers.
        ShadowSystemProperties.override("ro.build.version.emui", "EmotionUI_3.1")
        AppStart.store(showInform = true, lastVersionCode = 19)
        AppStart.launch()
        val activityObservers = { Shadows.shadowOf(AppStart.app.contentResolver).getContentObservers(Settings.System.getUriFor("navigationbar_is_min")).count { it.javaClass.name.startsWith("com.library.base.BaseActivity") } }
        assertEquals(1, activityObservers())
        // Closing destroys the splash, which must unregister, so the count falls from 1 to 0.
        AppStart.close()
        assertEquals(0, activityObservers())
    }

    @Test
    fun afterAnUpgradeTheGuideShowsFourPagesAndItsLastButtonOpensMain() {
        // 18 is below the 19 stored on agreeing, so the splash routes to the guide, started here
        // from its intent; the guide then records 19.
        AppStart.store(showInform = true, lastVersionCode = 18)
        AppStart.launch()
        val guide = AppStart.start(AppStart.next()!!)
        assertTrue(guide is GuideActivity)
        assertEquals(19, DataManager.instance.appModel.lastVersionCode)
        val binding = DataBindingUtil.findBinding<ActivityGuideBinding>((guide.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0))!!
        assertEquals(4, binding.guidePageViewPager.adapter!!.count)
        assertTrue(binding.btEnter.visibility != View.VISIBLE)
        // The enter button appears only on the last of the four pages, index 3.
        binding.guidePageViewPager.currentItem = 3
        assertEquals(View.VISIBLE, binding.btEnter.visibility)
        binding.btEnter.performClick()
        assertEquals(MainActivity::class.java.name, AppStart.next()!!.component!!.className)
        assertTrue(guide.isFinishing)
    }
}
