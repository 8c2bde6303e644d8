/*
 * Tests the message centre reached from the bell in the main shell. open() logs in, taps the bell
 * and waits for rows. tab() switches tabs, which reloads rows and counts. dot() reads a row's
 * unread marker. A tap marks one message read, while the tab titles show new counts only after a
 * reload. The title action marks every message read. A business message's row opens the task order
 * it names.
 */
package com.drarivia.relieved.ui.main

import android.view.View
import com.drarivia.relieved.AppStart
import com.drarivia.relieved.R
import com.drarivia.relieved.WithServer
import com.drarivia.relieved.ui.main.a.MessageAdapter
import com.drarivia.relieved.ui.task.TaskOrderDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The message centre, opened from the shell's bell; a row's redirect goes through BannerClickHandler. */
@RunWith(RobolectricTestRunner::class)
class MessageTest : WithServer() {
    private lateinit var main: MainActivity
    private lateinit var messages: MessageFragment
    /**
     * A getter, so each read picks up the adapter currently attached after a reload.
     */
    private val rows get() = messages.binding.rv.adapter as MessageAdapter

    private fun open() {
        main = AppStart.mainLoggedIn(server.token("13800138001"))
        AppStart.idle(100)
        main.findFragment(MainFragment::class.java).binding.imageAction.performClick()
        AppStart.idle(50)
        messages = main.findFragment(MessageFragment::class.java)
        AppStart.until("the messages") { rows.data.isNotEmpty() }
    }

    /** Taps a tab, which reloads the list and the counts. */
    private fun tab(index: Int) {
        messages.binding.tab.getChildAt(index).performClick()
        AppStart.idle(50)
        AppStart.until("the messages") { rows.data.isNotEmpty() }
    }

    /**
     * The row must already be laid out. Otherwise findViewHolderForAdapterPosition gives null and
     * the !! throws.
     */
    private fun dot(position: Int) = messages.binding.rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.marqueIcon)!!.visibility

    private val tabs get() = messages.binding.tab.tabEntityList.map { it.tabTitle }

    @Test
    fun messagesAreMarkedReadOneByOneAndAllAtOnce() {
        open()
        assertEquals("系统消息(1)", tabs[0])
        assertEquals(listOf("系统升级通知", "服务规范更新"), rows.data.map { it.title })
        assertEquals(View.VISIBLE, dot(0))
        assertEquals(View.GONE, dot(1))
        messages.binding.rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppStart.idle(50)
        // The dot goes away at once, but the tab title still says 1 until tab(1) reloads the
        // counts.
        assertEquals(View.GONE, dot(0))
        tab(1)
        assertEquals("系统消息(0)", tabs[0])
        messages.binding.titleText.performClick()
        // Marking all read is asynchronous, so this waits until every row's status is 1.
        AppStart.until("every message read") { rows.data.all { it.status == 1 } }
        tab(0)
        assertEquals("消息(0)", messages.binding.toolbarTitleTv.text.toString())
        assertEquals(listOf("系统消息(0)", "业务通知(0)"), tabs)
    }

    @Test
    fun aBusinessMessageOpensItsTaskOrder() {
        open()
        tab(1)
        assertEquals("新任务单", rows.data[0].title)
        messages.binding.rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppStart.idle(50)
        val detail = main.supportFragmentManager.fragments.last() as TaskOrderDetailsFragment
        // The task id arrives as a String argument.
        assertEquals("1001", detail.arguments!!.getString("task_id"))
    }
}
