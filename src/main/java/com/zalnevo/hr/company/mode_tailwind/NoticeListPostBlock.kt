/*
 * Request body for the notice list: an empty JSON object that is logged to the debugging popup and
 * then attached to the request.
 */
package com.zalnevo.hr.company.mode_tailwind

import com.drake.net.request.BodyRequest
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import org.json.JSONObject

//司机消息列表
object NoticeListPostBlock : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        val map: MutableMap<String, Any> = HashMap()
        DebuggingPopup.setRequestLog(JSONObject(map).toString())
        post.json(map)
    }
}
