// Stand-in for OkGo 3's com.lzy.okgo.callback.FileCallback (not served): writes the response body
// to destDir/destName (the URL's last segment when no name is given), reporting the progress.
package com.lzy.okgo.callback

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Progress
import java.io.File

abstract class FileCallback(private val destDir: String?, private val destName: String?) : AbsCallback<File>() {
    override fun convertResponse(response: okhttp3.Response): File {
        val body = response.body()!!
        val file = File(destDir, destName ?: response.request().url().pathSegments().last())
        file.parentFile?.mkdirs()
        val total = body.contentLength()
        var current = 0L
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    val count = input.read(buffer)
                    if (count < 0) break
                    output.write(buffer, 0, count)
                    current += count
                    val progress = Progress(total, current)
                    OkGo.runOnUiThread { downloadProgress(progress) }
                }
            }
        }
        return file
    }
}
