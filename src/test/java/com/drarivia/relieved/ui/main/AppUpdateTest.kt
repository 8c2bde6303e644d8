/*
 * Tests the app update flow against the WithServer server, which publishes version 1.5.0 once for
 * the whole class. The forced offer shown at start leads to a storage-permission request, a
 * download with full progress, and an install intent whose file is the published package. The
 * Settings button runs the same check under a loading dialog and toasts an HTTP error when the API
 * host is unreachable. A failed download shows a retry button that succeeds once the package
 * exists. The helpers read the latest shown dialog and find, click or inspect views in a dialog's
 * own window.
 */
package com.drarivia.relieved.ui.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.dinuscxj.progressbar.CircleProgressBar
import com.drarivia.relieved.AppStart
import com.drarivia.relieved.R
import com.drarivia.relieved.WithServer
import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.ui.dialog.DownloadApkDialog
import com.drarivia.relieved.ui.dialog.UpAppDialog
import com.library.dialog.LoadingDialog
import com.library.util.ImageFileUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.zip.ZipInputStream

/** The update check at MainActivity's first creation and from Settings, the download and the install. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest : WithServer() {
    companion object {
        @BeforeClass @JvmStatic
        fun publishVersion() { server.publishVersion("1.5.0", "1.新版本", true) }
    }

    private fun latest() = ShadowDialog.getLatestDialog()

    private fun tap(dialog: android.app.Dialog, id: Int) {
        dialog.window!!.decorView.findViewById<View>(id)!!.performClick()
        AppStart.idle(100)
    }

    /**
     * Looks only at the view's own visibility flag. The !! throws if the dialog has no view with
     * that id.
     */
    private fun shown(dialog: android.app.Dialog, id: Int) = dialog.window!!.decorView.findViewById<View>(id)!!.visibility == View.VISIBLE

    @Test
    fun aForcedUpdateIsOfferedAtStartDownloadedAndHandedToTheInstaller() {
        val main = AppStart.mainLoggedIn(null)
        AppStart.until("the upgrade dialog") { latest() is UpAppDialog }
        val offer = latest()
        assertEquals("1.新版本", offer.window!!.decorView.findViewById<TextView>(R.id.date_text_view)!!.text.toString())
        // forced: no close button
        assertFalse(shown(offer, R.id.secondaryText))

        tap(offer, R.id.primaryText)
        // the user allows the storage permission asked for
        val asked = shadowOf(main).lastRequestedPermission
        // single() also fails if more than one permission was requested at once.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions.single())
        shadowOf(main.application).grantPermissions(*asked.requestedPermissions)
        // Robolectric does not answer a permission request by itself, so the grant is recorded on
        // the application and the result is delivered to the activity by hand.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        AppStart.idle(100)
        assertFalse(offer.isShowing)
        val download = latest() as DownloadApkDialog
        AppStart.until("the download") { shown(download, R.id.downloadCompleteBt) }
        val progress = download.window!!.decorView.findViewById<CircleProgressBar>(R.id.download_pb)!!
        // max > 0 rules out the empty case where progress 0 equals max 0.
        assertTrue(progress.max > 0 && progress.progress == progress.max)

        shadowOf(main.packageManager).setCanRequestPackageInstalls(true)
        tap(download, R.id.downloadCompleteBt)
        val install = AppStart.next()!!
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // the installer reads the downloaded package through the app's FileProvider
        assertEquals("com.drarivia.relieved.fileprovider", install.data!!.authority)
        assertEquals("App.apk", install.data!!.lastPathSegment)
        // Opening the downloaded file as a zip and finding its manifest with Version-Name 1.5.0
        // shows that the saved App.apk is the published package.
        ZipInputStream(File(ImageFileUtil.getDownloadDir(), "App.apk").inputStream()).use { apk ->
            assertEquals("META-INF/MANIFEST.MF", apk.nextEntry!!.name)
            assertTrue(String(apk.readBytes()).contains("Version-Name: 1.5.0"))
        }
    }

    @Test
    fun theSettingsButtonChecksUnderTheLoadingDialogAndToastsWhenTheServerIsUnreachable() {
        val main = AppStart.mainLoggedIn(server.token("13800138001"))
        AppStart.until("the start-up offer") { latest() is UpAppDialog }
        latest().dismiss()
        AppStart.openDrawerItem(main, "设置")
        val upgradeButton = main.findFragment(SetUpFragment::class.java).binding.upgradeButton

        // Points API calls at loopback port 1, so the check fails with a connection error instead
        // of reaching the server.
        AppConfig.apiHost = "http://127.0.0.1:1/"
        // Loading dialogs from earlier steps are counted first. After the click there must be
        // exactly one more, and that newest one must be closed once the error toast appears.
        val loadings = ShadowDialog.getShownDialogs().count { it is LoadingDialog }
        upgradeButton.performClick()
        AppStart.until("the error toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(main.getString(com.library.R.string.http_error), ShadowToast.getTextOfLatestToast())
        val loading = ShadowDialog.getShownDialogs().filter { it is LoadingDialog }
        assertEquals(loadings + 1, loading.size)
        assertFalse(loading.last().isShowing)

        // With the host restored, the same button must now show the update offer.
        AppConfig.apiHost = server.baseUrl()
        upgradeButton.performClick()
        AppStart.until("the upgrade dialog") { latest() is UpAppDialog && latest().isShowing }
    }

    @Test
    fun aFailedDownloadOffersARetry() {
        val main = AppStart.mainLoggedIn(null)
        // a version whose package the server does not hold yet
        val download = DownloadApkDialog(main, server.baseUrl() + "download/relieved-1.3.9.apk")
        download.show()
        AppStart.until("the failure") { shown(download, R.id.downloadAbnormalBt) }
        assertTrue(shown(download, R.id.download_abnormal_tv))
        assertFalse(shown(download, R.id.downloadCompleteBt))

        // Publishing 1.3.9 only after the failure makes the retry, in the same dialog, the step
        // that succeeds.
        server.publishVersion("1.3.9", "", false)
        tap(download, R.id.downloadAbnormalBt)
        AppStart.until("the download") { shown(download, R.id.downloadCompleteBt) }
        assertFalse(shown(download, R.id.downloadAbnormalBt))
    }
}
