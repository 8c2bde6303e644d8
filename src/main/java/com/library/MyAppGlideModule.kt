/*
 * Configures Glide for the app: images decode as ARGB_8888 by default, and GlideUrl-to-InputStream
 * loads are fetched through an OkHttp client built by the nested provider rather than Glide's
 * default network stack. That client adds the request interceptor, uses a TLS context backed by
 * the platform's default trust managers, and sets 20-second connect, read and write timeouts.
 * Manifest module parsing is turned off, so only annotated modules configure Glide.
 */
package com.library

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.library.util.network.interceptor.RequestInterceptor
import java.io.InputStream
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

@GlideModule
class MyAppGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // PREFER_ARGB_8888 keeps full colour and alpha at four bytes per pixel, twice the memory
        // of RGB_565.
        builder.setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // replace drops the built-in loaders for this model and data pair, so URL fetches go only
        // through OkHttp.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java, OkHttpUrlLoader.Factory(HttpClientProvider.createHttpClient())
        )
    }

    /**
     * Returning false skips scanning AndroidManifest for legacy Glide module entries.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    object HttpClientProvider {
        fun createHttpClient(): OkHttpClient {
            try {
                // certificates are checked against the platform's default trust store
                val trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                trustManagerFactory.init(null as KeyStore?)
                val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
                val sslContext = SSLContext.getInstance("SSL")
                sslContext.init(null, trustManagers, SecureRandom())
                val socketFactory = sslContext.socketFactory
                // The cast assumes the first trust manager is an X509TrustManager; otherwise a
                // ClassCastException reaches the catch below.
                return OkHttpClient.Builder()
                    .addInterceptor(RequestInterceptor()).sslSocketFactory(
                        socketFactory,
                        trustManagers[0] as X509TrustManager
                    )
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build()
            } catch (e: Exception) {
                // Any setup failure is rethrown unchecked, so registerComponents fails instead of
                // Glide running without this client.
                throw RuntimeException(e)
            }
        }
    }
}
