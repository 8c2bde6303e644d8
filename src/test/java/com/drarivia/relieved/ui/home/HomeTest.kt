package com.drarivia.relieved.ui.home

import android.Manifest
import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drarivia.relieved.AppStart
import com.drarivia.relieved.R
import com.drarivia.relieved.WithServer
import com.drarivia.relieved.data.prefs.DataManager
import com.drarivia.relieved.ui.banner.BannerView
import com.drarivia.relieved.ui.home.a.HomeMainAdapter
import com.drarivia.relieved.ui.main.MainActivity
import com.drarivia.relieved.ui.main.MainFragment
import com.drarivia.relieved.ui.read.ArticleFragment
import com.drarivia.relieved.ui.task.TaskOrderDetailsFragment
import com.drarivia.relieved.ui.user.authentication.AuthenticationMainFragment
import com.drarivia.relieved.ui.web.WebFragment
import com.drarivia.relieved.ui.work.WorkCalendarFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home dashboard's cards and buttons, and its ad banner. */
@RunWith(RobolectricTestRunner::class)
class HomeTest : WithServer() {
    private lateinit var main: MainActivity
    private lateinit var rv: RecyclerView
    private val adapter get() = rv.adapter as HomeMainAdapter

    /** Opens the program for mobile and waits for the home tab's cards (the feed's header comes with the whole set). */
    private fun home(mobile: String): List<Int> {
        main = AppStart.mainLoggedIn(server.token(mobile))
        AppStart.idle(100)
        rv = main.findFragment(HomeFragment::class.java).binding.rv
        // An event (user/info's) may refresh the home again, whose feed page is appended until the whole set comes: wait for all answers.
        AppStart.until("the cards") { AppStart.settled() && adapter.data.any { it.itemType == 9 } }
        return adapter.data.map { it.itemType }
    }

    /** Taps a card's button and returns the page it opened (the top of the activity's stack). */
    private fun tap(type: Int, id: Int): Any? {
        AppStart.homeCard(main, type).findViewById<View>(id)!!.performClick()
        AppStart.idle(100)
        return main.supportFragmentManager.fragments.last()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** Back to the home tab, which reloads its cards. */
    private fun back() {
        val shown = adapter.data.first()
        main.onBackPressed()
        AppStart.until("the cards again") { adapter.data.any { it.itemType == 9 } && adapter.data.first() !== shown }
    }

    @Test
    fun aCertifiedUserSeesHerNewOrderScheduleAdArticlesAndFeed() {
        val model = DataManager.instance.appModel
        model.showLocationPermissionTime = 0
        DataManager.instance.appModel = model
        assertEquals(listOf(4, 5, 6, 7, 8, 9, 10, 10, 10, 10), home("13800138001"))
        assertEquals("PICC导管维护", AppStart.homeCard(main, 4).text(R.id.tv_task_name))
        assertEquals("客户备注：", AppStart.homeCard(main, 4).text(R.id.tv_book))
        val schedule = AppStart.homeCard(main, 5)
        assertEquals(7, schedule.findViewById<RecyclerView>(R.id.rcy_schedule)!!.adapter!!.itemCount)
        assertEquals("肿瘤筛查采血套餐", schedule.text(R.id.tv_sever_title))
        assertEquals("上门护理服务规范", AppStart.homeCard(main, 7).text(R.id.tv_title_1))
        assertEquals("冬季老年人居家护理要点", AppStart.homeCard(main, 10).text(R.id.tv_title_single))
        // the location permission is asked for at most once a week
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        assertTrue(DataManager.instance.appModel.showLocationPermissionTime > 0)
    }

    @Test
    fun eachCardButtonDoesItsJob() {
        home("13800138001")
        tap(4, R.id.btn_copy_working_name)
        val clipboard = main.getSystemService(ClipboardManager::class.java)!!
        assertEquals("赵女士", clipboard.primaryClip!!.getItemAt(0).text.toString())
        tap(4, R.id.btn_copy_working_hotel)
        assertEquals("上海市徐汇区漕溪北路88号3栋502", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(tap(5, R.id.work_calendar) is WorkCalendarFragment)
        back()
        val today = tap(5, R.id.btn_todaySchedule) as TaskOrderDetailsFragment
        assertEquals("1003", today.arguments!!.get("task_id").toString())
        back()
        assertEquals("服务必读", (tap(7, R.id.btn_more_article) as ArticleFragment).binding.toolbarTitleTv.text.toString())
        back()
        val article = tap(8, R.id.btn_second) as WebFragment
        AppStart.until("the article") { article.binding.toolbarTitleTv.text.isNotEmpty() }
        assertEquals("护士服务行为准则", article.binding.toolbarTitleTv.text.toString())
        back()
        val pager = main.findFragment(MainFragment::class.java).binding.viewPager
        tap(4, R.id.btn_get_task_order)
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun anUncertifiedUserIsLedToCertification() {
        assertEquals(0, home("13800138003")[0])
        assertTrue(tap(0, R.id.btn_authentication) is AuthenticationMainFragment)
        back()
        // the security centre is for certified nurses only: the certification screen opens instead
        assertTrue(tap(0, R.id.btn_security) is AuthenticationMainFragment)
    }

    /** The banner card's material at position, once shown whole by the card itself (the card is bound again on each reload). */
    private fun material(position: Int): View {
        var item: View? = null
        AppStart.until("the banner") {
            val banner = AppStart.homeCard(main, 6).findViewById<BannerView>(R.id.bv_ads)!!.getChildAt(0) as RecyclerView
            item = banner.findViewHolderForAdapterPosition(position)?.itemView
            item != null
        }
        return item!!.also { assertTrue(it.height > 0 && it.bottom <= (it.parent as View).height) }
    }

    @Test
    fun theHomeBannerOpensAWebPageOrTheCertificationScreen() {
        home("13800138001")
        material(0).performClick()
        AppStart.idle(100)
        val web = main.supportFragmentManager.fragments.last() as WebFragment
        assertEquals("护理服务规范", web.binding.toolbarTitleTv.text.toString())
        back()
        material(1).performClick()
        AppStart.idle(100)
        assertTrue(main.supportFragmentManager.fragments.last() is AuthenticationMainFragment)
    }
}
