/*
 * Drives the logged-in main screen under Robolectric against the WithServer test server. A click
 * on btn_more_work of home card 8 opens ArticleFragment. Its adapter must fill a first page of 10
 * rows and, after a scroll to the end, an eleventh. A click on the first row pushes a WebFragment
 * to the top of the stack. Its title and the URL its WebView last loaded must match article 4.
 */
package com.drarivia.relieved.ui.read

import android.view.View
import com.drarivia.relieved.AppStart
import com.drarivia.relieved.R
import com.drarivia.relieved.WithServer
import com.drarivia.relieved.ui.read.adapter.ArticleFragmentAdapter
import com.drarivia.relieved.ui.web.WebFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An article list from the home card's "more", page by page; a row opens the article. */
@RunWith(RobolectricTestRunner::class)
class ArticleTest : WithServer() {
    @Test
    fun theRulesListLoadsPageByPageAndARowOpensItsArticle() {
        val main = AppStart.mainLoggedIn(server.token("13800138001"))
        AppStart.idle(100)
        AppStart.homeCard(main, 8).findViewById<View>(R.id.btn_more_work)!!.performClick()
        AppStart.idle(100)
        val list = main.findFragment(ArticleFragment::class.java)
        assertEquals("平台规范制度", list.binding.toolbarTitleTv.text.toString())
        val rv = list.binding.rv
        val rows = rv.adapter as ArticleFragmentAdapter
        AppStart.until("the first page") { rows.data.size == 10 }
        // Scrolling to the last index is the step expected to fetch the next page. The count then
        // goes from 10 to 11, so that page held one article.
        rv.scrollToPosition(rows.itemCount - 1)
        AppStart.until("the second page") { rows.data.size == 11 }
        assertEquals("着装与仪容规范", rows.data[10].title)
        rv.scrollToPosition(0)
        AppStart.idle(50)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppStart.idle(100)
        val article = main.supportFragmentManager.fragments.last() as WebFragment
        AppStart.until("the article") { article.binding.toolbarTitleTv.text.isNotEmpty() }
        assertEquals("佣金结算与提现规则", article.binding.toolbarTitleTv.text.toString())
        assertEquals(server.baseUrl() + "h5/article/4", shadowOf(article.binding.baseLoadV.view as android.webkit.WebView).lastLoadedUrl)
    }
}
