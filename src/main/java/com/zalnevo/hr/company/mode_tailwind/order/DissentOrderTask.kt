/*
 * Posts an order objection with its detail, uploaded image list and type, then shows a
 * confirmation toast once the server replies.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.Post
import com.hjq.toast.ToastUtils
import com.zalnevo.hr.company.bean.BaseBean
import kotlinx.coroutines.CoroutineScope

internal class DissentOrderTask(
    private val dissDetail: String,
    private val dissImgList: List<String>,
    private val dissType: String,
    private val activity: OrderDetailsActivity
) {

    suspend fun run(scope: CoroutineScope) {
        scope.Post<BaseBean>("https://api.company.example:8020/driver/sharecar/dissentOrder") {
            json(
                "dissDetail" to dissDetail,
                "dissImgs" to dissImgList,
                "dissType" to dissType,
                "orderId" to activity.mOrderId,
                "orderNo" to activity.mOrderId
            )
        }.await()
        // Reached only if await returns without throwing, so a failed request skips the toast.
        ToastUtils.show("操作成功")
    }
}
