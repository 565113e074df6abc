// Stand-in for Net's RetryInterceptor (com.drake.net, not served here): sends a request again, up to retryCount times, while it fails on I/O.
package com.drake.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class RetryInterceptor(private val retryCount: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var retried = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                if (retried++ >= retryCount) throw e
            }
        }
    }
}
