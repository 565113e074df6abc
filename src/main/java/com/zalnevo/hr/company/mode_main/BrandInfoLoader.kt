/*
 * Fetches brand and series data and caches it in Hawk under brandInfo. The caller's current brand
 * supplies the version for the request body. The POST runs blocking inside an async on the IO
 * dispatcher. The suspended caller then resumes with either the parsed NewCarBrandVo or the thrown
 * error.
 */
package com.zalnevo.hr.company.mode_main

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.orhanobut.hawk.Hawk
import com.zalnevo.hr.company.bean.NewCarBrandVo
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive

/**
 * 加载品牌信息
 */
internal suspend fun CoroutineScope.loadBrandInfo(carBrandBean: NewCarBrandVo?) {
    //请求体
    val body = BrandQueryBodyBlock(carBrandBean)
    val brandInfoRsp: NewCarBrandVo? = async(Dispatchers.IO + SupervisorJob()) {
        // Bails out before building anything if the coroutine is already cancelled.
        if (!isActive) throw CancellationException()
        // 发起网络请求
        val brandInfoApi =
            "https://api.example:8020/driver/car/queryBrandSeriesInfo"
        val request = BodyRequest().apply {
            setPath(brandInfoApi)
            method = Method.POST
            setGroup(this@async.coroutineContext[CoroutineExceptionHandler])
            tag(null)
        }
        // 构建 JSON 请求体
        body(request)
        // The interceptor runs after the body block, so it sees the filled JSON.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<NewCarBrandVo>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter = request.converter
        // 返回解析结果
        try {
            // Net errors pass through unchanged; any other parse failure becomes a
            // ConvertException holding the response.
            converter.onConvert<NewCarBrandVo>(BrandVoTypeToken().type, response) as NewCarBrandVo
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }.await()

    // A null result leaves any previously cached brand untouched.
    if (brandInfoRsp != null) {
        Hawk.put("brandInfo", brandInfoRsp)
    }
}
