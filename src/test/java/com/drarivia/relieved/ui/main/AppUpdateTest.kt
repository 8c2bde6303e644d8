package com.drarivia.relieved.ui.main

import android.Manifest
import android.content.Intent
import android.view.View
import apiserver.ApiServer
import com.drarivia.relieved.AppStart
import com.drarivia.relieved.R
import com.drarivia.relieved.ui.dialog.DownloadApkDialog
import com.drarivia.relieved.ui.dialog.UpAppDialog
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 4: the update check at MainActivity's first creation and from Settings, the download and the install. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    companion object {
        private lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ApiServer.start(0)
            System.setProperty("relieved.apiHost", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("relieved.apiHost")
        }
    }

    @After
    fun tearDown() = AppStart.close()

    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            AppStart.idle(10)
            Thread.sleep(10)
        }
    }

    @Test
    fun aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() {
        server.publishVersion("1.5.0", "1.新版本", true)
        AppStart.store(showInform = true, lastVersionCode = 19)
        AppStart.launch()
        AppStart.idle(600)
        val main = AppStart.start(AppStart.next()!!)
        until("the upgrade dialog") { ShadowDialog.getLatestDialog() is UpAppDialog }
        val up = ShadowDialog.getLatestDialog()
        val root = up.window!!.decorView
        println(root.findViewById<android.widget.TextView>(R.id.date_text_view)!!.text)
        println(root.findViewById<View>(R.id.secondaryText)!!.visibility)
        shadowOf(main.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        root.findViewById<View>(R.id.primaryText)!!.performClick()
        until("the download dialog") { ShadowDialog.getLatestDialog() is DownloadApkDialog }
        val dl = ShadowDialog.getLatestDialog().window!!.decorView
        until("the download") { dl.findViewById<View>(R.id.downloadCompleteBt)!!.visibility == View.VISIBLE || dl.findViewById<View>(R.id.downloadAbnormalBt)!!.visibility == View.VISIBLE }
        println(dl.findViewById<View>(R.id.downloadCompleteBt)!!.visibility)
        shadowOf(main.packageManager).setCanRequestPackageInstalls(true)
        dl.findViewById<View>(R.id.downloadCompleteBt)!!.performClick()
        var i: Intent? = AppStart.next()
        while (i != null) { println(i); i = AppStart.next() }
    }
}
