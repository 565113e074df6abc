/*
 * Handles a failed booking cancellation by showing the throwable's message in a toast.
 */
package com.zalnevo.hr.company.mode_tailwind.trip

import com.drake.net.scope.AndroidScope
import com.hjq.toast.ToastUtils

/**
 * 取消预约的错误信息
 */
object CancelShareCarBookError : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, e: Throwable) {
        ToastUtils.show(e.message)
    }
}
