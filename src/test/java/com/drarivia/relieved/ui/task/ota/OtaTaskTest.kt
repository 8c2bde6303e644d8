package com.drarivia.relieved.ui.task.ota

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.drarivia.relieved.AppStart
import com.drarivia.relieved.R
import com.drarivia.relieved.WithServer
import com.drarivia.relieved.ui.main.MainActivity
import com.drarivia.relieved.ui.main.MainFragment
import com.drarivia.relieved.ui.task.TaskOrderDetailsFragment
import me.yokeyword.fragmentation.ISupportFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Hotels with their task counts, one hotel's tasks, the history and the search. */
@RunWith(RobolectricTestRunner::class)
class OtaTaskTest : WithServer() {
    /** The hotels tab (page 2 of the main pager) for [mobile]. */
    private fun hotels(mobile: String): OtaTaskMainFragment {
        val main = AppStart.mainLoggedIn(server.token(mobile))
        val mainFragment = main.findFragment(MainFragment::class.java)
        AppStart.until("the main pages") { mainFragment.binding.viewPager.adapter != null }
        mainFragment.binding.viewPager.currentItem = 2
        return main.findFragment(OtaTaskMainFragment::class.java)
    }

    private fun texts(rv: RecyclerView, id: Int) = (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    private fun chips(rv: RecyclerView) = (0 until rv.childCount).map { (rv.getChildAt(it) as TextView).text.toString() }

    private fun buttons(row: View) = listOf(R.id.right_button1, R.id.right_button2, R.id.right_button3).map { row.findViewById<TextView>(it)!! }

    private fun <T> top(f: Fragment, cls: Class<T>): T where T : Fragment, T : ISupportFragment {
        AppStart.idle(100)
        return (f.requireActivity() as MainActivity).findFragment(cls)
    }

    /** Today's hotels to take, each "name(count)" with its three time buttons; a tab without time filter; an empty tab. */
    @Test
    fun hotelsListedWithTheirTimeButtons() {
        val f = hotels("13800138001")
        AppStart.until("two hotels") { texts(f.binding.rv, R.id.tv_title).size == 2 }
        // the selected status stands out from its strip
        val strip = ((f.binding.tab.parent as View).background as ColorDrawable).color
        assertTrue(ColorUtils.calculateContrast((AppStart.shown(f.binding.tab, "待接单") as TextView).currentTextColor, strip) > 3)
        assertEquals(listOf("如家酒店(静安寺店)(1)", "锦江之星(徐汇店)(1)"), texts(f.binding.rv, R.id.tv_title))
        assertEquals(listOf("上午(0)", "下午(0)", "夜间(1)"), buttons(f.binding.rv.getChildAt(1)).map { it.text.toString() })
        assertEquals(listOf("今天(2)", "明天(0)", "其他(0)"), chips(f.binding.tabTime))
        // 已完成: yesterday's task is under 其他.
        AppStart.shown(f.binding.tab, "已完成")!!.performClick()
        AppStart.until("a completed task under 其他") { chips(f.binding.tabTime).contains("其他(1)") }
        AppStart.shown(f.binding.tabTime, "其他(1)")!!.performClick()
        AppStart.until("one hotel") { texts(f.binding.rv, R.id.tv_title).size == 1 }
        assertEquals(listOf("如家酒店(静安寺店)(1)"), texts(f.binding.rv, R.id.tv_title))
        // 已取消 has no time filter, no time buttons and no hotels.
        AppStart.shown(f.binding.tab, "已取消")!!.performClick()
        AppStart.until("暂无数据") { AppStart.shown(f.view!!, "暂无数据") != null }
        assertEquals(View.GONE, f.binding.tabTime.visibility)
    }

    /** A nurse whose certification failed gets the certification panel instead of hotels. */
    @Test
    fun aNurseNotCertifiedIsAskedToCertify() {
        val f = hotels("13800138003")
        AppStart.until("the certification panel") { AppStart.shown(f.view!!, "去认证") != null }
        assertEquals(emptyList<String>(), texts(f.binding.rv, R.id.tv_title))
    }

    /** A hotel's evening button lists its evening tasks in hotel mode; a row opens the task. */
    @Test
    fun oneHotelsTasks() {
        val f = hotels("13800138001")
        AppStart.until("two hotels") { texts(f.binding.rv, R.id.tv_title).size == 2 }
        buttons(f.binding.rv.getChildAt(1))[2].performClick()
        val list = top(f, OtaTaskListFragment::class.java)
        AppStart.until("the hotel's evening task") { texts(list.binding.rv, R.id.hotel_name).size == 1 }
        assertEquals("待接单 - 今天", list.binding.toolbarTitleTv.text.toString())
        assertEquals(listOf("上午(0)", "下午(0)", "夜间(1)"), chips(list.binding.tabTime))
        assertEquals(listOf("锦江之星(徐汇店)"), texts(list.binding.rv, R.id.hotel_name))
        assertEquals(listOf("OTA"), texts(list.binding.rv, R.id.ota_tag))
        list.binding.rv.getChildAt(0).findViewById<View>(R.id.ll_task_item)!!.performClick()
        val detail = top(list, TaskOrderDetailsFragment::class.java)
        assertTrue(detail.isSupportVisible)
    }

    /** The history lists past hotel tasks; a keyword narrows it, clearing it lists all again. */
    @Test
    fun historyWithAndWithoutKeyword() {
        val f = hotels("13800138001")
        AppStart.until("the history button") { f.binding.btHistory.isShown }
        AppStart.idle(100)
        f.binding.btHistory.performClick()
        val history = top(f, OtaTaskHistoryListFragment::class.java)
        AppStart.until("the past hotel task") { texts(history.binding.rv, R.id.hotel_name).size == 1 }
        assertEquals(listOf("如家酒店(静安寺店)"), texts(history.binding.rv, R.id.hotel_name))
        history.binding.et.setText("锦江")
        history.binding.et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppStart.until("暂未找到任务单") { AppStart.shown(history.view!!, "暂未找到任务单") != null }
        history.binding.et.setText("")
        AppStart.until("the past hotel task again") { texts(history.binding.rv, R.id.hotel_name).size == 1 }
    }

    /** The search from the hotels tab finds hotel tasks by keyword; an empty keyword only prompts. */
    @Test
    fun searchByKeyword() {
        val f = hotels("13800138001")
        AppStart.until("the search button") { f.binding.btSearch.visibility == View.VISIBLE }
        AppStart.idle(100)
        f.binding.btSearch.performClick()
        val search = top(f, OtaTaskSearchListFragment::class.java)
        assertEquals("酒店任务搜索", search.binding.toolbarTitleTv.text.toString())
        search.binding.et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        search.binding.et.setText("施先生")
        search.binding.et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppStart.until("the task found") { texts(search.binding.rv, R.id.hotel_name).size == 1 }
        assertEquals(listOf("如家酒店(静安寺店)"), texts(search.binding.rv, R.id.hotel_name))
    }
}
