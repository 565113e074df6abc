/*
 * Fills a dissent request's JSON body with the complaint text, image list, complaint type and the
 * activity's order ID, logging the same map first.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.request.BodyRequest
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import org.json.JSONObject

internal class DissentOrderBody(
    private val dissDetail: String,
    private val dissImgList: List<String>,
    private val dissType: String,
    private val activity: OrderDetailsActivity
) : (BodyRequest) -> Unit {

    override fun invoke(value: BodyRequest) {
        val data = HashMap<String, Any?>()
        data["dissDetail"] = dissDetail
        data["dissImgList"] = dissImgList
        data["dissType"] = dissType //投诉原因
        // Read at invoke time, so it reflects the activity's order ID when the request runs.
        data["orderId"] = activity.mOrderId //工单ID

        DebuggingPopup.setRequestLog(JSONObject(data).toString())

        value.json(data)
    }
}
