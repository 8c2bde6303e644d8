package com.library.util.network.interceptor

import com.lzy.okgo.OkGo
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Gives a request that does not go through OkGo (images) the same common headers, such as the
 * login token, unless it sets them itself.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        OkGo.commonHeaders.forEach { (key, value) ->
            if (value != null && chain.request().header(key) == null) builder.header(key, value)
        }
        return chain.proceed(builder.build())
    }
}
