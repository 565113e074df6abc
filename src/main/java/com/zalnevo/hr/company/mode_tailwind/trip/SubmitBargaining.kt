/*
 * Posts a bargaining offer as a JSON body and suspends until the server answers, then shows a
 * success toast and reloads the activity's share-car details.
 */
package com.zalnevo.hr.company.mode_tailwind.trip

import com.drake.net.Post
import com.hjq.toast.ToastUtils
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * 提交报价，成功后刷新顺风车详情
 */
internal suspend fun CoroutineScope.submitBargaining(
    activity: TripDetailsActivity,
    bookId: String,
    bargainPrice: String,
    parentBargainId: String,
    remark: String
) {
    val body = Post<BaseBean>("https://api.example:8020/driver/sharecar/bargainOrder") {
        json(HashMap<String, String>().apply {
            put("bookId", bookId)
            put("bargainPrice", bargainPrice)
            put("parentBargainId", parentBargainId)
            put("remark", remark)
            // Logs the whole request JSON, since this runs after all four fields are put.
            DebuggingPopup.setRequestLog(JSONObject(this).toString())
        })
    }
    // If await throws, the success toast and the refresh below are skipped.
    body.await()
    ToastUtils.show("报价成功")
    activity.queryShareCarDetail()
}
