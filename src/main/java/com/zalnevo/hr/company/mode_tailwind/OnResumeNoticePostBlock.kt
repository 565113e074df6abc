/*
 * Supplies an empty JSON body for the all-notice request, logging it to the debugging popup before
 * attaching it.
 */
package com.zalnevo.hr.company.mode_tailwind

import com.drake.net.request.BodyRequest
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import org.json.JSONObject

//全部消息列表接口
object OnResumeNoticePostBlock: (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        val map: MutableMap<String, Any> = HashMap()
        DebuggingPopup.setRequestLog(JSONObject(map).toString())
        post.json(map)
    }
}
