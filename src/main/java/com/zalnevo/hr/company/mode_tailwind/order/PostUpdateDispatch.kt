/*
 * Posts to the given path and converts the reply into a BaseBean. It follows postOrderDetails step
 * for step and differs only in the result type and its token. setParams runs before NetConfig's
 * interceptor, so a builder such as UpdateDispatchBodyBuilder has already written its JSON when
 * the interceptor runs.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.zalnevo.hr.company.bean.BaseBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

suspend inline fun CoroutineScope.postUpdateDispatch(path: String?, tag: Any? = null, noinline setParams: (BodyRequest.() -> Unit)? = null): BaseBean {
    // Fails with CancellationException if the calling scope is no longer active.
    if (!isActive) throw CancellationException()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    setParams?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Tags the OkHttp request with BaseBean as its expected type.
    request.okHttpRequest.setKType(typeOf<BaseBean>())
    // Synchronous execute() on the IO dispatcher: a caller on the main thread only suspends.
    val response = withContext(Dispatchers.IO) { request.okHttpClient.newCall(request.buildRequest()).execute() }
    return try {
        request.converter.onConvert<BaseBean>(BaseBeanTypeToken().type, response) as BaseBean
    } catch (e: NetException) {
        // Network failures pass through as they are; only other errors are wrapped below.
        throw e
    } catch (e: Throwable) {
        // Anything other than a network error is reported as a conversion failure
        throw ConvertException(response, cause = e)
    }
}
