package com.drarivia.relieved.ui.task

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.drarivia.relieved.AppStart
import com.drarivia.relieved.R
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.task.SignSubmitBean
import com.drarivia.relieved.ui.main.MainActivity
import com.drarivia.relieved.ui.main.MainFragment
import com.drarivia.relieved.ui.task.a.TaskBaseAdapter
import com.drarivia.relieved.ui.task.main.TaskMainFragment
import com.drarivia.relieved.util.SignApi
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import java.io.File
import java.util.concurrent.CountDownLatch
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** Jobs 32-41: a task order's detail, its sections and every action on it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
class TaskOrderDetailsTest {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ApiServer.start(0)
            System.setProperty("relieved.apiHost", server.baseUrl())
            System.setProperty("relieved.webHost", server.webHost())
            System.setProperty("relieved.uploadHost", server.baseUrl() + "ufile/care-nurse")
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private lateinit var main: MainActivity

    @After
    fun close() = AppStart.close()

    private fun openDetail(tab: Int, taskId: String): TaskOrderDetailsFragment {
        main = AppStart.mainLoggedIn(server.token("13800138001"))
        main.findFragment(MainFragment::class.java).binding.viewPager.currentItem = 1
        AppStart.idle(100)
        val tasks = main.findFragment(TaskMainFragment::class.java)
        AppStart.until("the list") { !tasks.presenter.isBackEnabled }
        tasks.binding.tab.getChildAt(tab).performClick()
        AppStart.until("the list") { !tasks.presenter.isBackEnabled }
        val rv = tasks.binding.rv
        val position = (rv.adapter as TaskBaseAdapter).data.indexOfFirst { it.task_id == taskId }
        rv.scrollToPosition(position)
        AppStart.idle(100)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.ll_task_item)!!.performClick()
        AppStart.idle(100)
        val detail = main.findFragment(TaskOrderDetailsFragment::class.java)
        AppStart.until("the detail") { detail.binding.rvTaskItem.adapter?.itemCount == 1 }
        AppStart.idle(500)
        return detail
    }

    private fun at(lat: Double, lng: Double) {
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis(); accuracy = 5f }
        shadowOf(AppStart.app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
    }

    private fun tap(d: TaskOrderDetailsFragment, text: String) {
        AppStart.shown(d.binding.root, text)!!.performClick()
        AppStart.idle(100)
    }

    private fun dialogTap(text: String) {
        AppStart.idle(100)
        AppStart.shown(ShadowDialog.getLatestDialog().window!!.decorView, text)!!.performClick()
        AppStart.idle(100)
    }

    /** Taps a strip's add slot as a user does, not within 800 ms of the last (PictureSelector ignores such an open). */
    private fun add(strip: RecyclerView) {
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", 0L)
        strip.findViewHolderForAdapterPosition(strip.adapter!!.itemCount - 1)!!.itemView.findViewById<View>(R.id.firstImage)!!.performClick()
    }

    /** The picker's answer, once the program has opened it: [file] as the one item picked. */
    private fun pick(file: File, mime: String) {
        var started: ShadowActivity.IntentForResult? = null
        AppStart.until("the picker") {
            started = shadowOf(main).nextStartedActivityForResult
            started?.intent?.component?.className?.startsWith("com.luck") == true
        }
        val media = LocalMedia().apply { path = file.path; realPath = file.path; compressPath = file.path; mimeType = mime; isCompressed = true }
        shadowOf(main).receiveResult(started!!.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
    }

    private fun file(name: String) = File.createTempFile("media", name).apply { writeBytes(byteArrayOf(1, 2, 3)) }

    /** Refreshes the detail as a pull does and waits for the answer. */
    private fun reload(d: TaskOrderDetailsFragment, shows: String) {
        d.onRefresh()
        AppStart.until(shows) { AppStart.shown(d.binding.root, shows) != null }
    }

    @Test
    fun setOutArriveCompleteAndSubmitTheVouchers() {
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val d = openDetail(1, "1008")
        at(31.2312, 121.4401)
        tap(d, "出发")
        AppStart.until("到达") { AppStart.shown(d.binding.root, "到达") != null }
        assertFalse(AppStart.shown(d.binding.root, "到达")!!.isEnabled)
        at(31.30, 121.50)
        add(d.binding.rvClothingImage)
        AppStart.until("位置不符请在到达后拍照") { ShadowDialog.getLatestDialog()?.let { AppStart.shown(it.window!!.decorView, "位置不符请在到达后拍照") } != null }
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
        assertFalse(AppStart.shown(d.binding.root, "提交凭证")!!.isEnabled)
        add(d.binding.uploadFiles.rvServiceVideo)
        pick(file(".mp4"), "video/mp4")
        AppStart.until("the video") { d.binding.uploadFiles.rvServiceVideo.adapter!!.itemCount == 2 }
        // both documents signed (issue 9's screens): through the program's own SignApi
        val signed = CountDownLatch(2)
        val done = object : HttpResultCallback<HttpModel<SignSubmitBean>>() {
            override fun onResponse(model: HttpModel<SignSubmitBean>) = signed.countDown()
        }
        SignApi.submitSign("1008", file(".png").path, done)
        SignApi.submitFinishConfirm("1008", file(".png").path, done)
        AppStart.until("the signatures") { signed.count == 0L }
        reload(d, "提交凭证")
        assertTrue(AppStart.shown(d.binding.root, "提交凭证")!!.isEnabled)
        tap(d, "提交凭证")
        dialogTap("确认")
        AppStart.until("已完成") { AppStart.shown(d.binding.root, "已完成") != null }
    }
}
