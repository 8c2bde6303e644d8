/*
 * Exercises TaskOrderDetailsFragment under Robolectric against the test server, logged in as one
 * nurse. openDetail reaches an order the way a user does, through a tab of TaskMainFragment's list
 * and a tap on its row, and it reuses one MainActivity across calls within a test. The other
 * helpers simulate GPS positions, tap views and dialog buttons found by their text, and run the
 * picker round trip: add opens the picker and pick answers the started activity with a LocalMedia.
 * The tests walk orders through departure, arrival, completion, vouchers, acceptance, refusal,
 * remarks, write-off codes and exception reports, and check each step against what the server
 * returns.
 */
package com.drarivia.relieved.ui.task

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drarivia.relieved.AppStart
import com.drarivia.relieved.R
import com.drarivia.relieved.WithServer
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.task.SignSubmitBean
import com.drarivia.relieved.ui.dialog.FilePreviewDialog
import com.drarivia.relieved.ui.main.MainActivity
import com.drarivia.relieved.ui.main.MainFragment
import com.drarivia.relieved.ui.task.a.ImageAdapter
import com.drarivia.relieved.ui.task.a.TaskBaseAdapter
import com.drarivia.relieved.ui.task.dialog.EditRemakesDialog
import com.drarivia.relieved.ui.task.dialog.UnusualTypeDialog
import com.drarivia.relieved.ui.task.main.TaskMainFragment
import com.drarivia.relieved.util.SignApi
import com.library.dialog.MapDialog
import com.library.zxing.util.QrCodeEncoder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import java.io.File
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** A task order's detail, its sections and every action on it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
class TaskOrderDetailsTest : WithServer() {
    /**
     * The first openDetail of a test creates this activity, and later calls reuse it while it is
     * not destroyed. JUnit makes a fresh instance for each test method, so every test logs in
     * anew.
     */
    private lateinit var main: MainActivity

    /** Opens order [taskId] from the tasks tab's [tab], as a nurse taps its row (the program is started at the first call). */
    private fun openDetail(tab: Int, taskId: String): TaskOrderDetailsFragment {
        // An unset lateinit or a destroyed activity leads to a fresh login. Otherwise the back
        // press leaves the detail opened before and returns to the list.
        if (!::main.isInitialized || main.isDestroyed) {
            main = AppStart.mainLoggedIn(server.token("13800138001"))
            main.findFragment(MainFragment::class.java).binding.viewPager.currentItem = 1
        } else main.onBackPressed()
        AppStart.idle(100)
        val tasks = main.findFragment(TaskMainFragment::class.java)
        // isBackEnabled turning false is taken as the list load being finished. The wait is
        // repeated after a tab change because the click reloads the list.
        AppStart.until("the list") { !tasks.presenter.isBackEnabled }
        if (tasks.binding.tab.currentTab != tab) {
            tasks.binding.tab.getChildAt(tab).performClick()
            AppStart.until("the list") { !tasks.presenter.isBackEnabled }
        }
        val rv = tasks.binding.rv
        // indexOfFirst gives -1 when the order is not in the loaded tab. The view-holder lookup
        // then returns null, and the !! fails the test at that point.
        val position = (rv.adapter as TaskBaseAdapter).data.indexOfFirst { it.task_id == taskId }
        rv.scrollToPosition(position)
        AppStart.idle(100)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.ll_task_item)!!.performClick()
        AppStart.idle(100)
        val detail = main.findFragment(TaskOrderDetailsFragment::class.java)
        // Once the order has loaded, the top RecyclerView holds the single order card. The extra
        // idle lets the rest of the layout settle before texts are searched.
        AppStart.until("the detail") { detail.binding.rvTaskItem.adapter?.itemCount == 1 }
        AppStart.idle(500)
        return detail
    }

    /**
     * AppStart.shown searches the detail's whole view tree; a null result counts as the text not
     * being on screen.
     */
    private fun shows(d: TaskOrderDetailsFragment, text: String) = AppStart.shown(d.binding.root, text) != null

    private fun at(lat: Double, lng: Double) {
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis(); accuracy = 5f }
        // The position goes through Robolectric's LocationManager shadow, so any platform location
        // request made by the app receives these coordinates.
        shadowOf(AppStart.app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
    }

    private fun tap(d: TaskOrderDetailsFragment, text: String) {
        AppStart.shown(d.binding.root, text)!!.performClick()
        AppStart.idle(100)
    }

    /**
     * The first idle lets a dialog opened by the previous tap appear before the latest dialog is
     * read. The button is looked up by its text inside that dialog's decor view.
     */
    private fun dialogTap(text: String) {
        AppStart.idle(100)
        AppStart.shown(ShadowDialog.getLatestDialog().window!!.decorView, text)!!.performClick()
        AppStart.idle(100)
    }

    /** Taps a strip's add slot as a user does, not within 800 ms of the last (PictureSelector ignores such an open); as on a phone, only a declared picker starts. */
    private fun add(strip: RecyclerView) {
        shadowOf(AppStart.app).checkActivities(true)
        // Zeroing the static lastClickTime by reflection makes every add look far from the last
        // click, so two adds in one test are both honoured.
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", 0L)
        // The add slot is the last item of the strip, after any uploaded media, and the click goes
        // to its firstImage view.
        strip.findViewHolderForAdapterPosition(strip.adapter!!.itemCount - 1)!!.itemView.findViewById<View>(R.id.firstImage)!!.performClick()
    }

    /** The picker's answer, once the program has opened it: [file] as the one item picked. */
    private fun pick(file: File, mime: String) {
        var started: ShadowActivity.IntentForResult? = null
        // Started intents are taken one at a time until one belongs to a com.luck class, the
        // package of PictureSelector. Intents queued earlier, such as a dial, are passed over.
        AppStart.until("the picker") {
            started = shadowOf(main).nextStartedActivityForResult
            started?.intent?.component?.className?.startsWith("com.luck") == true
        }
        // All three paths name the same temp file and isCompressed is set, so whichever of them
        // the upload reads, it finds these bytes.
        val media = LocalMedia().apply { path = file.path; realPath = file.path; compressPath = file.path; mimeType = mime; isCompressed = true }
        // putIntentResult packs the list in the form PictureSelector reads back. receiveResult
        // hands it to the activity that started that intent.
        shadowOf(main).receiveResult(started!!.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
    }

    /**
     * Each file holds the bytes 1, 2 and 3, which the photo test later reads back from storage.
     * The name argument becomes the suffix, so it sets the extension.
     */
    private fun file(name: String) = File.createTempFile("media", name).apply { writeBytes(byteArrayOf(1, 2, 3)) }

    /** Refreshes the detail as a pull does and waits for the answer. */
    private fun reload(d: TaskOrderDetailsFragment, shows: String) {
        // onRefresh is called directly instead of a swipe. The wait ends when the given text
        // appears in the reloaded detail.
        d.onRefresh()
        AppStart.until(shows) { AppStart.shown(d.binding.root, shows) != null }
    }

    @Test
    fun setOutArriveCompleteAndSubmitTheVouchers() {
        // The location permission is granted before the first position is set, so departure and
        // the photo check can read where the nurse is.
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val d = openDetail(1, "1008")
        at(31.2312, 121.4401)
        tap(d, "出发")
        AppStart.until("到达") { AppStart.shown(d.binding.root, "到达") != null }
        // Arrival stays disabled until a clothing photo has been uploaded; the button is enabled
        // only after the pick below.
        assertFalse(AppStart.shown(d.binding.root, "到达")!!.isEnabled)
        // This second position is the distant one behind the 9.6km in the warning, so the photo
        // attempt is refused.
        at(31.30, 121.50)
        add(d.binding.rvClothingImage)
        AppStart.until("位置不符请在到达后拍照") { ShadowDialog.getLatestDialog()?.let { AppStart.shown(it.window!!.decorView, "位置不符请在到达后拍照") } != null }
        // 当前位置 is the address of the fix the app sent (Robolectric's Geocoder finds none), not the order's
        assertNotNull(AppStart.shown(ShadowDialog.getLatestDialog().window!!.decorView, "当前位置：\n\n距离目的地：9.6km"))
        // Confirming the warning leaves the strip empty. The position is moved back near the order
        // before the second attempt.
        dialogTap("确认")
        at(31.2312, 121.4401)
        add(d.binding.rvClothingImage)
        pick(file(".jpg"), "image/jpeg")
        AppStart.until("到达") { AppStart.shown(d.binding.root, "到达")!!.isEnabled }
        tap(d, "到达")
        dialogTap("确认")
        AppStart.until("完成服务") { AppStart.shown(d.binding.root, "完成服务") != null }
        tap(d, "完成服务")
        AppStart.until("提交凭证") { AppStart.shown(d.binding.root, "提交凭证") != null }
        // the code drawn from the verify URL (QrCodeEncoderTest reads such a code back; the server's
        // random port makes some URLs a code that ZXing's reader misses, so compare pixels here)
        val pixels = { qr: Bitmap -> IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) } }
        // The lambda copies a bitmap's pixels row by row into an IntArray of width × height. Two
        // codes are equal only when the sizes and every pixel match.
        val drawn = pixels((d.binding.ivQrCode.drawable as BitmapDrawable).bitmap)
        // The expected image is encoded from this run's base URL plus the order's verify path, so
        // the drawn code must carry the current server's port.
        assertArrayEquals(pixels(QrCodeEncoder.encodeQr(server.baseUrl() + "h5/verify/RC1008")), drawn)
        d.binding.ivQrCode.performClick()
        // The preview is dismissed before going on, so later dialogTap calls do not find it as the
        // latest dialog.
        assertTrue(ShadowDialog.getLatestDialog() is FilePreviewDialog && ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        // Submission is still disabled here. It becomes enabled only after the video upload, both
        // signatures and a reload.
        assertFalse(AppStart.shown(d.binding.root, "提交凭证")!!.isEnabled)
        add(d.binding.uploadFiles.rvServiceVideo)
        pick(file(".mp4"), "video/mp4")
        AppStart.until("the video") { d.binding.uploadFiles.rvServiceVideo.adapter!!.itemCount == 2 }
        // both documents signed: through the program's own SignApi
        val signed = CountDownLatch(2)
        val done = object : HttpResultCallback<HttpModel<SignSubmitBean>>() {
            override fun onResponse(model: HttpModel<SignSubmitBean>) = signed.countDown()
        }
        SignApi.submitSign("1008", file(".png").path, done)
        SignApi.submitFinishConfirm("1008", file(".png").path, done)
        AppStart.until("the signatures") { signed.count == 0L }
        // The reload brings in the signatures submitted outside this screen, which is what enables
        // submission.
        reload(d, "提交凭证")
        assertTrue(AppStart.shown(d.binding.root, "提交凭证")!!.isEnabled)
        tap(d, "提交凭证")
        dialogTap("确认")
        AppStart.until("已完成") { AppStart.shown(d.binding.root, "已完成") != null }
        // the order card at the top is bound to the reloaded order too
        val card = d.binding.rvTaskItem.getChildAt(0)
        assertEquals("已完成", card.findViewById<TextView>(R.id.tv_stay_time)!!.text.toString())
        // isShown is false when the view or any ancestor is hidden, so both card actions must be
        // gone on the completed order.
        assertFalse(card.findViewById<View>(R.id.btn_cancel)!!.isShown || card.findViewById<View>(R.id.btn_forward)!!.isShown)
    }

    @Test
    fun eachStatusShowsItsSectionsAndTheCardCallsAndNavigates() {
        // 1009 is an accepted order not yet on its way. Departure, exception report and remark
        // show, while arrival, accept and the consent section do not.
        var d = openDetail(1, "1009")
        assertTrue(shows(d, "出发") && shows(d, "异常上报") && shows(d, "添加备注"))
        assertFalse(shows(d, "到达") || shows(d, "接单") || shows(d, "知情同意书"))
        tap(d, "拨打电话")
        // Started intents are read until a dial intent appears, and its tel: number must begin
        // with 170.
        AppStart.until("the dialler") { AppStart.next()?.takeIf { it.action == Intent.ACTION_DIAL }?.data.toString().startsWith("tel:170") }
        tap(d, "导航")
        // Navigation opens the library's MapDialog, which is closed with its cancel button before
        // the next order opens.
        assertTrue(ShadowDialog.getLatestDialog() is MapDialog && ShadowDialog.getLatestDialog().isShowing)
        dialogTap("取消")
        d = openDetail(1, "1004")
        // 1004 is in service, so completion is enabled, both documents show and the prescription
        // strip asks for three photos; the pre-service actions are absent.
        assertTrue(shows(d, "完成服务") && shows(d, "知情同意书") && shows(d, "服务完成确认书") && shows(d, "上传医嘱证明（3张）"))
        assertTrue(AppStart.shown(d.binding.root, "完成服务")!!.isEnabled)
        assertFalse(shows(d, "异常上报") || shows(d, "出发"))
        // Tab 2 holds finished orders. 1005 shows the barcode AD00012345 and the text 采血顺利 stored
        // with it.
        d = openDetail(2, "1005")
        assertTrue(shows(d, "AD00012345") && shows(d, "采血顺利"))
        // a completed order: both signed documents to view, and its service video
        assertTrue(d.binding.signAgree.btGoSeeing.isShown && d.binding.signAgree2.btGoSeeing.isShown && shows(d, "现场服务视频"))
        // The completed order's strip holds one item, where the editable strip in the first test
        // held two after one upload.
        assertEquals(1, d.binding.uploadFiles.rvServiceVideo.adapter!!.itemCount)
        assertFalse(shows(d, "完成服务") || shows(d, "提交凭证"))
        // Tab 4 holds orders with an exception, and 1007 shows the reason saved for it.
        d = openDetail(4, "1007")
        assertTrue(shows(d, "异常原因：联系不上用户"))
    }

    @Test
    fun anOrderIsAcceptedAndAnotherRefusedWithAReason() {
        // Tab 0 lists new orders, each offering accept and refuse.
        var d = openDetail(0, "1002")
        assertTrue(shows(d, "接单") && shows(d, "拒单"))
        tap(d, "接单")
        // Accepting switches the same detail to the departure state without reopening it.
        AppStart.until("出发") { shows(d, "出发") }
        d = openDetail(0, "1001")
        tap(d, "拒单")
        dialogTap("确定")
        // An empty reason is refused with a toast from the dialog itself, and the dialog stays
        // open for the text typed next.
        AppStart.until("the dialog's own check") { ShadowToast.getTextOfLatestToast() == "请输入拒绝理由" }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.content_tv)!!.setText("时间冲突")
        dialogTap("确定")
        // After the refusal the order can no longer be loaded, and the detail shows 任务单不存在.
        AppStart.until("the refused order gone") { shows(d, "任务单不存在") }
        main.onBackPressed()
        val tasks = main.findFragment(TaskMainFragment::class.java)
        AppStart.until("the list") { !tasks.presenter.isBackEnabled }
        // Neither order may remain in the new-orders list: one has been accepted and the other
        // refused.
        assertEquals(emptyList<String>(), (tasks.binding.rv.adapter as TaskBaseAdapter).data.map { it.task_id }.filter { it == "1001" || it == "1002" })
    }

    @Test
    fun aPhotoIsUploadedToTheBucketAndDeleted() {
        val d = openDetail(1, "1004")
        val strip = d.binding.doctorAdvice.rvDoctorAdvice
        add(strip)
        pick(file(".jpg"), "image/jpeg")
        AppStart.until("the photo") { strip.adapter!!.itemCount == 2 }
        // Item 0 is the uploaded photo, with the add slot after it. file_path is the address where
        // its bytes were stored.
        val photo = (strip.adapter as ImageAdapter).data[0].file_path!!
        // Fetching that address returns the three bytes written by file, here as characters 1, 2
        // and 3.
        assertEquals("\u0001\u0002\u0003", AppStart.get(photo))
        AppStart.idle(100)
        // secondImage on an uploaded item deletes it. The waits check both that the strip shrinks
        // back to the add slot and that the stored object is gone.
        strip.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.secondImage)!!.performClick()
        AppStart.until("the photo removed") { strip.adapter!!.itemCount == 1 }
        // The stored object counts as removed once fetching it throws, which runCatching turns
        // into a failure result.
        AppStart.until("the bucket emptied") { runCatching { AppStart.get(photo) }.isFailure }
    }

    @Test
    fun theWriteOffCodeRemarksAndAnExceptionAreStoredByTheServer() {
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The position is set before the detail opens, so departure can use it at once.
        at(31.193, 121.439)
        val d = openDetail(1, "1003")
        tap(d, "出发")
        AppStart.until("到达") { shows(d, "到达") }
        // A tap on the write-off field opens an edit dialog. An empty confirm is refused by toast
        // before WO123456 is entered.
        d.binding.etWriteOffCodeEdit.performClick()
        dialogTap("确定")
        AppStart.until("the dialog's own check") { ShadowToast.getTextOfLatestToast() == "请输入核销码" }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.content_tv)!!.setText("WO123456")
        dialogTap("确定")
        tap(d, "添加备注")
        val remarks = (main.supportFragmentManager.fragments.last { it is EditRemakesDialog } as EditRemakesDialog).dialog!!.window!!.decorView
        remarks.findViewById<EditText>(R.id.editText)!!.setText("请从东门进入小区".repeat(6))
        // The remark is capped at 40 characters. The 8-character phrase repeated 6 times makes 48,
        // and only 40 remain.
        assertEquals(40, remarks.findViewById<EditText>(R.id.editText)!!.text.length)
        remarks.findViewById<EditText>(R.id.editText)!!.setText("请从东门进入小区")
        AppStart.shown(remarks, "完成")!!.performClick()
        AppStart.until("the remark") { shows(d, "修改备注") }
        reload(d, "请从东门进入小区")
        // After the reload, both the remark and the write-off code come back from the server
        // rather than from the views' earlier state.
        assertEquals("WO123456", d.binding.etWriteOffCodeEdit.text.toString())
        tap(d, "异常上报")
        AppStart.until("the types") { main.supportFragmentManager.fragments.any { it is UnusualTypeDialog } }
        val types = (main.supportFragmentManager.fragments.last { it is UnusualTypeDialog } as UnusualTypeDialog).dialog!!.window!!.decorView
        AppStart.idle(100)
        AppStart.shown(types, "提交")!!.performClick()
        AppStart.idle(100)
        assertTrue("nothing chosen: the dialog stays", types.isShown)
        (AppStart.shown(types, "用户临时取消")!!.parent as View).performClick()
        AppStart.idle(100)
        AppStart.shown(types, "提交")!!.performClick()
        // The chosen type comes back as the order's exception reason on the detail.
        AppStart.until("the reason") { shows(d, "异常原因：用户临时取消") }
    }
}
