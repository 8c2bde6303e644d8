/*
 * Downloads the file at the given url into the download directory as App.apk as soon as the dialog
 * is created, and shows the progress on a bar. onCreate turns off every way of cancelling the
 * dialog, routes clicks and starts the first download. Each startDownload call resets the views to
 * the downloading state. The FileCallback then moves them to the finished state or the failed
 * state. The downloaded file is kept in apkFile and is used only when the completion button hands
 * it to PermissionRequest.installApk. The error button runs startDownload again.
 */
package com.drarivia.relieved.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.drarivia.relieved.R
import com.drarivia.relieved.databinding.DialogUpApkDownloadBinding
import com.library.dialog.BaseDialog
import com.library.permission.PermissionRequest
import com.library.util.ImageFileUtil
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import java.io.File

/**
 * @Description 下载更新窗
 */
class DownloadApkDialog(
    context: Context?,
    private val url: String
) : BaseDialog<DialogUpApkDownloadBinding>(context, R.layout.dialog_up_apk_download) {
    /**
     * Set only by a successful download and never cleared, so it stays null until a download
     * completes.
     */
    private var apkFile: File? = null

    /**
     * 开始下载
     */
    private fun startDownload() {
        // Hides the error text and both buttons again, so a retry after a failure looks the same
        // as the first attempt.
        mBinding.apply {
            downloadPromptTv.visibility = View.VISIBLE
            downloadPb.visibility = View.VISIBLE
            downloadPromptTv.text = "正在下载中..."
            downloadAbnormalTv.visibility = View.GONE
            downloadCompleteBt.visibility = View.GONE
            downloadAbnormalBt.visibility = View.GONE
        }
        OkGo.get<File>(url).execute(object : FileCallback(ImageFileUtil.getDownloadDir(), "App.apk") {
            override fun onSuccess(response: Response<File>) {
                apkFile = response.body()
                mBinding.apply {
                    downloadPromptTv.visibility = View.GONE
                    downloadCompleteBt.visibility = View.VISIBLE
                }
            }

            override fun downloadProgress(progress: Progress) {
                mBinding.downloadPb.apply {
                    // Max and position take the byte counts directly. For example, 3,000,000 of
                    // 12,000,000 bytes fills a quarter of the bar.
                    max = progress.totalSize.toInt()
                    mBinding.downloadPb.progress = progress.currentSize.toInt()
                }
            }

            override fun onError(response: Response<File>) {
                mBinding.apply {
                    downloadPromptTv.visibility = View.GONE
                    downloadAbnormalTv.visibility = View.VISIBLE
                    downloadAbnormalBt.visibility = View.VISIBLE
                    // Zeroing both values empties the bar, so a later retry starts from nothing.
                    downloadPb.max = 0
                    downloadPb.progress = 0
                }
            }

            override fun onStart(request: Request<File, out Request<*, *>>?) {
            }
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.downloadAbnormalBt -> {
                startDownload()
            }
            R.id.downloadCompleteBt -> {
                PermissionRequest(context).installApk(apkFile)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Neither the back key nor a tap outside closes the dialog, and no code in this class
        // dismisses it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBinding.setOnClickListener(::onClick)
        startDownload()
    }
}
