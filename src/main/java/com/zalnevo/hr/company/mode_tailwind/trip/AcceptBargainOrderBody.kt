/*
 * Request-body builder that puts a single bargainId entry into a map and sends it as the JSON
 * body.
 */
package com.zalnevo.hr.company.mode_tailwind.trip

import com.drake.net.request.BodyRequest
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import org.json.JSONObject

internal class AcceptBargainOrderBody(private val bargainId: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        HashMap<String, String>().apply {
            this["bargainId"] = bargainId
        }.let {
            // The map is logged to the debugging popup before it is attached, so the log reflects
            // exactly what is sent.
            DebuggingPopup.setRequestLog(JSONObject(it).toString())
            request.json(it)
        }
    }
}
