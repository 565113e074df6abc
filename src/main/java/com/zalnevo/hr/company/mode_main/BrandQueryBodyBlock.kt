/*
 * Fills a request with a JSON body holding dataFlag 1 and a version, and logs that JSON to the
 * debug popup first.
 */
package com.zalnevo.hr.company.mode_main

import com.drake.net.request.BodyRequest
import com.zalnevo.hr.company.bean.NewCarBrandVo
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import org.json.JSONObject

internal class BrandQueryBodyBlock(private val carBrandBean: NewCarBrandVo?) :
    Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        val map = HashMap<String, Any>()
        map["dataFlag"] = 1
        // With no current brand the version is 0, so a first load sends dataFlag 1 and version 0.
        if (carBrandBean == null) {
            map["version"] = 0
        } else {
            map["version"] = carBrandBean.version
        }
        val toString = JSONObject(map).toString()
        DebuggingPopup.setRequestLog(toString)
        request.json(map)
    }
}
