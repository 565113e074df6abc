// Stand-in for Net's request functions (com.drake.net, not served here): send on Dispatchers.IO, answer through NetConfig.converter.
package com.drake.net

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf

inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<M> = async(Dispatchers.IO + SupervisorJob()) {
    BodyRequest().execute(path, tag, block)
}

/** Sends the request through NetConfig.requestInterceptor and returns the answer as [M]. */
@PublishedApi
internal suspend inline fun <reified M, R : BaseRequest> R.execute(path: String, requestTag: Any?, noinline block: (R.() -> Unit)?): M {
    setPath(path)
    // setGroup does nothing in this stub, so cancelling the scope leaves the call running, unlike
    // Net, which cancels a scope's requests along with the scope.
    setGroup(coroutineContext[CoroutineExceptionHandler])
    tag(requestTag)
    block?.invoke(this)
    NetConfig.requestInterceptor?.interceptor(this)
    okHttpRequest.setKType(typeOf<M>())
    val response = okHttpClient.newCall(buildRequest()).execute()
    return try {
        converter.onConvert<M>(typeTokenOf<M>(), response) as M
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
