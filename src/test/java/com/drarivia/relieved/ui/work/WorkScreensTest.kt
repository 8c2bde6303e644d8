/*
 * Exercises the weekly schedule, its service-area dialog and the work calendar, each opened from
 * the drawer as the seed user, against server data that persists across the steps of one test.
 * openFromDrawer logs in only once per test, so reopening a screen in the same test shows what was
 * saved earlier. Schedule state is read from the adapters: days gives each day's selected and spot
 * flags, and slots gives the selected flag of each of the seven time slots of the chosen day.
 * Dates come from LocalDate.now(), so expected titles and marks follow the real clock.
 */
package com.drarivia.relieved.ui.work

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drarivia.relieved.AppStart
import com.drarivia.relieved.R
import com.drarivia.relieved.WithServer
import com.drarivia.relieved.ui.dialog.ChooseAddressDialog
import com.drarivia.relieved.ui.dialog.ConfirmDialog
import com.drarivia.relieved.ui.main.MainActivity
import com.drarivia.relieved.ui.task.TaskOrderDetailsFragment
import com.drarivia.relieved.ui.work.a.CalendarAdapter
import com.drarivia.relieved.ui.work.a.OneDayAdapter
import com.drarivia.relieved.ui.work.a.TimeAdapter
import com.drarivia.relieved.ui.work.a.WeekAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The weekly schedule, the service area and the work calendar, opened from the drawer. */
@RunWith(RobolectricTestRunner::class)
class WorkScreensTest : WithServer() {
    private lateinit var main: MainActivity

    /** Lets the main looper run until the condition holds (the replies come from the server's thread). */
    private fun waitFor(condition: () -> Boolean) = AppStart.until("the screen", condition)

    /** The certified seed user 13800138001 taps the drawer item [label]. */
    private fun openFromDrawer(label: String) {
        // The first call logs in; later calls in the same test open the drawer on the same
        // activity.
        if (!::main.isInitialized) main = AppStart.mainLoggedIn(server.token("13800138001"))
        AppStart.openDrawerItem(main, label)
    }

    /**
     * The first idle lets the list bind the holder at that position, and the second lets the
     * click's effects settle before assertions.
     */
    private fun tap(list: RecyclerView, position: Int) {
        AppStart.idle(50)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppStart.idle(50)
    }

    private fun schedule(): SchedulingMainFragment {
        val f = main.findFragment(SchedulingMainFragment::class.java)
        waitFor { (f.binding.baseLoadV.rvWeek.adapter as WeekAdapter).data.isNotEmpty() }
        return f
    }

    /**
     * Both extensions read adapter data directly, which reflects toggles at once without waiting
     * for a redraw.
     */
    private val SchedulingMainFragment.days get() = (binding.baseLoadV.rvWeek.adapter as WeekAdapter).data
    private val SchedulingMainFragment.slots get() = (binding.baseLoadV.rvTime.adapter as TimeAdapter).data.map { it.selected }

    /**
     * LocalDate.toString gives yyyy-MM-dd, the form compared with each day's date; day(7), for
     * example, is one week from today.
     */
    private fun day(plus: Long): String = LocalDate.now().plusDays(plus).toString()

    @Test
    fun aWeeksSlotsToggledAndSavedAreReadBackFromTheServer() {
        openFromDrawer("排班设置")
        var f = schedule()
        // The title runs from today to six days on, and today is selected on entry.
        assertEquals("${day(0)} - ${day(6)}排班表", f.binding.tvTitleTime.text.toString())
        assertTrue(f.days[0].isSelected)
        assertFalse(f.binding.btSaveContacts.isEnabled)
        // the second day: all slots off but one, then a third slot on
        tap(f.binding.baseLoadV.rvWeek, 1)
        // Tab 0 turns every slot of the chosen day off. Tapping slots 2 and 6 then gives a mixed
        // day, shown as currentTab -1, meaning neither tab. Tab 1 turns all seven slots on.
        f.binding.baseLoadV.tabDayAll.getChildAt(0).performClick()
        assertEquals(0, f.binding.baseLoadV.tabDayAll.currentTab)
        tap(f.binding.baseLoadV.rvTime, 2)
        tap(f.binding.baseLoadV.rvTime, 6)
        assertEquals(listOf(false, false, true, false, false, false, true), f.slots)
        assertEquals(-1, f.binding.baseLoadV.tabDayAll.currentTab)
        assertTrue(f.days[1].hasSpot)
        assertTrue(f.binding.btSaveContacts.isEnabled)
        // the fourth day accepts all day
        tap(f.binding.baseLoadV.rvWeek, 3)
        f.binding.baseLoadV.tabDayAll.getChildAt(1).performClick()
        assertEquals(List(7) { true }, f.slots)
        // next week: its first day gets the first slot
        f.binding.btNext.performClick()
        // btNext fetches the next week from the server, so the test waits until its first day is
        // seven days ahead.
        waitFor { f.days[0].date == day(7) }
        assertEquals(View.VISIBLE, f.binding.btPrevious.visibility)
        tap(f.binding.baseLoadV.rvTime, 0)
        f.binding.btSaveContacts.performClick()
        // Saving closes the screen; waiting for it to disappear makes sure the save has finished
        // before reopening.
        waitFor { main.findFragment(SchedulingMainFragment::class.java) == null }

        openFromDrawer("排班设置")
        f = schedule()
        tap(f.binding.baseLoadV.rvWeek, 1)
        // The reopened week reads back the saved choices: day 1 with slots 2 and 6, day 3 on tab
        // 1, and next week's first day with only slot 0.
        assertEquals(listOf(false, false, true, false, false, false, true), f.slots)
        tap(f.binding.baseLoadV.rvWeek, 3)
        assertEquals(1, f.binding.baseLoadV.tabDayAll.currentTab)
        f.binding.btNext.performClick()
        waitFor { f.days[0].date == day(7) }
        assertEquals(listOf(true, false, false, false, false, false, false), f.slots)
    }

    @Test
    fun noneAndAllSetTheShownWeekAndTheScheduleGoesFourWeeksAhead() {
        openFromDrawer("排班设置")
        val f = schedule()
        assertEquals(View.INVISIBLE, f.binding.btPrevious.visibility)
        // Three presses reach the week starting 21 days ahead, where next hides, so four weeks
        // including this one can be scheduled.
        for (week in 1..3) {
            f.binding.btNext.performClick()
            waitFor { f.days[0].date == day(7L * week) }
        }
        assertEquals(View.INVISIBLE, f.binding.btNext.visibility)
        // Accept-all and none apply to every day of the shown week and set hasSpot together with
        // the matching flag on each day.
        f.binding.baseLoadV.btAcceptAll.performClick()
        assertTrue(f.days.all { it.hasSpot && it.isAcceptAll })
        assertEquals(List(7) { true }, f.slots)
        f.binding.baseLoadV.btNoAcceptAll.performClick()
        assertTrue(f.days.all { !it.hasSpot && it.isNoAcceptAll })
        assertEquals(0, f.binding.baseLoadV.tabDayAll.currentTab)
        for (week in 2 downTo 0) {
            // Unlike next, each previous press is checked with no wait, so earlier weeks are
            // expected to come back without a new server reply.
            f.binding.btPrevious.performClick()
            assertEquals(day(7L * week), f.days[0].date)
        }
        assertEquals(View.INVISIBLE, f.binding.btPrevious.visibility)
        assertEquals(View.VISIBLE, f.binding.btNext.visibility)
    }

    @Test
    fun leavingWithUnsavedChangesAsksFirst() {
        openFromDrawer("排班设置")
        val f = schedule()
        // Changing one slot leaves unsaved changes, so back shows a ConfirmDialog and keeps the
        // fragment until 离开 is pressed.
        tap(f.binding.baseLoadV.rvTime, 0)
        main.onBackPressed()
        AppStart.idle(50)
        val dialog = ShadowDialog.getLatestDialog() as ConfirmDialog
        assertTrue(dialog.isShowing)
        assertNotNull(main.findFragment(SchedulingMainFragment::class.java))
        AppStart.shown(dialog.window!!.decorView, "离开")!!.performClick()
        AppStart.idle(50)
        assertNull(main.findFragment(SchedulingMainFragment::class.java))
    }

    @Test
    fun aServiceAreaChosenIsSavedAndShown() {
        openFromDrawer("排班设置")
        val f = schedule()
        f.binding.tvRegion.performClick()
        // The dialog opens only after its region list arrives.
        waitFor { ShadowDialog.getLatestDialog() is ChooseAddressDialog }
        val dialog = ShadowDialog.getLatestDialog() as ChooseAddressDialog
        val decor = dialog.window!!.decorView
        assertNotNull(AppStart.shown(decor, "可服务区域"))
        val list = decor.findViewById<RecyclerView>(R.id.rv)!!
        fun tapRow(name: String) {
            // Scans only the laid-out rows and clicks every row whose subtree shows name.
            for (i in 0 until list.childCount) if (AppStart.shown(list.getChildAt(i), name) != null) list.getChildAt(i).performClick()
            AppStart.idle(50)
        }
        // Province and city share the name, so it is tapped twice as the list moves down a level;
        // the text joins levels with - and the chosen districts with 、.
        tapRow("北京市")
        tapRow("北京市")
        tapRow("东城区")
        tapRow("朝阳区")
        AppStart.shown(decor, "确定")!!.performClick()
        waitFor { f.binding.tvRegion.text.toString() == "北京市-北京市-东城区、朝阳区" }
        assertFalse(dialog.isShowing)

        main.onBackPressed()
        // Back leaves the schedule, and on reopening the region is expected to be read back from
        // the server.
        openFromDrawer("排班设置")
        val again = schedule()
        waitFor { again.binding.tvRegion.text.toString() == "北京市-北京市-东城区、朝阳区" }
    }

    @Test
    fun theCalendarMarksTheDaysWithTasksAndShowsTodaysTimeline() {
        openFromDrawer("工作日历")
        val f = main.findFragment(WorkCalendarFragment::class.java)
        val days = f.binding.rvCalendar.adapter as CalendarAdapter
        val events = f.binding.rvEvent.adapter as OneDayAdapter
        // Both adapters fill from the server, and the event list is filled last here.
        waitFor { events.data.isNotEmpty() }
        val today = LocalDate.now()
        assertEquals(today.format(DateTimeFormatter.ofPattern("yyyy年MM月")), f.binding.tvTitleTime.text.toString())
        assertEquals(today.toString(), days.data.single { it.isSelected }.dateString)
        // Tasks are seeded yesterday, today and tomorrow, but only days in the current month are
        // marked, so on the first or last day of a month the list has two entries.
        val marked = listOf(today.minusDays(1), today, today.plusDays(1)).filter { it.month == today.month }.map { it.toString() }
        assertEquals(marked, days.data.filter { it.hasSpot }.map { it.dateString })
        // dayOfWeek.value % 7 maps Monday to Sunday (1 to 7) onto 1 to 6 and 0, giving the leading
        // cells of a Sunday-first grid; a month starting on a Wednesday has 3. All cells outside
        // the month are counted, so no trailing cells are expected.
        assertEquals(today.withDayOfMonth(1).dayOfWeek.value % 7, days.data.count { !it.isInMonth })
        // today: 肿瘤筛查采血套餐 at 10:00, 术后伤口换药套餐 at 16:00, the other periods empty
        assertEquals(listOf(1, 2, 1, 1, 2, 1, 1), events.data.map { it.itemType })
        assertEquals("术后伤口换药套餐", events.data[4].taskBean.task_type_name)
        assertEquals(View.VISIBLE, f.binding.llDay.visibility)
        assertTrue(f.binding.baseLoadV.isShown)
    }

    @Test
    fun aDayWithSeveralTasksInOnePeriodListsThemAndATaskOpensItsDetail() {
        // order 1002 (tomorrow 09:00) is accepted beside the hotel task 2002 (tomorrow 09:30)
        val accept = URL(server.baseUrl() + "relievedcare/v1.2.1/task-order/receive-or-refuse?task_id=1002&type=1").openConnection() as HttpURLConnection
        accept.requestMethod = "POST"
        accept.setRequestProperty("token", server.token("13800138001"))
        assertTrue(accept.inputStream.reader().readText().contains("\"code\":2000"))
        openFromDrawer("工作日历")
        val f = main.findFragment(WorkCalendarFragment::class.java)
        val days = f.binding.rvCalendar.adapter as CalendarAdapter
        val events = f.binding.rvEvent.adapter as OneDayAdapter
        waitFor { events.data.isNotEmpty() }
        val tomorrow = LocalDate.now().plusDays(1)
        // When tomorrow falls on the 1st, it lies in the next month, which btNext opens with its
        // first day selected; otherwise its cell is tapped.
        if (tomorrow.dayOfMonth == 1) f.binding.btNext.performClick()
        else tap(f.binding.rvCalendar, days.data.indexOfFirst { it.dateString == tomorrow.toString() })
        // Type 3 is a period with several tasks, shown as a horizontal strip whose first entry
        // opens the task detail.
        waitFor { events.data.isNotEmpty() && events.data[0].itemType == 3 }
        assertEquals(listOf("体检采血套餐A", "酒店住客采样"), events.data[0].tasks.map { it.task_type_name }.sorted())
        val strip = f.binding.rvEvent.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView)!!
        strip.getChildAt(0).performClick()
        AppStart.idle(50)
        assertNotNull(main.findFragment(TaskOrderDetailsFragment::class.java))
    }

    @Test
    fun theNextMonthSelectsItsFirstDayAndPreviousComesBack() {
        openFromDrawer("工作日历")
        val f = main.findFragment(WorkCalendarFragment::class.java)
        val days = f.binding.rvCalendar.adapter as CalendarAdapter
        waitFor { days.data.isNotEmpty() }
        val month = DateTimeFormatter.ofPattern("yyyy年MM月")
        assertEquals(View.INVISIBLE, f.binding.btPrevious.visibility)
        f.binding.btNext.performClick()
        val next = LocalDate.now().plusMonths(1).withDayOfMonth(1)
        // A non-empty tvDay marks that the selected day's details have loaded.
        waitFor { days.data.any { it.isSelected } && f.binding.tvDay.text.isNotEmpty() }
        assertEquals(next.format(month), f.binding.tvTitleTime.text.toString())
        assertEquals(next.toString(), days.data.single { it.isSelected }.dateString)
        assertEquals(next.lengthOfMonth(), days.data.count { it.isInMonth })
        // Next hides after one month ahead, so the calendar reaches only the following month.
        assertEquals(View.INVISIBLE, f.binding.btNext.visibility)
        f.binding.btPrevious.performClick()
        waitFor { days.data.any { it.isSelected } }
        assertEquals(LocalDate.now().format(month), f.binding.tvTitleTime.text.toString())
        assertEquals(LocalDate.now().toString(), days.data.single { it.isSelected }.dateString)
    }
}
