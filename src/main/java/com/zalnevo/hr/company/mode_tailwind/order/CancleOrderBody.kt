/*
 * Builds the JSON body for cancelling an order; the body holds only the activity's order id.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.request.BodyRequest
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import org.json.JSONObject

/** 取消订单 Body */
internal class CancleOrderBody(val activity: OrderDetailsActivity) : ((BodyRequest) -> Unit) {
    override fun invoke(body: BodyRequest) {
        body.json(
            run {
                val orderMap = hashMapOf<String, Any?>()
                // The id is read each time a request is built, not when this object is created.
                orderMap["orderId"] = activity.mOrderId
                // The same map is written to the debugging popup as JSON before it becomes the
                // request body.
                DebuggingPopup.setRequestLog(JSONObject(orderMap).toString())
                orderMap
            }
        )
    }
}
