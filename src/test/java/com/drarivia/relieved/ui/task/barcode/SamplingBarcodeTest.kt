/*
 * Runs the two barcode-entry screens reached from TaskOrderDetailsFragment, for AiDiKan order 1002
 * and JinYu order 1003, under Robolectric against the test server. A class-level setup first
 * changes both orders on the server so that their detail offers the barcode card. openBarcodes
 * starts that detail from MainFragment, presses the input button and returns the reified screen
 * once its list has rows. The helpers type into the open EditDialog, answer ScanCodeActivity with
 * or without a code, and read the latest toast or dialog. Each test checks validation messages in
 * order, then submits and reopens the screen to see what the server kept.
 */
package com.drarivia.relieved.ui.task.barcode

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drarivia.relieved.AppStart
import com.drarivia.relieved.R
import com.drarivia.relieved.WithServer
import com.drarivia.relieved.ui.main.MainActivity
import com.drarivia.relieved.ui.main.MainFragment
import com.drarivia.relieved.ui.task.TaskOrderDetailsFragment
import com.library.zxing.ScanCodeActivity
import me.yokeyword.fragmentation.ISupportFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Barcodes of both sampling kinds entered from the order's detail, typed or scanned. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class SamplingBarcodeTest : WithServer() {
    companion object {
        /**
         * This runs once before the class's tests, so each test starts from the orders as set
         * here.
         */
        @BeforeClass @JvmStatic
        fun takeOrders() {
            // Order 1002 (AiDiKan) taken by 王芳 and 1003 (JinYu) both arrived: the barcode card is open.
            server.setOrder("1002", "status", 1)
            server.setOrder("1002", "nurse_id", 1001)
            server.setOrder("1002", "nurse_status", 2)
            server.setOrder("1003", "nurse_status", 2)
        }
    }

    private lateinit var main: MainActivity
    /**
     * Each openBarcodes call replaces both. submit and the modify steps read detail after the
     * barcode screen has closed.
     */
    private lateinit var detail: TaskOrderDetailsFragment

    /** The order's detail, opened as the home cards open it, then its barcode card's input button; [tubes]: the screen's tube list. */
    private inline fun <reified T : ISupportFragment> openBarcodes(taskId: String, crossinline tubes: (T) -> RecyclerView): T {
        // Each test logs in again, so no activity state carries over from an earlier test.
        main = AppStart.mainLoggedIn(server.token("13800138001"))
        // The detail is started straight from MainFragment with newInstance, skipping the task
        // list.
        main.findFragment(MainFragment::class.java).start(TaskOrderDetailsFragment.newInstance(taskId))
        detail = main.findFragment(TaskOrderDetailsFragment::class.java)
        AppStart.until("the barcode card") { detail.binding.barCode.btBarCodeInput.isShown }
        detail.binding.barCode.btBarCodeInput.performClick()
        // The screen is looked up by T's class while polling. More than one row means rows have
        // arrived beyond the first, which on the AiDiKan screen is a header.
        AppStart.until("the tubes") { main.findFragment(T::class.java)?.let { tubes(it).adapter!!.itemCount > 1 } == true }
        AppStart.idle(100)
        return main.findFragment(T::class.java)
    }

    /**
     * The idle gives the RecyclerView a layout pass. A position that is not laid out has no
     * holder, and the !! then fails the test.
     */
    private fun row(rv: RecyclerView, position: Int): View {
        AppStart.idle(50)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun click(root: View, id: Int) {
        root.findViewById<View>(id)!!.performClick()
        AppStart.idle(50)
    }

    /** Types into the EditDialog that is open and confirms it. */
    private fun type(text: String) {
        // The idle lets the dialog opened by the previous click appear before the latest dialog is
        // read.
        AppStart.idle(50)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.content_tv)!!.setText(text)
        dialog.findViewById<View>(R.id.confirmBt)!!.performClick()
        AppStart.idle(50)
    }

    /** Answers the ScanCodeActivity the screen started (request 5000) with [code], or with no data. */
    private fun scanned(code: String?) {
        // next() takes the next started intent. The class assertion ensures that the scan, and not
        // some other start, is the one being answered.
        val scan = AppStart.next()!!
        assertEquals(ScanCodeActivity::class.java.name, scan.component!!.className)
        // A null code sends RESULT_OK with no Intent at all, which the screen reports as a failed
        // scan.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, code?.let { Intent().putExtra("qr_scan_result", it) })
        AppStart.idle(50)
    }

    private fun toast(): String? {
        AppStart.idle(50)
        return ShadowToast.getTextOfLatestToast()
    }

    private fun dialogShowing(text: String): Dialog {
        AppStart.idle(50)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(AppStart.shown(dialog.window!!.decorView, text) != null)
        return dialog
    }

    /** Confirms the sampling dialog and waits until the screen is gone and the detail has reloaded. */
    private fun <T : ISupportFragment> submit(screen: Class<T>, dialogText: String) {
        val dialog = dialogShowing(dialogText)
        dialog.findViewById<View>(R.id.confirmBt)!!.performClick()
        // The screen has left the stack and the detail shows the modify button, which appears once
        // the barcodes are saved.
        AppStart.until("the detail reloaded") { main.findFragment(screen) == null && detail.binding.barCode.btBarCodeModify.isShown }
    }

    @Test
    fun aiDiKanTubesCountedAndCodedAreSubmittedAfterEachCheck() {
        // baseLoadV is the AiDiKan list. Row 0 is a header with posture and urine inputs, and rows
        // 1 and 2 are tubes with plus, barcode and scan controls.
        val screen: TaskInputBarcodeAiDiKanFragment = openBarcodes("1002") { it.binding.baseLoadV }
        val rv = screen.binding.baseLoadV
        val header = row(rv, 0)
        // Confirm reports the first failing check, in this order: posture, urine volume, tube
        // count, count consistency, barcodes. Each later step supplies only the missing input.
        screen.binding.btConfirm.performClick()
        assertEquals("请选择体位", toast())
        row(header.findViewById(R.id.rv_position)!!, 1).performClick()
        screen.binding.btConfirm.performClick()
        assertEquals("请输入尿量", toast())
        click(header, R.id.et_urine_output)
        type("1500")
        screen.binding.btConfirm.performClick()
        assertEquals("请选择 紫色采血管 数量", toast())
        // One plus on row 1 passes the missing-count check but gives a count mismatch. A second
        // plus on row 1 and one on row 2 then move the check on to barcodes.
        click(row(rv, 1), R.id.bt_plus)
        screen.binding.btConfirm.performClick()
        assertEquals("紫色采血管 数量不一致", toast())
        click(row(rv, 1), R.id.bt_plus)
        click(row(rv, 2), R.id.bt_plus)
        screen.binding.btConfirm.performClick()
        assertEquals("紫色采血管 请输入/扫描条码", toast())
        click(row(rv, 1), R.id.et_barcode)
        type("AD12345678")
        // Row 1 is typed and row 2 scanned, so both input paths end up in the submission.
        click(row(rv, 2), R.id.bt_scan_code)
        scanned("AD87654321")
        assertEquals("AD87654321", row(rv, 2).findViewById<TextView>(R.id.et_barcode)!!.text.toString())
        screen.binding.btConfirm.performClick()
        submit(TaskInputBarcodeAiDiKanFragment::class.java, "AD87654321")
        // Opened to modify: what the server kept comes back.
        detail.binding.barCode.btBarCodeModify.performClick()
        AppStart.until("the screen to modify") { main.findFragment(TaskInputBarcodeAiDiKanFragment::class.java) != null }
        val again = main.findFragment(TaskInputBarcodeAiDiKanFragment::class.java).binding.baseLoadV
        // Three rows on reopen are the header and the two tubes, with the typed code and the count
        // of 2 from the two taps.
        AppStart.until("the kept tubes") { again.adapter!!.itemCount == 3 }
        assertEquals("AD12345678", row(again, 1).findViewById<TextView>(R.id.et_barcode)!!.text.toString())
        assertEquals("2", row(again, 1).findViewById<TextView>(R.id.tv_number)!!.text.toString())
    }

    @Test
    fun wrongOrFailedAiDiKanCodesLeaveTheTubeUncoded() {
        val screen: TaskInputBarcodeAiDiKanFragment = openBarcodes("1002") { it.binding.baseLoadV }
        val rv = screen.binding.baseLoadV
        // The code before the bad inputs; it is compared at the end to show that none of them
        // changed the row.
        val before = row(rv, 2).findViewById<TextView>(R.id.et_barcode)!!.text.toString()
        click(row(rv, 2), R.id.et_barcode)
        type("AD123")
        // AD123 fails the 10-character length check. XX12345678 has 10 characters but lacks the AD
        // prefix. A scan with no data gives 扫码失败.
        assertEquals("请输入/扫描10位条码", toast())
        click(row(rv, 2), R.id.et_barcode)
        type("XX12345678")
        assertEquals("请输入/扫描AD开头的条码", toast())
        click(row(rv, 2), R.id.bt_scan_code)
        scanned(null)
        assertEquals("扫码失败", toast())
        assertEquals(before, row(rv, 2).findViewById<TextView>(R.id.et_barcode)!!.text.toString())
    }

    @Test
    fun jinYuScannedMainCodeAndPickedSubCodesAreSubmitted() {
        val screen: TaskInputBarcodeJinYuFragment = openBarcodes("1003") { it.binding.rv }
        screen.binding.confirmBt.performClick()
        assertEquals("请输入/扫描主条码", toast())
        screen.binding.etBarcode.performClick()
        // JY12 has 4 of the 8 characters required, while the scanned JY123456 is accepted and
        // shown.
        type("JY12")
        assertEquals("请输入/扫描8位条码", toast())
        screen.binding.iconView.performClick()
        scanned("JY123456")
        assertEquals("JY123456", screen.binding.etBarcode.text.toString())
        screen.binding.confirmBt.performClick()
        assertEquals("请选择红色采血管子码", toast())
        // The red tube (2) takes 01 and 03; a third number is refused once its count is reached.
        row(screen.binding.rv, 0).performClick()
        var grid = ShadowDialog.getLatestDialog()
        val cells = grid.findViewById<RecyclerView>(R.id.rv)!!
        // Positions 0 and 2 are sub-codes 01 and 03. The third tap, at position 3, is refused once
        // the count of two is reached, so the counter reads (2/2).
        listOf(0, 2, 3).forEach { row(cells, it).performClick() }
        assertEquals("（2/2）", grid.findViewById<TextView>(R.id.number_tv)!!.text.toString())
        AppStart.shown(grid.window!!.decorView, "确定")!!.performClick()
        // The green tube (1) can't take 01, held by the red one.
        row(screen.binding.rv, 1).performClick()
        grid = ShadowDialog.getLatestDialog()
        val cells2 = grid.findViewById<RecyclerView>(R.id.rv)!!
        // Position 0 is 01, already held by the red tube, so only position 1, sub-code 02, is
        // taken.
        listOf(0, 1).forEach { row(cells2, it).performClick() }
        AppStart.shown(grid.window!!.decorView, "确定")!!.performClick()
        AppStart.idle(50)
        screen.binding.confirmBt.performClick()
        // The confirmation joins the main code and each sub-code with a hyphen, one per line.
        dialogShowing("JY123456-01\nJY123456-03")
        submit(TaskInputBarcodeJinYuFragment::class.java, "JY123456-02")
        // Opened to modify: the main code and each tube's sub-codes come back from the server.
        detail.binding.barCode.btBarCodeModify.performClick()
        // Safe calls let the poll run before the screen exists. The main code appearing marks the
        // server's saved codes as loaded.
        AppStart.until("the kept main code") { main.findFragment(TaskInputBarcodeJinYuFragment::class.java)?.binding?.etBarcode?.text?.toString() == "JY123456" }
        val tubes = main.findFragment(TaskInputBarcodeJinYuFragment::class.java).binding.rv
        // Row 0 is the red tube and row 1 the green one, each showing a sub-code it kept.
        assertTrue(AppStart.shown(row(tubes, 0), "03") != null && AppStart.shown(row(tubes, 1), "02") != null)
    }
}
