/*
 * Posts to path from a coroutine and returns the body converted to a MutableList of MyDriverBean.
 * The request is built in a fixed order: group and tag, then the caller's setParams, then the
 * global interceptor, then the target type. The blocking call and the conversion come last.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.zalnevo.hr.company.bean.MyDriverBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

suspend inline fun CoroutineScope.postDriverList(path: String?, tag: Any? = null, noinline setParams: (BodyRequest.() -> Unit)? = null): MutableList<MyDriverBean> {
    // Stops before any request is built if the calling scope is already cancelled.
    if (!isActive) throw CancellationException()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The group is the scope's CoroutineExceptionHandler, or null when the context has none.
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    setParams?.invoke(request)
    // Runs after setParams, so the global interceptor sees, and can override, what the caller set.
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected result type on the OkHttp request before the request is built.
    request.okHttpRequest.setKType(typeOf<MutableList<MyDriverBean>>())
    // execute() is synchronous and blocks the calling thread until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        request.converter.onConvert<MutableList<MyDriverBean>>(DriverListTypeToken().type, response) as MutableList<MyDriverBean>
    } catch (e: NetException) {
        // A NetException from the converter reaches the caller unchanged.
        throw e
    } catch (e: Throwable) {
        // Anything other than a network error is reported as a conversion failure
        throw ConvertException(response, cause = e)
    }
}
