/*
 * Builds the confirm-completion JSON body holding just the activity's order ID, read when invoked,
 * and logs the map to the debugging popup before attaching it.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.request.BodyRequest
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import org.json.JSONObject

/**
 * 确认完工
 */
internal class ConfirmOrderBody(val activity: OrderDetailsActivity) : (BodyRequest) -> Unit {

    override fun invoke(value: BodyRequest) {
        val data = HashMap<String, Any?>()
        data["orderId"] = activity.mOrderId

        DebuggingPopup.setRequestLog(JSONObject(data).toString())

        value.json(data)
    }
}
