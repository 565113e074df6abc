/*
 * Posts a dissent against an order and returns the reply as a BaseBean. Steps run in a fixed
 * order: scope check, request setup, the caller's body builder, the global interceptor, a
 * synchronous OkHttp call, then conversion using DissentOrderPostType's type.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.zalnevo.hr.company.bean.BaseBean
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import okhttp3.Request
import okhttp3.Response

/**
 * 投诉工单
 */
class DissentOrderPost(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)? = null
) : suspend (CoroutineScope) -> BaseBean {

    override suspend fun invoke(scope: CoroutineScope): BaseBean {
        if (!scope.isActive) {
            throw CancellationException()
        }
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        // Links the request to the scope's exception handler, which may be null.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        // The optional builder fills the body here; when it is null nothing is added.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<BaseBean>())
        val okHttpRequest: Request = request.buildRequest()
        // 同步执行请求
        val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
        val converter: NetConverter = request.converter
        try {
            val type: Type = DissentOrderPostType().type
            // The converter's result is cast; a non-BaseBean result throws and is rewrapped below
            // as ConvertException.
            return converter.onConvert<Any>(type, response) as BaseBean
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}
