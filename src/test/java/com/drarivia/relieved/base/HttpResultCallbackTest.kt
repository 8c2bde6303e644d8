/*
 * Checks how HttpResultCallback routes the server's response envelope: a success reaches
 * onResponse, a business error becomes a toast, and a rejected token logs the user out, with a
 * dialog only when the server reports a login on another device. Each test starts its own
 * ApiServer, points AppConfig.apiHost at it and registers itself with EventBus to collect posted
 * EventMessages. Requests come two ways: request sends one OkGo call from a fresh activity and
 * waits for onFinish, while openShellLoggedInWith starts MainActivity with a stored login and
 * waits for the shell's own request to log out.
 */
package com.drarivia.relieved.base

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import apiserver.ApiServer
import com.drarivia.relieved.AppStart
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.user.UserInfoBean
import com.drarivia.relieved.data.prefs.DataManager
import com.drarivia.relieved.ui.main.MainActivity
import com.library.base.event.EventMessage
import com.lzy.okgo.OkGo

import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The forced logout and the envelope's other branches as HttpResultCallback routes them, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class HttpResultCallbackTest {
    private lateinit var server: ApiServer
    /**
     * Every EventMessage posted while this test is registered; the success and business-error
     * cases expect none.
     */
    private val events = mutableListOf<EventMessage>()
    /**
     * Set only in onResponse, so it stays null when the envelope is routed anywhere else.
     */
    private var received: UserInfoBean? = null

    @Subscribe
    fun onEvent(event: EventMessage) {
        events += event
    }

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        AppConfig.apiHost = server.baseUrl()
        // Registered before any request so no posted event is missed; tearDown unregisters it
        // again.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        // The test's activities and requests end first, then the bus subscription and the server.
        AppStart.close()
        EventBus.getDefault().unregister(this)
        server.stop()
    }

    /** Runs one request as the presenters do, with an activity's context (loading dialog, toasts), until it has finished. */
    private fun request(path: String, token: String?) {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var finished = false
        // tag(this) marks the request with this test instance.
        OkGo.get<HttpModel<UserInfoBean>>(AppConfig.apiHost + path).tag(this).headers("token", token)
            .execute(object : HttpResultCallback<HttpModel<UserInfoBean>>(activity) {
                override fun onResponse(model: HttpModel<UserInfoBean>) {
                    received = model.data
                }

                // super runs first, so whatever HttpResultCallback does on finish is done before
                // the wait ends.
                override fun onFinish() {
                    super.onFinish()
                    finished = true
                }
            })
        AppStart.until("the request to finish") { finished }
        // Runs the main-looper work the callback posted, such as a toast, before the test asserts
        // on it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun successReachesOnResponse() {
        request("relievedcare/user/info", server.token("13800138001"))
        assertEquals("13800138001", received!!.mobile)
        assertEquals(emptyList<EventMessage>(), events)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    /** Opens the shell for a user logged in with this token; its UCloud token fetch meets the server's verdict. */
    private fun openShellLoggedInWith(token: String) {
        // A stored login plus the token in OkGo's common headers makes the shell's requests carry
        // it; the server's verdict must clear both.
        AppStart.store(showInform = true, lastVersionCode = 19, login = true)
        OkGo.getInstance().commonHeaders["token"] = token
        AppStart.start(Intent(AppStart.app, MainActivity::class.java))
        AppStart.until("the logout") { !DataManager.instance.appModel.isLogin }
        assertFalse(DataManager.instance.appModel.isLogin)
        assertNull(OkGo.getInstance().commonHeaders["token"])
    }

    /**
     * Texts of the visible TextViews in the latest dialog, walked depth first; null when no dialog
     * was ever shown, which is how the silent logout is told apart from the kick-out.
     */
    private fun dialogTexts() = ShadowDialog.getLatestDialog()?.window?.decorView?.let { root ->
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        texts
    }

    @Test
    fun unknownTokenLogsOutSilently() {
        openShellLoggedInWith("no-such-token")
        assertNull(dialogTexts())
    }

    @Test
    fun loginElsewhereShowsTheKickOutDialogWithTheServerMessageAndLogsOut() {
        // The token issued before the user logs in again on another device; the shell is then
        // opened with it.
        val old = server.token("13800138001")
        // The same user logs in on another device: captcha, SMS code, login.
        val http = OkHttpClient()
        // A separate OkHttp client, so these calls carry none of OkGo's common headers and bypass
        // the app's callback.
        fun call(path: String) = JSONObject(http.newCall(okhttp3.Request.Builder().url(server.baseUrl() + path).build())
            .execute().body()!!.string())
        val uuid = call("relievedcare/user/login-captcha").getJSONObject("data").getString("captchaUuid")
        // The captcha code read from the server, its uuid and the mobile form one query string,
        // reused for the SMS code request and for the login.
        val captcha = "captcha=${server.lastCaptchaCode()}&captcha_uuid=$uuid&mobile=13800138001"
        call("relievedcare/user/login-code?$captcha")
        assertEquals(2000, call("relievedcare/user/login?$captcha&code=${server.smsCode("13800138001")}").getInt("code"))
        openShellLoggedInWith(old)
        val texts = dialogTexts()!!
        assertTrue(texts.contains("下线提醒"))
        assertTrue(texts.any { it.contains("您的账号已在其他设备登录，请重新登录") })
    }

    @Test
    fun businessErrorShowsTheServerMessage() {
        // A made-up captcha and uuid make the server answer with a business error, which must
        // become a toast, not a response or an event.
        request("relievedcare/user/login-code?mobile=13800138001&captcha=0000&captcha_uuid=none", null)
        assertNull(received)
        assertEquals(emptyList<EventMessage>(), events)
        assertEquals("图形校验码已失效，请刷新后重试", ShadowToast.getTextOfLatestToast())
    }
}
