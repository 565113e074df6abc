/*
 * Builds the JSON body for cancelling a share-car trip from the activity's mode id, logs it, then
 * attaches it to the request.
 */
package com.zalnevo.hr.company.mode_tailwind.trip

import com.drake.net.request.BodyRequest
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import org.json.JSONObject

/**
 * 取消顺风车：请求体
 */
class CancelShareCarBody(private val activity: TripDetailsActivity) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val body = mutableMapOf<String, Any?>()
        // mModeId is read each time the body is built, not when this object is created.
        body["modeId"] = activity.mModeId
        DebuggingPopup.setRequestLog(JSONObject(body).toString())

        request.json(body)
    }
}
