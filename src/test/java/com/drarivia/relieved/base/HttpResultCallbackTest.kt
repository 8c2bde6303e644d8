package com.drarivia.relieved.base

import android.os.Looper
import apiserver.ApiServer
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.user.UserInfoBean
import com.drarivia.relieved.util.EventEnum
import com.library.base.event.EventMessage
import net.http.request.HttpRequests
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The envelope's branches as HttpResultCallback routes them, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class HttpResultCallbackTest {
    private lateinit var server: ApiServer
    private val events = mutableListOf<EventMessage>()
    private var received: UserInfoBean? = null
    private var error: String? = null

    @Subscribe
    fun onEvent(event: EventMessage) {
        events += event
    }

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        AppConfig.apiHost = server.baseUrl()
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        server.stop()
    }

    /** Runs one request as the presenters do until it has finished. */
    private fun userInfo(path: String, token: String?) {
        var finished = false
        HttpRequests.get<HttpModel<UserInfoBean>>(AppConfig.apiHost + path).tag(this).headers("token", token)
            .execute(object : HttpResultCallback<HttpModel<UserInfoBean>>() {
                override fun onResponse(model: HttpModel<UserInfoBean>) {
                    received = model.data
                }

                override fun onError(model: String) {
                    error = model
                }

                override fun onFinish() {
                    super.onFinish()
                    finished = true
                }
            })
        val end = System.currentTimeMillis() + 10000
        while (!finished && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun successReachesOnResponse() {
        userInfo("relievedcare/user/info", server.token("13800138001"))
        assertEquals("13800138001", received!!.mobile)
        assertEquals(emptyList<EventMessage>(), events)
        assertNull(error)
    }

    @Test
    fun unauthorisedLogsOutSilently() {
        userInfo("relievedcare/user/info", null)
        assertNull(received)
        assertEquals(listOf(EventEnum.CLEAR_LOGIN_USER_INFO), events.map { it.event })
        assertNull(error)
    }

    @Test
    fun loginElsewhereKicksOutWithTheServerMessage() {
        val old = server.token("13800138001")
        // The same user logs in on another device: captcha, SMS code, login.
        val http = OkHttpClient()
        fun call(path: String) = JSONObject(http.newCall(okhttp3.Request.Builder().url(server.baseUrl() + path).build())
            .execute().body()!!.string())
        val uuid = call("relievedcare/user/login-captcha").getJSONObject("data").getString("captchaUuid")
        val captcha = "captcha=${server.lastCaptchaCode()}&captcha_uuid=$uuid&mobile=13800138001"
        call("relievedcare/user/login-code?$captcha")
        assertEquals(2000, call("relievedcare/user/login?$captcha&code=${server.smsCode("13800138001")}").getInt("code"))
        userInfo("relievedcare/user/info", old)
        assertNull(received)
        assertEquals(listOf(EventEnum.LOGIN_KICK_OUT), events.map { it.event })
        assertEquals("您的账号已在其他设备登录，请重新登录", events[0].bundle!!.getString("msgJson"))
    }

    @Test
    fun businessErrorShowsTheServerMessage() {
        userInfo("relievedcare/user/login-code?mobile=13800138001&captcha=0000&captcha_uuid=none", null)
        assertNull(received)
        assertEquals(emptyList<EventMessage>(), events)
        assertEquals("图形校验码已失效，请刷新后重试", error)
    }
}
