// Stand-in for Net's OkHttpClient.Builder extensions (com.drake.net, not served here): they set NetConfig.
package com.drake.net.okhttp

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

/** Whether failures that no catch handles are logged. */
fun OkHttpClient.Builder.setLog(enabled: Boolean) = apply { NetConfig.logEnabled = enabled }

fun OkHttpClient.Builder.setConverter(converter: NetConverter) = apply { NetConfig.converter = converter }

fun OkHttpClient.Builder.setRequestInterceptor(interceptor: RequestInterceptor) =
    apply { NetConfig.requestInterceptor = interceptor }
