/*
 * Sends the cancel-booking POST and converts the reply into a BaseBean. The request takes its url
 * and tag from the caller, then the caller's api block, then the global interceptor if one is set.
 * It is marked with the expected type, executed synchronously, and converted with
 * CancelShareCarBookTypeToken.
 */
package com.zalnevo.hr.company.mode_tailwind.trip

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.zalnevo.hr.company.bean.BaseBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

/**
 * 取消预约：发送 POST 请求并转换结果
 */
suspend inline fun CoroutineScope.cancelShareCarBookPost(
    url: String?,
    tag: Any?,
    noinline api: (BodyRequest.() -> Unit)?
): BaseBean {
    // Stops before any request is built if the scope is already cancelled.
    if (!isActive) throw CancellationException()
    val group = this.coroutineContext[CoroutineExceptionHandler]
    val request = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        setGroup(group)
        this.tag(tag)
        // api runs after path, method and tag are set, so it can replace them; it is also where a
        // body builder such as CancelShareCarBookBody is applied.
        api?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseBean>())
    val newRequest = request.buildRequest()
    // execute() blocks the calling thread, and an I/O failure here is thrown as is, since it
    // happens outside the try.
    val response = request.okHttpClient.newCall(newRequest).execute()
    val converter: NetConverter = request.converter
    try {
        return converter.onConvert<BaseBean>(CancelShareCarBookTypeToken().type, response) as BaseBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
