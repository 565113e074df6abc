/*
 * Fills a car-list request body with a fixed first page of up to 100 entries.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.request.BodyRequest
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import org.json.JSONObject

internal object CarListRequestBlock : Function1<BodyRequest, Unit> {

    override fun invoke(bodyRequest: BodyRequest) {
        val map: MutableMap<String, Any> = HashMap()

        map["pageNum"] = 1
        map["pageSize"] = 100

        // Records the same body as JSON text for the debugging popup before it is attached.
        DebuggingPopup.requestLog = JSONObject(map).toString()

        bodyRequest.json(map)
    }

}
