/*
 * Drives the logged-in main screen's task list tab under Robolectric against the server from
 * WithServer. It checks the status tabs, the day chips, the area filter, accepting an order from a
 * row and the keyword search. openTasks must run first in each test: it logs in, switches the main
 * pager to page 1 and stores the activity and TaskMainFragment in the fields the helpers read.
 * Each action that reloads the list is followed by loaded, which polls until the presenter's
 * isBackEnabled flag is false, so the assertions read the settled adapter data.
 */
package com.drarivia.relieved.ui.task.main

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.drarivia.relieved.AppStart
import com.drarivia.relieved.R
import com.drarivia.relieved.WithServer
import com.drarivia.relieved.ui.user.authentication.AuthenticationMainFragment
import com.drarivia.relieved.ui.dialog.ChooseAddressDialog
import com.drarivia.relieved.ui.main.MainActivity
import com.drarivia.relieved.ui.main.MainFragment
import com.drarivia.relieved.ui.task.TaskOrderDetailsFragment
import com.drarivia.relieved.ui.task.a.TaskBaseAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The task list's tabs, day chips and area filter, accepting from the list, and the search. */
@RunWith(RobolectricTestRunner::class)
class TaskListScreenTest : WithServer() {
    /**
     * Set only by openTasks; reading main or tasks before that call throws an uninitialized
     * lateinit error.
     */
    private lateinit var main: MainActivity
    private lateinit var tasks: TaskMainFragment

    /** The second tab of the main screen, as the nurse [mobile] sees it once it has loaded. */
    private fun openTasks(mobile: String = "13800138001", loads: Boolean = true) {
        // The token for the given mobile starts the shell already logged in as that nurse; item 1
        // of the pager below is the task list page.
        main = AppStart.mainLoggedIn(server.token(mobile))
        main.findFragment(MainFragment::class.java).binding.viewPager.currentItem = 1
        // Gives the pager time to attach the page's fragment before findFragment looks it up.
        AppStart.idle(100)
        tasks = main.findFragment(TaskMainFragment::class.java)
        // The uncertified-nurse test passes false and waits for its certification panel instead of
        // the list.
        if (loads) loaded(tasks)
    }

    /**
     * Takes any TaskListBaseFragment, so both the main list and the search fragment can wait on
     * it; the wait ends once presenter.isBackEnabled reads false.
     */
    private fun loaded(list: com.drarivia.relieved.ui.task.TaskListBaseFragment<*>) =
        AppStart.until("the list") { !list.presenter.isBackEnabled }

    /**
     * Returns the task_id of every adapter item in adapter order, including rows not laid out on
     * screen.
     */
    private fun ids(rv: RecyclerView) = (rv.adapter as TaskBaseAdapter).data.map { it.task_id }

    /**
     * Renders each day chip as title plus "(num)", so a chip titled 其他 with num 1 gives "其他(1)"
     * and the whole strip compares against one list.
     */
    private fun chips() = (tasks.binding.tabTime.adapter as com.drarivia.relieved.ui.task.a.TabTimeAdapter).data.map { it.title + "(" + it.num + ")" }

    /**
     * Clicks the tab strip child at the given index, with 0 being the first status, then waits for
     * the reload that the click starts.
     */
    private fun tab(position: Int) {
        tasks.binding.tab.getChildAt(position).performClick()
        loaded(tasks)
    }

    /**
     * The idle lets the chip strip bind its holders; findViewHolderForAdapterPosition returns null
     * for an unbound position, and the !! would then throw.
     */
    private fun chip(position: Int) {
        AppStart.idle(100)
        tasks.binding.tabTime.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        loaded(tasks)
    }

    /**
     * Scrolls first because only bound rows have a view holder; an absent taskId gives index -1,
     * and the lookup then fails.
     */
    private fun row(rv: RecyclerView, taskId: String): View {
        rv.scrollToPosition(ids(rv).indexOf(taskId))
        AppStart.idle(100)
        return rv.findViewHolderForAdapterPosition(ids(rv).indexOf(taskId))!!.itemView
    }

    @Test
    fun statusTabsAndDayChipsFilterTheOrders() {
        openTasks()
        assertEquals(listOf("待接单", "已接单", "已完成", "已取消", "异常单"), tasks.binding.tab.tabEntityList.map { it.tabTitle })
        assertTrue(ids(tasks.binding.rv).contains("1001"))
        // Tab 3 is the fourth status; its list holds only order 1006, and its chips count 0, 0 and
        // 1.
        tab(3)
        assertEquals(listOf("1006"), ids(tasks.binding.rv))
        assertEquals(listOf("今天(0)", "明天(0)", "其他(1)"), chips())
        // Tapping chip 0 filters the list to that day, which is empty here.
        chip(0)
        assertNotNull(AppStart.shown(tasks.binding.root, "暂无数据"))
        // Tapping the same chip a second time clears the filter, and the full list for the tab
        // returns.
        chip(0)
        assertEquals(listOf("1006"), ids(tasks.binding.rv))
        tab(4)
        assertEquals(listOf("1007"), ids(tasks.binding.rv))
        assertNotNull(AppStart.shown(tasks.binding.root, "异常原因：联系不上用户"))
    }

    @Test
    fun theAreaFilterNarrowsTheListToADistrict() {
        openTasks()
        tab(1)
        assertTrue(ids(tasks.binding.rv).containsAll(listOf("1003", "1004", "1008", "1009")))
        // The city button opens ChooseAddressDialog, which appears only after the click has been
        // processed, hence the wait.
        AppStart.shown(tasks.binding.root, "城市")!!.performClick()
        AppStart.until("the area dialog") { ShadowDialog.getLatestDialog() is ChooseAddressDialog }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        AppStart.idle(100)
        // Each tap moves the dialog's list one level down (province, city, then district), so the
        // same name is tapped twice; the click goes to the matched text's parent row.
        for (place in listOf("上海市", "上海市", "徐汇区")) {
            AppStart.idle(100)
            (AppStart.shown(dialog.findViewById(R.id.rv)!!, place)!!.parent as View).performClick()
        }
        AppStart.shown(dialog, "确定")!!.performClick()
        loaded(tasks)
        assertEquals("上海市-上海市-徐汇区", tasks.binding.btCity.text.toString())
        // Of the accepted tab's orders, only 1003 and 1004 lie in that district, so 1008 and 1009
        // drop out.
        assertEquals(listOf("1003", "1004"), ids(tasks.binding.rv))
    }

    @Test
    fun anUncertifiedNurseIsSentToCertification() {
        // This nurse is not certified, so the list is not awaited; the test polls for the 去认证
        // panel instead.
        openTasks("13800138003", loads = false)
        AppStart.until("去认证") { AppStart.shown(tasks.binding.root, "去认证") != null }
        assertEquals(0, tasks.binding.rv.adapter!!.itemCount)
        AppStart.shown(tasks.binding.root, "去认证")!!.performClick()
        AppStart.idle(100)
        assertTrue(main.findFragment(AuthenticationMainFragment::class.java).isSupportVisible)
    }

    @Test
    fun acceptingFromTheListMovesTheOrderToAccepted() {
        openTasks()
        // tv_receive_order on order 1002's row starts accepting, which first asks for confirmation
        // in a dialog.
        row(tasks.binding.rv, "1002").findViewById<View>(R.id.tv_receive_order)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        AppStart.idle(100)
        assertNotNull(AppStart.shown(dialog, "确认接单"))
        AppStart.shown(dialog, "是")!!.performClick()
        // Both conditions are needed: the reload must have finished and 1002 must be gone, because
        // an earlier finished load could still list it.
        AppStart.until("the list reloaded without it") { !tasks.presenter.isBackEnabled && !ids(tasks.binding.rv).contains("1002") }
        tab(1)
        assertTrue(ids(tasks.binding.rv).contains("1002"))
    }

    @Test
    fun searchFindsOrdersByKeywordAndOpensOne() {
        openTasks()
        tasks.binding.btSearch.performClick()
        AppStart.idle(100)
        val search = main.findFragment(TaskSearchListFragment::class.java)
        val field = search.binding.et
        // Searching with the field still empty only toasts a prompt, so there is no load to wait
        // for.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppStart.idle(100)
        assertEquals("请输入关键字搜索", ShadowToast.getTextOfLatestToast())
        field.setText("没有这个地址")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        loaded(search)
        assertNotNull(AppStart.shown(search.binding.root.rootView, "暂未找到任务单"))
        field.setText("康定路")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        loaded(search)
        assertEquals(listOf("1008", "1009"), ids(search.binding.rv))
        // Clicking ll_task_item opens TaskOrderDetailsFragment for that row; the test checks this
        // through the fragment's presenter taskId.
        row(search.binding.rv, "1009").findViewById<View>(R.id.ll_task_item)!!.performClick()
        AppStart.idle(100)
        assertEquals("1009", main.findFragment(TaskOrderDetailsFragment::class.java).presenter.taskId)
    }
}
