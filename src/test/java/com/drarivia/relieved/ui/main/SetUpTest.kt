/*
 * Tests the settings page and account exits against the WithServer server. settings() logs in and
 * opens the page from the drawer. info() reads user/info with a token taken earlier, so
 * server-side effects can be checked, including a 401 once the session is gone.
 * assertLoggedOutShell checks that the local session is cleared: the login flag, stored token,
 * OkGo header and settings page. Several tests point AppConfig.apiHost at an unreachable address
 * to force failures, and restoreApiHost resets it after every test so that change never leaks into
 * the next one.
 */
package com.drarivia.relieved.ui.main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drarivia.relieved.AppStart
import com.drarivia.relieved.WithServer
import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.data.prefs.DataManager
import com.drarivia.relieved.databinding.DialogBaseABinding
import com.drarivia.relieved.ui.user.PhoneLoginFragment
import com.drarivia.relieved.ui.user.UserCancellationFragment
import com.drarivia.relieved.ui.web.WebFragment
import com.drarivia.relieved.util.ServiceUrls
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.OkGo
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

/** Settings (profile, avatar, push and privacy switches, links), account cancellation, logout. */
@RunWith(RobolectricTestRunner::class)
class SetUpTest : WithServer() {
    @After
    fun restoreApiHost() {
        AppConfig.apiHost = server.baseUrl()
    }

    private lateinit var main: MainActivity

    /** The settings page as the drawer opens it for this user. */
    private fun settings(mobile: String): SetUpFragment {
        main = AppStart.mainLoggedIn(server.token(mobile))
        AppStart.openDrawerItem(main, "设置")
        return main.findFragment(SetUpFragment::class.java)
    }

    private fun info(token: String) = AppStart.get(server.baseUrl() + "relievedcare/user/info", token)

    /** No user any more: the login screen over the shell. */
    private fun assertLoggedOutShell() {
        // Waits for the login screen first, because logout finishes asynchronously. Only then is
        // the cleared state checked.
        AppStart.until("the login screen") { main.findFragment(PhoneLoginFragment::class.java)?.isSupportVisible == true }
        assertFalse(DataManager.instance.appModel.isLogin)
        assertNull(DataManager.instance.userInformation.token)
        assertNull(OkGo.getInstance().commonHeaders.get("token"))
        assertNull(main.findFragment(SetUpFragment::class.java))
    }

    @Test
    fun settingsShowThePhoneAndVersionAndUploadAPickedAvatar() {
        val token = server.token("13800138001")
        val page = settings("13800138001").binding
        assertEquals("13800138001", page.tvPhone.text.toString())
        assertEquals("v1.4.1", page.tvVersionName.text.toString())
        assertEquals(View.GONE, page.switchUrlBt.visibility)
        page.avatarButton.performClick()
        val pick = shadowOf(main).nextStartedActivityForResult
        // Only the picker library's package is checked, not a particular activity class.
        assertTrue(pick.intent.component!!.className.startsWith("com.luck.picture.lib."))
        // the picker hands back one compressed picture
        val picture = URL(server.baseUrl() + "img/picture.png").readBytes()
        val file = File(main.cacheDir, "avatar.png").apply { writeBytes(picture) }
        val media = LocalMedia().apply { path = file.path; compressPath = file.path; isCompressed = true }
        // Stands in for the picker with one compressed picture, delivered to the activity as the
        // result of the intent it started.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        // The upload is done when the server's user info no longer has the old avatar path. The
        // new URL is then pulled out and its bytes compared with those uploaded.
        AppStart.until("the new avatar") { !info(token).contains("img/avatar_1001.png") }
        val avatar = Regex("\"avatar\":\"([^\"]+)\"").find(info(token))!!.groupValues[1]
        assertArrayEquals(picture, URL(avatar).readBytes())
    }

    @Test
    fun thePushSwitchIsSavedOnTheServerAndTurnsBackWhenTheCallFails() {
        val token = server.token("13800138001")
        val push = settings("13800138001").binding.shMessageReminder
        assertTrue(push.isChecked)
        // The switch is held pressed during the click, as a finger would be.
        fun tap() {
            push.isPressed = true
            push.performClick()
            push.isPressed = false
        }
        // First tap: push goes from on to off, both locally and on the server.
        tap()
        AppStart.until("push off stored") { !DataManager.instance.userInformation.isMessagePush }
        assertTrue(info(token).contains("\"is_message_push\":0"))
        AppConfig.apiHost = "http://127.0.0.1:1/"
        tap()
        // With the host unreachable, the second tap turns the switch on at once. The failed call
        // then turns it back off, and the stored value stays false throughout.
        assertTrue(push.isChecked)
        AppStart.until("the switch to turn back") { !push.isChecked }
        assertFalse(DataManager.instance.userInformation.isMessagePush)
    }

    @Test
    fun termsPrivacySwitchAndPrivacyPolicyFromTheSettings() {
        val page = settings("13800138001").binding
        page.termsButton.performClick()
        AppStart.idle(500)
        assertEquals(ServiceUrls.termsUrl, main.findFragment(WebFragment::class.java).arguments!!.getString("url"))
        main.onBackPressed()
        AppStart.idle(500)
        page.privacyButton.performClick()
        AppStart.idle(500)
        val privacy = main.findFragment(PrivacyFragment::class.java).binding
        assertTrue(privacy.switchS.isChecked)
        privacy.switchS.isPressed = true
        // The privacy switch's change is stored synchronously, since no idling happens before the
        // check.
        privacy.switchS.performClick()
        assertFalse(DataManager.instance.appModel.isPrivacySwitch)
        privacy.rightButton.performClick()
        AppStart.idle(500)
        assertEquals(ServiceUrls.privacyUrl, main.findFragment(WebFragment::class.java).arguments!!.getString("url"))
    }

    @Test
    fun loggingOutEndsTheSessionOnTheServerAndShowsTheLoginScreen() {
        val token = server.token("13800138001")
        settings("13800138001").binding.logoutButton.performClick()
        assertLoggedOutShell()
        // The old token now gets code 401, so the server ended the session too.
        assertTrue(info(token).contains("\"code\":401"))
    }

    @Test
    fun aLogoutTheServerNeverGotStillLogsOutHere() {
        val page = settings("13800138001").binding
        AppConfig.apiHost = "http://127.0.0.1:1/"
        page.logoutButton.performClick()
        // Even when the logout call fails, the local session is cleared.
        assertLoggedOutShell()
    }

    @Test
    fun cancellingTheAccountAsksFirstThenDeletesItAndShowsTheLoginScreen() {
        val token = server.token("13800138003")
        settings("13800138003").binding.cancelAccountButton.performClick()
        AppStart.idle(500)
        val page = main.findFragment(UserCancellationFragment::class.java).binding
        // Clicks the page's primary button and reads the data binding of the newest dialog's
        // content view.
        fun confirmDialog(): DialogBaseABinding {
            page.primaryButton.performClick()
            AppStart.idle(100)
            val dialog = ShadowDialog.getLatestDialog()
            return DataBindingUtil.findBinding(dialog.window!!.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        }
        val dialog = confirmDialog()
        assertEquals("注销账户", dialog.titleTv.text.toString())
        assertEquals("是否确认注销账户，注销后账户将清除所有数据且不可使用", dialog.contentTv.text.toString())
        dialog.cancelBt.performClick()
        AppStart.idle(500)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Cancelling closes the dialog and keeps the user logged in.
        assertTrue(DataManager.instance.appModel.isLogin)
        confirmDialog().confirmBt.performClick()
        assertLoggedOutShell()
        // After confirmation the account's token is rejected with 401.
        assertTrue(info(token).contains("\"code\":401"))
    }
}
