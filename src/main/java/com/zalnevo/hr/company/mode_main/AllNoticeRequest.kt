/*
 * Builds a POST request for the given URL, lets the caller's block and then the global request
 * interceptor adjust it, and executes it synchronously on the current thread, so callers must
 * already be off the main thread. The response is turned into R by the request's converter.
 * Failures during conversion are reported as network exceptions, so callers only need to handle
 * one exception family.
 */
package com.zalnevo.hr.company.mode_main

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * 描述：以 POST 方式同步执行请求并将响应转换为 [R]
 */
internal suspend inline fun <reified R : Any> CoroutineScope.postAllNotice(
        url: String,
        tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): R {
    // Stops before any network work if the calling scope is already cancelled.
    if (!isActive) throw CancellationException()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Attaches the reified result type to the OkHttp request so the converter can read it.
    request.okHttpRequest.setKType(typeOf<R>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        request.converter.onConvert<R>(typeTokenOf<R>(), response) as R
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
