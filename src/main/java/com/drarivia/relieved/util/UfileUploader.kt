/*
 * Uploads and deletes objects in one UFile bucket through the UCloud SDK. instance creates the
 * uploader on first access and returns that one afterwards. Each call builds a fresh client
 * through the client getter, so keys and upload host are read from AppConfig at call time. Results
 * arrive asynchronously through UploadCallback subclasses.
 */
package com.drarivia.relieved.util

import cn.ucloud.ufile.UfileClient
import cn.ucloud.ufile.api.`object`.ObjectConfig
import cn.ucloud.ufile.auth.UfileObjectLocalAuthorization
import cn.ucloud.ufile.bean.PutObjectResultBean
import cn.ucloud.ufile.bean.base.BaseObjectResponseBean
import cn.ucloud.ufile.util.MimeTypeUtil
import com.drarivia.relieved.base.AppConfig
import java.io.File

/**
 * UFile 文件上传
 */
class UfileUploader private constructor() {

    companion object {
        private var uploader: UfileUploader? = null

        private const val PUBLIC_KEY = "YOUR_UFILE_PUBLIC_KEY"
        private const val PRIVATE_KEY = "YOUR_UFILE_PRIVATE_KEY"
        private const val PROXY_SUFFIX = "ufileos.com"
        private const val BUCKET_NAME = "care-nurse"

        val instance: UfileUploader
            get() {
                if (uploader == null) {
                    uploader = UfileUploader()
                }
                return uploader!!
            }
    }

    // Signs with the keys config/ucloud/token has handed to AppConfig, the given ones until they have come.
    private val client get() = UfileClient.`object`(UfileObjectLocalAuthorization(AppConfig.ufilePublicKey ?: PUBLIC_KEY, AppConfig.ufilePrivateKey ?: PRIVATE_KEY),
            ObjectConfig("cn-sh2", PROXY_SUFFIX).apply { customHost = AppConfig.uploadHost })

    /**
     * 删除文件
     */
    fun deleteFile(filePath: String) {
        // Deletes by file name only, so any directories in filePath are dropped, and the outcome
        // goes to a callback that does nothing.
        client.deleteObject(File(filePath).name, BUCKET_NAME).executeAsync(EmptyUploadCallback())
    }

    /**
     * 上传
     */
    fun uploadFile(file: File, fileBack: UploadCallback<PutObjectResultBean>) {
        // Prefixes the name with android_ and the current millis, so photo.jpg becomes
        // android_<millis>photo.jpg, and the MIME type comes from that name's extension.
        val fileNameToSave = "android_" + System.currentTimeMillis() + file.name
        val request = client.putObject(file, MimeTypeUtil.getMimeType(fileNameToSave))
        request.nameAs(fileNameToSave)
        request.toBucket(BUCKET_NAME)
        request.withVerifyMd5(true)
        // The callback stores the key before execution because onResponse hands it to
        // onFileUploaded.
        fileBack.setFileName(fileNameToSave)
        request.executeAsync(fileBack)
    }

    /**
     * Built without a context, so it shows no dialog or toast.
     */
    private class EmptyUploadCallback : UploadCallback<BaseObjectResponseBean>() {
        override fun onFileUploaded(fileName: String?) {

        }
    }

}
