/*
 * Accepts a bargain offer from the trip details screen and then opens the created order. An async
 * child on the IO dispatcher builds a POST from AcceptBargainOrderBody and lets the global request
 * interceptor adjust it. It then executes the call synchronously and converts the response through
 * AcceptBargainOrderIdType into an OrderIdBean. The toast, the OrderDetailsActivity launch and
 * finishTransition run only after await returns an order id, so any thrown failure skips all three
 * and reaches the caller.
 */
package com.zalnevo.hr.company.mode_tailwind.trip

import android.content.Intent
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.hjq.toast.ToastUtils
import com.zalnevo.hr.company.bean.OrderIdBean
import com.zalnevo.hr.company.mode_tailwind.order.OrderDetailsActivity
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

internal suspend fun TripDetailsActivity.awaitBargainOrderAccepted(bargainId: String) = coroutineScope {
    val block = AcceptBargainOrderBody(bargainId)
    // POST request run on the IO dispatcher, converted into an OrderIdBean
    val orderId = async(Dispatchers.IO + SupervisorJob()) {
        if (!isActive) throw CancellationException()
        val request = BodyRequest()
        request.setPath("https://api.example:8020/driver/sharecar/acceptBargainOrder")
        request.method = Method.POST
        // setGroup receives the CoroutineExceptionHandler from the current context, or null when
        // the context holds none.
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.tag(null)
        block(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<OrderIdBean>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter = request.converter
        try {
            converter.onConvert<OrderIdBean>(AcceptBargainOrderIdType().type, response) as OrderIdBean
        } catch (e: NetException) {
            // A NetException passes through unchanged, while any other failure is wrapped in a
            // ConvertException that carries the response.
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }.await().orderId
    ToastUtils.show("接受报价成功")
    Intent(requireActivity(), OrderDetailsActivity::class.java).apply {
        putExtra("orderId", orderId)
        // isOwn is copied from this activity's own intent and defaults to 0 when that extra is
        // absent.
        putExtra("isOwn", intent.getIntExtra("isOwn", 0))
        startActivity(this)
    }
    finishTransition()
}
