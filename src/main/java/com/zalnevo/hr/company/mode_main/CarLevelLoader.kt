/*
 * Fetches the car-level dictionary group (groupId 2) and stores it with Hawk under "carLevel". The
 * request is built, sent and converted with CarLevelTypeToken inside an IO-dispatched async child.
 * loadCarLevel suspends on await() and writes the result to the cache only if it is non-empty.
 */
package com.zalnevo.hr.company.mode_main

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.orhanobut.hawk.Hawk
import com.zalnevo.hr.company.bean.DictGroupBean
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

/**
 * 车级别
 */
suspend fun CoroutineScope.loadCarLevel(carLevelBean: List<DictGroupBean>?) {
    // Supplying a SupervisorJob detaches this child from the caller's job, so its failure does not
    // cancel sibling work in the scope, but await() still throws it here.
    val carLevelList = async(Dispatchers.IO + SupervisorJob()) {
        if (!isActive) throw CancellationException()
        val request = BodyRequest()
        request.setPath("https://api.example:8020/driver/common/queryDictGroup")
        request.method = Method.POST
        // Uses the context's CoroutineExceptionHandler element as the request group, which is null
        // when the context holds none.
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.tag(null)
        val bodyMap = hashMapOf<String, Any?>().apply {
            this["dataFlag"] = 1
            // A passed list led by an entry at version 7 sends 7, and null or empty input sends 0.
            if (carLevelBean.isNullOrEmpty()) {
                this["version"] = 0
            } else {
                this["version"] = carLevelBean[0].version
            }
            this["groupId"] = 2
        }
        DebuggingPopup.setRequestLog(JSONObject(bodyMap).toString())
        request.json(bodyMap)
        // Runs before buildRequest so any headers or body changes from the interceptor are
        // included.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<List<DictGroupBean>>())
        val okHttpRequest: Request = request.buildRequest()
        // A synchronous call, acceptable here only because this block runs on Dispatchers.IO.
        val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
        val converter: NetConverter = request.converter
        try {
            converter.onConvert<List<DictGroupBean>>(CarLevelTypeToken().type, response) as List<DictGroupBean>
        } catch (e: NetException) {
            // NetException keeps its original form, and every other throwable becomes a
            // ConvertException carrying the response.
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }.await()
    // An empty or null reply keeps the previously cached levels.
    if (!carLevelList.isNullOrEmpty()) {
        Hawk.put("carLevel", carLevelList)
    }
}
