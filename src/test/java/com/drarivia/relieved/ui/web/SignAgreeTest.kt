/*
 * Walks the consent flow from an order's detail to the signed PDF: it opens SignAgreeFragment,
 * checks the viewer url, starts SignActivity from the captured intent and draws on it with
 * synthetic touch events. It then confirms the signature and passes the activity result back to
 * MainActivity through receiveResult, because Robolectric does not deliver it by itself. Finally
 * it waits for the viewer to load the signed file and for the detail to switch to view-only.
 */
package com.drarivia.relieved.ui.web

import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import com.drarivia.relieved.AppStart
import com.drarivia.relieved.R
import com.drarivia.relieved.WithServer
import com.drarivia.relieved.ui.main.MainFragment
import com.drarivia.relieved.ui.main.SignActivity
import com.drarivia.relieved.ui.task.TaskOrderDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The informed consent signed by hand from the order's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class SignAgreeTest : WithServer() {
    @Test
    fun aDrawnSignatureIsSubmittedAndTheSignedPdfShown() {
        val main = AppStart.mainLoggedIn(server.token("13800138001"))
        main.findFragment(MainFragment::class.java).start(TaskOrderDetailsFragment.newInstance("1004"))
        val detail = main.findFragment(TaskOrderDetailsFragment::class.java)
        AppStart.until("the consent card") { detail.binding.signAgree.btGoSign.isShown }
        detail.binding.signAgree.btGoSign.performClick()
        AppStart.idle(100)
        val sign = main.findFragment(SignAgreeFragment::class.java)
        val web = sign.binding.baseLoadV.view as WebView
        // The PDF is shown through a bundled asset page with the document url appended as the
        // query, so each url checked below is this prefix followed by a file name.
        val viewer = "file:///android_asset/pdf/index.html?" + server.baseUrl() + "pdf/1004/"
        assertEquals(viewer + "consent.pdf", shadowOf(web).lastLoadedUrl)
        // The submit button is expected to show only after progress reaches 100 and 2500 ms of
        // looper time pass.
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)
        AppStart.idle(2500)
        assertTrue(sign.binding.btSubmitVoucher.isShown)
        sign.binding.btSubmitVoucher.performClick()
        val request = AppStart.next()!!
        val board = AppStart.start(request) as SignActivity
        val root = board.window.decorView
        val submit = AppStart.shown(root, "提交")!!
        val drawing = board.findViewById<View>(R.id.drawingLabel)!!
        // One stroke goes down at (20,20), moves to (90,90) and goes up there; every event uses
        // time 0 and meta state 0.
        fun stroke() = listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 90f, MotionEvent.ACTION_UP to 90f)
            .forEach { (action, x) -> drawing.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, x, 0)) }
        assertFalse(submit.isEnabled)
        stroke()
        assertTrue(submit.isEnabled)
        // 重写 clears the board and disables submit again, so the second stroke is the one that gets
        // submitted.
        AppStart.shown(root, "重写")!!.performClick()
        assertFalse(submit.isEnabled)
        stroke()
        submit.performClick()
        AppStart.idle(50)
        val confirm = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(AppStart.shown(confirm, "是否确认签署，签字确认后将无法修改") != null)
        AppStart.shown(confirm, "确认")!!.performClick()
        AppStart.idle(100)
        assertTrue(board.isFinishing)
        // The result carries the path of the saved signature image, and that file must not be
        // empty.
        assertTrue(File(shadowOf(board).resultIntent.getStringExtra("sign_image_path")!!).length() > 0)
        shadowOf(main).receiveResult(request, shadowOf(board).resultCode, shadowOf(board).resultIntent)
        AppStart.until("the signed PDF") { shadowOf(web).lastLoadedUrl == viewer + "consent-signed.pdf" }
        assertTrue(AppStart.get(server.baseUrl() + "pdf/1004/consent-signed.pdf").startsWith("%PDF"))
        // SIGN_SUBMIT_SUCCESS reloaded the detail: the consent is now only to be viewed.
        sign.pop()
        AppStart.until("the detail reloaded") { detail.binding.signAgree.btGoSeeing.isShown }
    }
}
