/*
 * Builds the JSON body for cancelling a booking from the activity's booking id, logs it, then
 * attaches it to the request.
 */
package com.zalnevo.hr.company.mode_tailwind.trip

import com.drake.net.request.BodyRequest
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import org.json.JSONObject

/**
 * 取消预约：请求体
 */
class CancelShareCarBookBody(private val activity: TripDetailsActivity) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val body = mutableMapOf<String, Any?>()

        // mBookId is read each time the body is built, not when this object is created.
        body["bookId"] = activity.mBookId
        DebuggingPopup.setRequestLog(JSONObject(body).toString())

        request.json(body)
    }
}
