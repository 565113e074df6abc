/*
 * Sends an empty JSON object as the request body, logging it to the debug popup before attaching
 * it.
 */
package com.zalnevo.hr.company.mode_main

import com.drake.net.request.BodyRequest
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import org.json.JSONObject

private object InitViewNoticeBodyBlock : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        val map = HashMap<String, Any>()
        val toString = JSONObject(map).toString()
        DebuggingPopup.setRequestLog(toString)
        request.json(map)
    }
}
