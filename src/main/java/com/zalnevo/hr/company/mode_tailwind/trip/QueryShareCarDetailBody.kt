/*
 * Builds the JSON body for loading share-car trip details from the activity's mode id, logs it,
 * then attaches it to the request.
 */
package com.zalnevo.hr.company.mode_tailwind.trip

import com.drake.net.request.BodyRequest
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import org.json.JSONObject

/**
 * 查看顺风车详情：请求体
 */
class QueryShareCarDetailBody(private val activity: TripDetailsActivity) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val body = mutableMapOf<String, Any?>()
        // The same modeId key is used by CancelShareCarBody, and both read the value at call time.
        body["modeId"] = activity.mModeId
        DebuggingPopup.setRequestLog(JSONObject(body).toString())

        request.json(body)
    }
}
