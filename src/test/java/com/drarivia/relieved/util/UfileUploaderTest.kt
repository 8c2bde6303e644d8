/*
 * Uploads a four-byte temp file to an in-process ApiServer's bucket, using keys issued by that
 * server's token endpoint. It waits on a latch for the stored name, fetches the bytes back over
 * HTTP, then deletes the file and polls its URL until it answers 404.
 */
package com.drarivia.relieved.util

import apiserver.ApiServer
import com.drarivia.relieved.AppStart
import com.drarivia.relieved.base.AppConfig
import com.google.gson.JsonParser
import cn.ucloud.ufile.bean.PutObjectResultBean
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A photo goes to the bucket under the name the uploader reports, and deleting it removes it. */
class UfileUploaderTest {
    @Test
    fun uploadThenDelete() {
        val server = ApiServer.start(0)
        // ApiServer handles bucket writes only on paths of three segments, ufile/<bucket>/<key>,
        // so this host names the bucket and get appends the key after one slash.
        AppConfig.uploadHost = server.baseUrl() + "ufile/care-nurse"
        // the upload keys, which the program hands to AppConfig from config/ucloud/token once a user is logged in
        val keys = JsonParser.parseString(AppStart.get(server.baseUrl() + "relievedcare/config/ucloud/token", server.token("13800138001"))).asJsonObject["data"].asJsonObject
        // The server refuses a bucket write whose Authorization does not start with this issued
        // public key, so both keys must be set before uploadFile runs.
        AppConfig.setAccessKey(keys["public_key"].asString)
        AppConfig.setSecretKey(keys["secret_key"].asString)
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val done = CountDownLatch(1)
        var stored: String? = null
        UfileUploader.instance.uploadFile(photo, object : UploadCallback<PutObjectResultBean>() {
            override fun onFileUploaded(fileName: String?) {
                stored = fileName
                done.countDown()
            }
        })
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertTrue(stored!!.startsWith("android_") && stored!!.endsWith(photo.name))
        val http = OkHttpClient()
        fun get(name: String) = http.newCall(Request.Builder().url(AppConfig.uploadHost + "/" + name).build()).execute()
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), get(stored!!).body()!!.bytes())
        UfileUploader.instance.deleteFile("/sdcard/any/" + stored)
        var code = 200
        // Up to 100 tries 50 ms apart, about 5 s, in case the removal is seen only after
        // deleteFile returns.
        for (i in 1..100) {
            code = get(stored!!).code()
            if (code == 404) break
            Thread.sleep(50)
        }
        assertEquals(404, code)
        server.stop()
    }
}
