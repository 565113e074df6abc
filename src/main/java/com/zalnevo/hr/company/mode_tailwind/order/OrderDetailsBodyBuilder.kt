/*
 * Fills a POST body with the activity's current order id as JSON, copying the same JSON into the
 * debugging popup's request log first.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.request.BodyRequest
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import org.json.JSONObject

class OrderDetailsBodyBuilder(
    val activity: OrderDetailsActivity
): Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        val map = HashMap<String, Any?>()
        map["orderId"] = activity.mOrderId
        DebuggingPopup.setRequestLog(JSONObject(map).toString())
        request.json(map)
    }
}
