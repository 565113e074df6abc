/*
 * Writes carId, driverId and the activity's current order id as the JSON body, logging the same
 * JSON to the debugging popup first.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.request.BodyRequest
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import org.json.JSONObject

class UpdateDispatchBodyBuilder(
    val carId:Int,
    val driverId:Int,
    val activity: OrderDetailsActivity
):Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        val map = HashMap<String, Any?>()
        map["carId"] = carId
        map["driverId"] = driverId
        // The order id is read when invoke runs, not when the builder is constructed.
        map["orderId"] = activity.mOrderId
        DebuggingPopup.setRequestLog(JSONObject(map).toString())
        request.json(map)
    }
}
