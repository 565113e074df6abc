/*
 * Performs a blocking POST to the given path on the calling thread and parses the response into
 * AllNoticeBean. The caller supplies the path, an optional tag and an optional body block. The
 * body block runs before the global interceptor, so the interceptor sees the filled body. If the
 * scope is already inactive, it throws CancellationException before any request is built.
 */
package com.zalnevo.hr.company.mode_main

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.zalnevo.hr.company.bean.AllNoticeBean
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

private suspend fun CoroutineScope.postAllNotice(
    path: String,
    tag: Any? = null,
    block: (Function1<BodyRequest, Unit>)?
): AllNoticeBean {
    if (!isActive) throw CancellationException()
    val request: BodyRequest = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(this@postAllNotice.coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
    }
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<AllNoticeBean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    // NetException passes through unchanged; any other conversion error becomes a ConvertException
    // carrying the response.
    return try {
        converter.onConvert<AllNoticeBean>(InitViewNoticeTypeToken().type, response) as AllNoticeBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
