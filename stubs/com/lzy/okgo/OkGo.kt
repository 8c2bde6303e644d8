// Stand-in for OkGo 3 (com.lzy.okgo.OkGo, not served): the client's shared settings and the
// request factories, doing the work on OkHttp 3.12. Callbacks are delivered on the main thread.
package com.lzy.okgo

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.lzy.okgo.request.PostRequest
import okhttp3.OkHttpClient

object OkGo {
    /** Sent with every request; login and logout change them in place. */
    val commonHeaders = HttpHeaders()
    val commonParams = HttpParams()
    internal var client = OkHttpClient()
    internal var maxRetries = 3
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun getInstance() = this

    /** Nothing is kept from the application: all state lives here. */
    fun init(app: Application) = this

    fun setOkHttpClient(okHttpClient: OkHttpClient) = apply { client = okHttpClient }

    fun setRetryCount(count: Int) = apply { maxRetries = count }

    fun addCommonHeaders(headers: HttpHeaders) = apply { commonHeaders.putAll(headers) }

    fun addCommonParams(params: HttpParams) = apply { commonParams.putAll(params) }

    // The untyped forms serve callers that give no type argument; the callback's type rules.
    @JvmStatic
    fun get(url: String) = GetRequest<Any?>(url)

    @JvmStatic
    @JvmName("getTyped")
    fun <T> get(url: String) = GetRequest<T>(url)

    @JvmStatic
    fun post(url: String) = PostRequest<Any?>(url)

    @JvmStatic
    @JvmName("postTyped")
    fun <T> post(url: String) = PostRequest<T>(url)

    internal fun runOnUiThread(block: () -> Unit) {
        handler.post(block)
    }
}
