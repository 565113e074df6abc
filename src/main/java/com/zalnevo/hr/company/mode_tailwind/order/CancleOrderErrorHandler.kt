/*
 * Error callback that shows a failed order cancellation's exception message to the user as a
 * toast.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.scope.AndroidScope
import com.hjq.toast.ToastUtils

/** 取消订单失败 提示错误信息 */
internal object CancleOrderErrorHandler : ((AndroidScope, Throwable) -> Unit) {
    override fun invoke(scope: AndroidScope, error: Throwable) {
        ToastUtils.show(error.message)
    }
}
