// Stand-in for Net's BaseRequest (com.drake.net, not served here): builds one OkHttp request.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.reflect.KType

abstract class BaseRequest {
    var httpUrl = HttpUrl.Builder()
    var method = Method.GET
    var okHttpRequest = Request.Builder()
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient
    var converter: NetConverter = NetConfig.converter

    /** A full URL, or a path under [NetConfig.host]. */
    fun setPath(path: String?) {
        httpUrl = (path?.toHttpUrlOrNull() ?: (NetConfig.host + path.orEmpty()).toHttpUrl()).newBuilder()
    }

    /** Groups serve only to cancel requests together, which the app never does. */
    fun setGroup(group: Any?) = Unit

    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    fun setHeader(name: String, value: String) {
        okHttpRequest.header(name, value)
    }

    fun addHeader(name: String, value: String) {
        okHttpRequest.addHeader(name, value)
    }

    open fun buildRequest(): Request = okHttpRequest.method(method.name, null).url(httpUrl.build()).build()
}

/** Keeps the answer's full Kotlin type on the request, for the converter: `response.request.tag(KType::class.java)`. */
fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)
