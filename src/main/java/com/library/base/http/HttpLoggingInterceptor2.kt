/*
 * Logs each OkHttp call before and after it runs: the setters change the levels that later
 * intercepts read, and intercept times chain.proceed, logging the elapsed milliseconds with the
 * response.
 */
package com.library.base.http

import com.lzy.okgo.interceptor.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs each request and response under the given tag: nothing at Level.NONE; the line, headers
 * and text bodies at Level.BODY, written at the colour level.
 */
class HttpLoggingInterceptor2(tag: String) : Interceptor {

    private val logger = Logger.getLogger(tag)

    private var printLevel = HttpLoggingInterceptor.Level.NONE

    private var colorLevel = Level.INFO

    fun setPrintLevel(level: HttpLoggingInterceptor.Level) {
        printLevel = level
    }

    fun setColorLevel(level: Level) {
        colorLevel = level
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Any level other than NONE, not only BODY, takes the full logging path below.
        if (printLevel == HttpLoggingInterceptor.Level.NONE) {
            return chain.proceed(request)
        }
        val body = request.body()
        val requestType = body?.contentType()
        // Only text, JSON or form-encoded bodies are copied into a Buffer and logged; other types
        // log no body.
        val requestText = if (body != null && (requestType?.type() == "text" || requestType?.subtype() == "json" ||
                    requestType?.subtype() == "x-www-form-urlencoded")) {
            Buffer().also { body.writeTo(it) }.readUtf8()
        } else ""
        logger.log(colorLevel, "--> ${request.method()} ${request.url()}\n${request.headers()}$requestText")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            // The failure is logged, then rethrown so callers still see it.
            logger.log(colorLevel, "<-- HTTP FAILED: $e")
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        val type = response.body()?.contentType()
        // peekBody copies up to 1 MiB without consuming the stream, so the caller can still read
        // the response; a 3 MiB JSON body logs only its first 1 MiB.
        val responseText = if (type?.type() == "text" || type?.subtype() == "json") response.peekBody(1024 * 1024).string() else ""
        logger.log(colorLevel, "<-- ${response.code()} ${response.message()} ${request.url()} (${tookMs}ms)\n${response.headers()}$responseText")
        return response
    }
}
