/*
 * Builds the JSON body for the brand-series request. dataFlag is always 1, and version is taken
 * from carBrandBean, or is 0 when it is null.
 */
package com.zalnevo.hr.company.mode_tailwind

import com.drake.net.request.BodyRequest
import com.zalnevo.hr.company.bean.NewCarBrandVo
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import org.json.JSONObject

//车辆品牌信息接口
class BrandVersionPostBlock internal constructor(private val carBrandBean: NewCarBrandVo?) :
    (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        val map: MutableMap<String, Any> = HashMap()
        map["dataFlag"] = 1
        if (null == carBrandBean) {
            map["version"] = 0
        } else {
            map["version"] = carBrandBean.version
        }

        // The body is logged to the debugging popup before it is attached, so the log matches what
        // is sent.
        DebuggingPopup.setRequestLog(JSONObject(map).toString())
        post.json(map)
    }
}
