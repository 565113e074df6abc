// Stand-in for Net's NetConfig (com.drake.net, not served here): the client, host, converter and interceptor every request uses.
package com.drake.net

import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

object NetConfig {
    /** Prefix of request paths that are not full URLs. */
    var host = ""
    var okHttpClient = OkHttpClient()
    var requestInterceptor: RequestInterceptor? = null
    lateinit var converter: NetConverter
    internal var logEnabled = true

    /**
     * Builds [okHttpClient] through [config]. With the system property `backend.url` set, every
     * request goes to that scheme, host and port instead, keeping its path and query.
     */
    fun init(host: String = "", config: (OkHttpClient.Builder) -> Unit = {}) {
        this.host = host
        val builder = OkHttpClient.Builder()
        // The backend.url rerouting is this stub's own; Net sends each request to its own URL.
        System.getProperty("backend.url")?.toHttpUrl()?.let { backend ->
            builder.addInterceptor { chain ->
                val request = chain.request()
                val url = request.url.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build()
                chain.proceed(request.newBuilder().url(url).build())
            }
        }
        config(builder)
        okHttpClient = builder.build()
    }
}
