/*
 * Tests WebFragment's page loading, its JavaScript bridge handlers and back navigation, with an
 * article from the home feed opened before each test. engine reaches the ShadowWebView behind the
 * fragment, and js invokes the bridge's send method by reflection with a message whose callbackId
 * is js_1, so each reply asserted carries responseId js_1. pageFinished fires onPageFinished,
 * after which the app is expected to push the user token to the page. top is the last fragment in
 * the manager and is read as the page that a bridge call has just opened.
 */
package com.drarivia.relieved.ui.web

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import com.drarivia.relieved.AppStart
import com.drarivia.relieved.WithServer
import com.drarivia.relieved.ui.main.MainActivity
import com.drarivia.relieved.ui.user.LoginContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

/**
 * An article's web page and its JavaScript bridge. Robolectric runs no JavaScript, so the
 * page's calls come in through the bridge's own entry point (WVJBInterface.send, what its script
 * calls), and what the app sends to the page is read from the evaluated JavaScript.
 */
@RunWith(RobolectricTestRunner::class)
class WebTest : WithServer() {
    private lateinit var main: MainActivity
    private lateinit var article: WebFragment

    /** The engine under a page of the WebFragment (the X5 view falls back to the system one). */
    private fun engine(web: WebFragment): ShadowWebView = shadowOf(web.binding.baseLoadV.view as android.webkit.WebView)

    private val top get() = main.supportFragmentManager.fragments.last()

    /** Opens the first article of the home feed, as a tap on it does. */
    @Before
    fun openArticle() {
        main = AppStart.mainLoggedIn(server.token("13800138001"))
        AppStart.idle(100)
        AppStart.homeCard(main, 10).performClick()
        AppStart.idle(50)
        article = main.findFragment(WebFragment::class.java)
        // The title is filled in from the server, so a non-empty toolbar title marks the article
        // as loaded.
        AppStart.until("the article") { article.binding.toolbarTitleTv.text.isNotEmpty() }
    }

    /** The page's script calling a native handler. */
    private fun js(handler: String, data: String) {
        val bridge = engine(article).getJavascriptInterface("WVJBInterface")
        // isAccessible is set before invoke. The message is assembled as raw JSON text, so data
        // must already be valid JSON, for example {} or an object literal.
        bridge.javaClass.getMethod("send", String::class.java).apply { isAccessible = true }
            .invoke(bridge, "{\"handlerName\":\"$handler\",\"data\":$data,\"callbackId\":\"js_1\"}")
        // The idle lets the handler's reply and any fragment transaction run before the caller
        // asserts.
        AppStart.idle(100)
    }

    private fun pageFinished() {
        val engine = engine(article)
        // Reports the last loaded url as the finished one, which is what the WebView would pass
        // for the current page.
        engine.webViewClient.onPageFinished(article.binding.baseLoadV.view as android.webkit.WebView, engine.lastLoadedUrl)
        AppStart.idle(50)
    }

    @Test
    fun theArticlePageGetsTheUserTokenAndAnswersToItsCalls() {
        assertEquals("冬季老年人居家护理要点", article.binding.toolbarTitleTv.text.toString())
        assertEquals(server.baseUrl() + "h5/article/7", engine(article).lastLoadedUrl)
        // the progress bar runs to its end and hides
        engine(article).webChromeClient.onProgressChanged(article.binding.baseLoadV.view as android.webkit.WebView, 100)
        // 3100 ms of looper time lets the bar finish and hide after progress 100.
        AppStart.idle(3100)
        assertEquals(View.INVISIBLE, article.binding.topProgress.visibility)
        pageFinished()
        // On page finish the app sends a userToken message holding the seed user's token, under
        // its own callbackId native_1.
        assertEquals("WebViewJavascriptBridge._handleMessageFromNative({\"handlerName\":\"userToken\",\"data\":\"" +
            server.token("13800138001") + "\",\"callbackId\":\"native_1\"});", engine(article).lastEvaluatedJavascript)
        js("appCall", "{\"tel\":\"10086\"}")
        assertEquals("WebViewJavascriptBridge._handleMessageFromNative({\"responseId\":\"js_1\",\"responseData\":\"android_appCall\"});",
            engine(article).lastEvaluatedJavascript)
        // appCall answers the page first and then starts a dial intent with the tel value from
        // data.
        val dial = AppStart.next()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:10086", dial.dataString)
    }

    @Test
    fun appAddressAnswersThePageWithTheLocationFixsAddress() {
        // Granting the permission lets appAddress request a location; its reply is evaluated only
        // after the simulated fix arrives.
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        pageFinished()
        js("appAddress", "{}")
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.19; longitude = 121.43; time = System.currentTimeMillis() }
        shadowOf(main.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        AppStart.idle(100)
        // the fix's address as the location client gives it (Robolectric's geocoder knows none)
        assertEquals("WebViewJavascriptBridge._handleMessageFromNative({\"responseId\":\"js_1\",\"responseData\":{\"name\":\"\"}});",
            engine(article).lastEvaluatedJavascript)
    }

    @Test
    fun newPageWebAndOpenPdfOpenPagesAboveTheArticle() {
        // A report_url with an html path loads as it is, while one ending in .pdf loads through
        // the asset viewer with the url as query. Each back press in between pops the new page, so
        // top is the newly opened page each time.
        js("newPageWeb", "{\"report_url\":\"${server.baseUrl()}h5/article/8\"}")
        assertEquals(server.baseUrl() + "h5/article/8", engine(top as WebFragment).lastLoadedUrl)
        main.onBackPressed()
        AppStart.idle(50)
        js("newPageWeb", "{\"report_url\":\"${server.baseUrl()}report.pdf\"}")
        assertEquals("file:///android_asset/pdf/index.html?${server.baseUrl()}report.pdf", engine(top as WebFragment).lastLoadedUrl)
        main.onBackPressed()
        AppStart.idle(50)
        // open_pdf_android instead loads the PDF url directly and titles the page PDF报告查看.
        js("open_pdf_android", "{\"report_url\":\"${server.baseUrl()}report.pdf\"}")
        val pdf = top as WebFragment
        assertEquals("PDF报告查看", pdf.binding.toolbarTitleTv.text.toString())
        assertEquals(server.baseUrl() + "report.pdf", engine(pdf).lastLoadedUrl)
    }

    @Test
    fun appClickOpensTheBannersTarget() {
        // redirect_type 1 opens a WebFragment titled and loaded from the message, while
        // redirect_type 2 with path register opens LoginContainerFragment.
        js("appClick", "{\"redirect_type\":1,\"title\":\"安全守则\",\"path\":\"${server.baseUrl()}h5/security/3\"}")
        val page = top as WebFragment
        assertEquals("安全守则", page.binding.toolbarTitleTv.text.toString())
        assertEquals(server.baseUrl() + "h5/security/3", engine(page).lastLoadedUrl)
        main.onBackPressed()
        AppStart.idle(50)
        js("appClick", "{\"redirect_type\":2,\"path\":\"register\"}")
        assertTrue(top is LoginContainerFragment)
    }

    @Test
    fun backGoesThroughThePageHistoryBeforeLeavingThePage() {
        // the user followed a link inside the article
        engine(article).pushEntryToHistory(server.baseUrl() + "h5/article/7")
        engine(article).pushEntryToHistory(server.baseUrl() + "h5/article/8")
        main.onBackPressed()
        AppStart.idle(50)
        assertSame(article, top)
        assertEquals(1, engine(article).goBackInvocations)
        main.onBackPressed()
        AppStart.idle(50)
        assertTrue(top !is WebFragment)
    }
}
