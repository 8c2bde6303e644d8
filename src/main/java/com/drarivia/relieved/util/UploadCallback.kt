/*
 * Adapts the UCloud SDK's HTTP callback for uploads. With a Context it shows a LoadingDialog at
 * construction, updates it with a percentage on progress, toasts on failure and dismisses it when
 * the request ends. Each UI step is posted to the main looper so it runs on the main thread
 * whatever thread the SDK calls from. On success it passes the stored object name to
 * onFileUploaded, which setFileName must have filled beforehand.
 */
package com.drarivia.relieved.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import cn.ucloud.ufile.api.ApiError
import com.library.dialog.LoadingDialog
import com.library.util.ToastUtil
import okhttp3.Request

/**
 * Without a context, handler and dialog stay null and every UI step is skipped.
 */
abstract class UploadCallback<R> @JvmOverloads constructor(private var context: Context? = null) :
        cn.ucloud.ufile.http.BaseHttpCallback<R, cn.ucloud.ufile.bean.UfileErrorBean>() {

    /**
     * 上传文件名
     */
    private var fileName: String? = null

    private var handler: Handler? = null

    private var dialog: LoadingDialog? = null

    /**
     * Constructing with a context shows the dialog at once, before any request starts.
     */
    init {
        if (context != null) {
            handler = Handler(Looper.getMainLooper())
            dialog = LoadingDialog(context!!)
            dialog!!.setMessage("开始上传")
            dialog!!.show()
        }
    }

    override fun onProgress(bytesWritten: Long, totalSize: Long) {
        super.onProgress(bytesWritten, totalSize)
        if (dialog != null) {
            handler!!.post {
                // 512 of 2048 bytes gives 25, shown as 已上传25%.
                val progress = (bytesWritten * 1f / totalSize * 100).toInt()
                dialog!!.setMessage(String.format("已上传%d%%", progress))
            }
        }
    }

    override fun onResponse(r: R) {
        // Reports before dismissing; fileName is null if setFileName was never called.
        onFileUploaded(fileName)
        dismissDialog()
    }

    override fun onError(request: Request?, error: ApiError?, response: cn.ucloud.ufile.bean.UfileErrorBean?) {
        if (context != null) {
            handler!!.post {
                ToastUtil.getInstance().show("上传失败")
            }
        }
        dismissDialog()
    }

    /**
     * Posts the dismiss, then drops the handler reference; the runnable already posted still runs.
     */
    open fun dismissDialog() {
        if (context != null) {
            handler!!.post {
                dialog!!.dismiss()
            }
            handler = null
        }
    }

    /**
     * Returns this so the call can be chained.
     */
    fun setFileName(fileName: String): UploadCallback<R> {
        this.fileName = fileName
        return this
    }

    abstract fun onFileUploaded(fileName: String?)

}
