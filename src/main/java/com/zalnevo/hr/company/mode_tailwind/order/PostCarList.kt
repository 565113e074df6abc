/*
 * Sends a car-list POST on the calling coroutine and converts the reply into a mutable list of
 * cars. The request is built, shaped by the caller's block and the global interceptor, executed
 * synchronously with OkHttp, then decoded by the request's converter.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.zalnevo.hr.company.bean.MyCarBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

suspend inline fun CoroutineScope.postCarList(
    url: String?,
    tag: Any? = null,
    noinline bodyRequest: (BodyRequest.() -> Unit)? = null
): MutableList<MyCarBean> {
    // Fails fast if the scope is already cancelled, before any network work.
    if (!isActive) throw CancellationException()

    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    bodyRequest?.invoke(request)
    // Runs after the caller's block, so the interceptor sees the final body.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<MutableList<MyCarBean>>())
    val okHttpResponse = request.okHttpClient.newCall(request.buildRequest()).execute()
    val netConverter: NetConverter = request.converter
    try {
        return netConverter.onConvert<MutableList<MyCarBean>>(CarListTypeToken().type, okHttpResponse) as MutableList<MyCarBean>
    } catch (e: NetException) {
        throw e
    } catch (t: Throwable) {
        // Converter errors other than NetException are wrapped with the response attached.
        throw ConvertException(okHttpResponse, cause = t)
    }
}
