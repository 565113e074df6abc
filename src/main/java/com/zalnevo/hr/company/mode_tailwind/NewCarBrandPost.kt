/*
 * Posts to the given url and returns the parsed NewCarBrandVo. Caller options are applied through
 * block first, then the global interceptor runs, then a blocking OkHttp call is made. The
 * request's converter reads the body with the type from NewCarBrandVoToken.
 */
package com.zalnevo.hr.company.mode_tailwind

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.zalnevo.hr.company.bean.NewCarBrandVo
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

//车辆品牌信息接口
suspend fun CoroutineScope.postNewCarBrand(
    url: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): NewCarBrandVo {
    // A cancelled scope stops here without sending anything.
    if (!isActive) throw CancellationException()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    // Passes the scope's CoroutineExceptionHandler, which may be null, to setGroup.
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<NewCarBrandVo>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        val type: Type = NewCarBrandVoToken().type
        return converter.onConvert<NewCarBrandVo>(type, response) as NewCarBrandVo
    } catch (e: NetException) {
        // Network errors pass through unchanged, and only other failures get wrapped as
        // ConvertException with the response.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
