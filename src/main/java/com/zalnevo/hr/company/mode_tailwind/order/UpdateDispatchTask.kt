/*
 * Sends an order's new car and driver to the server, with the request body built by
 * UpdateDispatchBodyBuilder from the activity. On success it confirms with a toast and has the
 * activity reload its details.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.Post
import com.hjq.toast.ToastUtils
import com.zalnevo.hr.company.bean.BaseBean
import kotlinx.coroutines.CoroutineScope

/**
 * 修改配车司机跟车辆的方法
 */
suspend fun CoroutineScope.updateDispatchTask(carId: Int, driverId: Int, activity: OrderDetailsActivity) {
    val api = Post<BaseBean>("https://hr.example:8020/driver/sharecar/modifyTask") {
        UpdateDispatchBodyBuilder(carId,driverId,activity)(this)
    }
    // Await throws on failure, so the toast and details reload run only after a successful edit.
    api.await()
    ToastUtils.show("编辑成功")
    // The reload makes the screen show the car and driver just saved.
    activity.requestOrderDetails()
}
