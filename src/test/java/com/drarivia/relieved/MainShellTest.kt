package com.drarivia.relieved

import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import apiserver.ApiServer
import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.ui.main.MainActivity
import com.drarivia.relieved.ui.main.MainFragment
import com.drarivia.relieved.ui.main.a.MainRvAdapter
import com.drarivia.relieved.ui.user.LoginContainerFragment
import com.drarivia.relieved.ui.user.PhoneLoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The main shell, its greeting and drawer for a certified and an uncertified user, and the login screen; a launch while it runs goes straight to it. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        AppConfig.apiHost = server.baseUrl()
    }

    @After
    fun tearDown() {
        AppStart.close()
        server.stop()
    }

    private lateinit var shell: MainFragment

    /** The drawer's labels once the user's info has come back from the server. */
    private fun drawerFor(mobile: String): List<String> {
        shell = AppStart.mainLoggedIn(server.token(mobile)).findFragment(MainFragment::class.java)
        val menu = shell.binding.includeMain.rv.adapter as MainRvAdapter
        AppStart.until("the drawer") { menu.data.isNotEmpty() }
        return menu.data.map { it.label }
    }

    @Test
    fun aCertifiedUserGetsAllEightDrawerItems() {
        assertEquals(listOf("排班设置", "工作日历", "技能设置", "安全中心", "资质认证", "消息中心", "资产管理", "设置"),
            drawerFor("13800138001"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aCertifiedUserIsGreetedWithHerNameAvatarAndUnreadCount() {
        drawerFor("13800138001")
        val header = shell.binding
        assertEquals("王芳，欢迎回来", header.textFourth.text.toString())
        assertEquals("2", header.msgNumberTv.text.toString())
        assertEquals(View.VISIBLE, header.msgNumberTv.visibility)
        // the default picture until the one at the user's avatar URL has come (the replacement server draws in #4CAF8C)
        fun avatar() = (header.imageAvatar.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) }
        AppStart.until("the avatar") { avatar() == 0xff4caf8c.toInt() }
        assertEquals(0xff4caf8c.toInt(), avatar())
        // on a narrow phone the header's parts lie apart inside the window, the badge too, each text whole on one line, and a tap reaches the third tab
        val tabs = listOf("安心医护", "任务单", "酒店任务").map { AppStart.shown(header.magicIndicator, it) as TextView }
        val parts = (listOf(header.imageDrawer, header.textFourth, header.imageAction) + tabs).map { AppStart.bounds(it) }
        val window = AppStart.bounds(header.root.rootView)
        (parts + AppStart.bounds(header.msgNumberTv)).forEach { assertTrue("$it in $window", window.contains(it)) }
        parts.forEach { a -> parts.forEach { b -> assertTrue("$a and $b overlap", a === b || !Rect.intersects(a, b)) } }
        (tabs + header.textFourth).forEach { assertTrue("${it.text}", it.lineCount == 1 && it.layout.getEllipsisCount(0) == 0) }
        AppStart.tap(tabs[2])
        assertEquals(2, header.viewPager.currentItem)
    }

    @Test
    fun anUncertifiedUserGetsCertificationMessagesAndSettings() {
        assertEquals(listOf("资质认证", "消息中心", "设置"), drawerFor("13800138002"))
    }

    @Test
    fun aUserNotLoggedInGetsTheLoginScreen() {
        val main = AppStart.mainLoggedIn(null)
        AppStart.idle(100)
        val main_ = main.findFragment(MainFragment::class.java)
        assertNotNull(main_)
        val login = main.findFragment(LoginContainerFragment::class.java)
        assertTrue(login.isSupportVisible)
        assertNotNull(main.findFragment(PhoneLoginFragment::class.java))
        assertTrue(!main_.isSupportVisible)
    }

    @Test
    fun launchingWhileTheShellRunsGoesStraightToIt() {
        AppStart.mainLoggedIn(server.token("13800138001"))
        AppStart.launch()
        assertEquals(MainActivity::class.java.name, AppStart.next()?.component?.className)
    }
}
