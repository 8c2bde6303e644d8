/*
 * Exercises push handling for a logged-in user on the shared server: a notification tapped through
 * JPushInterface, and vendor-channel messages passed as a JMessageExtra string, either on the
 * splash intent or to mainLoggedIn at start. In these tests the banner JSON's redirect_type picks
 * the target: 2 with path task_order_detail opens TaskOrderDetailsFragment with its task_id, 1
 * with a URL opens WebFragment with that url and title. The last test reads the tags stored for
 * the device in shared preferences, which follow the message-push switch in settings.
 */
package com.drarivia.relieved.jpush

import android.content.Intent
import android.widget.Switch
import cn.jpush.android.api.JPushInterface
import com.drarivia.relieved.AppStart
import com.drarivia.relieved.R
import com.drarivia.relieved.WithServer
import com.drarivia.relieved.ui.main.MainActivity
import com.drarivia.relieved.ui.main.SetUpFragment
import com.drarivia.relieved.ui.main.WelcomeActivity
import com.drarivia.relieved.ui.task.TaskOrderDetailsFragment
import com.drarivia.relieved.ui.web.WebFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A push: a tapped notification opens its target, the app running or not; the push tag follows the setting. */
@RunWith(RobolectricTestRunner::class)
class PushTest : WithServer() {
    /** The tags JPush holds for this device. */
    private fun deviceTags() = AppStart.app.getSharedPreferences("jpush_stand_in", 0).getStringSet("tags", null)

    /** The push's extras as the server sends them: the banner's JSON as a string under "extras". */
    private fun extras(banner: String) = JSONObject().put("extras", banner).toString()

    @Test
    fun aTappedNotificationOpensTheTaskOrderItNames() {
        val main = AppStart.mainLoggedIn(server.token("13800138001"))
        JPushInterface.openNotification(AppStart.app, 7, extras("{\"redirect_type\":2,\"path\":\"task_order_detail\",\"parameters\":{\"task_id\":\"1001\"}}"))
        AppStart.idle(100)
        // The tap does not open the fragment itself: it starts MainActivity with NEW_TASK and
        // CLEAR_TOP, and only delivering that intent to the running shell opens the detail.
        val toMain = AppStart.next()!!
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, toMain.flags)
        AppStart.deliver(toMain)
        val detail = main.findFragment(TaskOrderDetailsFragment::class.java)
        assertEquals("1001", detail.arguments!!.getString("task_id"))
        // Visibility follows the fragment transition, so it is checked after more idle time.
        AppStart.idle(100)
        assertTrue(detail.isSupportVisible)
    }

    @Test
    fun aVendorChannelNotificationStartsTheSplashWhichOpensTheWebPageItNames() {
        val main = AppStart.mainLoggedIn(server.token("13800138001"))
        val url = server.baseUrl() + "img/notice.png"
        val n_extras = extras("{\"redirect_type\":1,\"path\":\"$url\",\"title\":\"护理通知\"}")
        val message = JSONObject().put("msg_id", "5800001").put("rom_type", 2).put("n_extras", n_extras).toString()
        // The splash takes the message and starts main; delivering that intent to the running
        // shell opens the web page.
        AppStart.start(Intent(AppStart.app, WelcomeActivity::class.java).putExtra("JMessageExtra", message))
        AppStart.deliver(AppStart.next()!!)
        val web = main.findFragment(WebFragment::class.java)
        assertEquals(url, web.arguments!!.getString("url"))
        assertEquals("护理通知", web.arguments!!.getString("title"))
    }

    @Test
    fun aVendorChannelNotificationTappedWhileTheAppIsNotRunningOpensTheTaskOrderItNames() {
        val n_extras = extras("{\"redirect_type\":2,\"path\":\"task_order_detail\",\"parameters\":{\"task_id\":\"1002\"}}")
        val message = JSONObject().put("msg_id", "5800002").put("rom_type", 1).put("n_extras", n_extras).toString()
        // The message goes in with the first launch, as when the app was not running, so the
        // detail opens with no later delivery.
        val main = AppStart.mainLoggedIn(server.token("13800138001"), message)
        val detail = main.findFragment(TaskOrderDetailsFragment::class.java)
        assertEquals("1002", detail.arguments!!.getString("task_id"))
        AppStart.idle(100)
        assertTrue(detail.isSupportVisible)
    }

    @Test
    fun thePushTagFollowsTheMessagePushSetting() {
        // Reset before the shell starts, so the tag calls this test causes begin from 0.
        JPushTagMode.sequence = 0
        val main = AppStart.mainLoggedIn(server.token("13800138001"))
        // The user's stored setting is on, so the shell's own start must set the allowlist tag
        // before the switch is touched.
        AppStart.until("the allowlist tag from the user's setting") { deviceTags() == setOf("allowlist") }
        AppStart.openDrawerItem(main, "设置")
        val pushSwitch = main.findFragment(SetUpFragment::class.java).view!!.findViewById<Switch>(R.id.sh_message_reminder)!!
        assertTrue(pushSwitch.isChecked)
        // The switch is marked pressed before the click, as in a real tap, and goes from checked
        // to unchecked.
        pushSwitch.isPressed = true
        pushSwitch.performClick()
        // Turning the setting off replaces allowlist with blocklist rather than adding it, since
        // the whole set is compared.
        AppStart.until("the blocklist tag") { deviceTags() == setOf("blocklist") }
    }
}
