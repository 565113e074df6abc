/*
 * Builds the JSON body for completing an order from the activity's order id alone.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.request.BodyRequest
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import org.json.JSONObject

/** 完成订单 Body */
internal class CompleteOrderBody(val activity: OrderDetailsActivity) : ((BodyRequest) -> Unit) {
    override fun invoke(body: BodyRequest) {
        body.json(
            run {
                val orderMap = hashMapOf<String, Any?>()
                // The id is read when the request is built, so it reflects the activity's current
                // value.
                orderMap["orderId"] = activity.mOrderId
                // The map is logged to the debugging popup as a JSON string, then returned as the
                // body.
                DebuggingPopup.setRequestLog(JSONObject(orderMap).toString())
                orderMap
            }
        )
    }
}
