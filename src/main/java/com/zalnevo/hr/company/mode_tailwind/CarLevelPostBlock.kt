/*
 * Builds the JSON body for the car level query and logs it to the debugging popup before attaching
 * it.
 */
package com.zalnevo.hr.company.mode_tailwind

import com.drake.net.request.BodyRequest
import com.zalnevo.hr.company.bean.DictGroupBean
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import org.json.JSONObject

/**
 * 汽车等级的post
 */
class CarLevelPostBlock(private val carLevelBean: List<DictGroupBean>?) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        val map = hashMapOf<String, Any>()
        map["dataFlag"] = 1
        // Null or empty input sends version 0; otherwise the first group's version is sent, so 4
        // gives dataFlag 1, version 4, groupId 2.
        if (carLevelBean.isNullOrEmpty()) {
            map["version"] = 0
        } else {
            map["version"] = carLevelBean[0].version
        }
        map["groupId"] = 2
        val requestLog =
            JSONObject(map).toString()
        DebuggingPopup.setRequestLog(requestLog)
        post.json(map)
    }
}
