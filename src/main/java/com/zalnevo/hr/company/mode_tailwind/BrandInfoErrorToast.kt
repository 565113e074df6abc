/*
 * Scope error callback that ignores the scope and toasts the throwable's message.
 */
package com.zalnevo.hr.company.mode_tailwind

import com.drake.net.scope.AndroidScope
import com.hjq.toast.ToastUtils

//车辆品牌信息接口
object BrandInfoErrorToast : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        ToastUtils.show(throwable.message)
    }
}
