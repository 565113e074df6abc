/*
 * Runs a blocking POST and converts the reply into a list of dictionary groups. It stops early in
 * a cancelled scope, builds a BodyRequest, lets the caller's block and then the global interceptor
 * shape it, and executes it synchronously on the current thread. Conversion failures other than
 * NetException come back wrapped in ConvertException with the response.
 */
package com.zalnevo.hr.company.mode_tailwind

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.zalnevo.hr.company.bean.DictGroupBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import okhttp3.Request
import okhttp3.Response
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

/**
 * Executes the POST request on the calling thread and converts the response into dictionary groups.
 */
internal suspend inline fun <reified ReceiveBody : List<DictGroupBean>?> CoroutineScope.postCarCategoryGroups(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): ReceiveBody {
    if (!isActive) {
        throw CancellationException()
    }
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The block runs before the interceptor, so the interceptor sees the finished body.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ReceiveBody>())
    val okHttpRequest: Request = request.buildRequest()
    // Failures of the call itself are outside the try and propagate unwrapped.
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter: NetConverter = request.converter
    try {
        // Conversion uses this token's fixed List<DictGroupBean> type, not ReceiveBody.
        val type: Type = CarCategoryTypeToken().type
        return converter.onConvert<ReceiveBody>(type, response) as ReceiveBody
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
