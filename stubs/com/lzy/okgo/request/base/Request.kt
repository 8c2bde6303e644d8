// Stand-in for OkGo 3's com.lzy.okgo.request.base.Request (not served): one call being built
// (tag, params, headers, JSON body) and executed asynchronously on OkHttp. GET params go into the
// query string; POST params go as a form, multipart when one is a File; upJson sends JSON instead.
// The common headers and params of OkGo are added first. An IOException is retried retryCount
// times. HTTP 404 and 5xx are errors; any other reply goes to the callback's convertResponse.
package com.lzy.okgo.request.base

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import java.io.File
import java.io.IOException
import java.net.URLConnection
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

@Suppress("UNCHECKED_CAST")
abstract class Request<T, R>(private val method: String, private val url: String) {
    private val headers = HttpHeaders()
    private val params = HttpParams()
    private var json: String? = null
    private var tag: Any? = null

    fun tag(tag: Any?) = apply { this.tag = tag } as R

    fun headers(key: String, value: String?) = apply { headers[key] = value } as R

    fun params(key: String, value: Any?) = apply { params[key] = value } as R

    fun params(params: HttpParams) = apply { this.params.putAll(params) } as R

    fun upJson(json: String?) = apply { this.json = json } as R

    private fun build(): okhttp3.Request {
        val builder = okhttp3.Request.Builder().tag(tag)
        (OkGo.commonHeaders + headers).forEach { (key, value) -> if (value != null) builder.header(key, value) }
        val values = (OkGo.commonParams + params).filterValues { it != null }
        if (method == "GET") {
            val query = HttpUrl.get(url).newBuilder()
            values.forEach { (key, value) -> query.addQueryParameter(key, value.toString()) }
            return builder.url(query.build()).build()
        }
        val body = when {
            json != null -> RequestBody.create(MediaType.get("application/json;charset=utf-8"), json!!)
            values.values.any { it is File } -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                values.forEach { (key, value) ->
                    if (value is File) {
                        val type = URLConnection.guessContentTypeFromName(value.name) ?: "application/octet-stream"
                        addFormDataPart(key, value.name, RequestBody.create(MediaType.get(type), value))
                    } else addFormDataPart(key, value.toString())
                }
            }.build()
            else -> FormBody.Builder().apply { values.forEach { (key, value) -> add(key, value.toString()) } }.build()
        }
        return builder.url(url).method(method, body).build()
    }

    fun <C> execute(callback: AbsCallback<C>) {
        OkGo.runOnUiThread { callback.onStart(this as Request<C, out Request<*, *>>) }
        val finish = { result: () -> Unit -> OkGo.runOnUiThread { result(); callback.onFinish() } }
        val call = try {
            OkGo.client.newCall(build())
        } catch (e: IllegalArgumentException) {
            // Unlike OkGo 3, whose onError gets a Response that carries the failure's exception,
            // every failure in this stub gives onError a Response with only a null body. That
            // covers a request that cannot be built, a failed transfer, a 404 or 5xx, and a
            // convertResponse that throws.
            return finish { callback.onError(Response(null)) }
        }
        call.enqueue(object : Callback {
            private var retries = 0

            override fun onFailure(call: Call, e: IOException) {
                if (retries++ < OkGo.maxRetries && !call.isCanceled) call.clone().enqueue(this)
                else finish { callback.onError(Response(null)) }
            }

            override fun onResponse(call: Call, response: okhttp3.Response) {
                val code = response.code()
                if (code == 404 || code >= 500) {
                    response.close()
                    return finish { callback.onError(Response(null)) }
                }
                val body = try {
                    callback.convertResponse(response)
                } catch (e: Throwable) {
                    return finish { callback.onError(Response(null)) }
                }
                finish { callback.onSuccess(Response(body)) }
            }
        })
    }
}
