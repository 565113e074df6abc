/*
 * Handles a failed share-car detail query by showing the thrown error's message as a toast.
 */
package com.zalnevo.hr.company.mode_tailwind.trip

import com.drake.net.scope.AndroidScope
import com.hjq.toast.ToastUtils

/**
 * 查询顺风车详情错误
 */
internal object QueryShareCarDetailError : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, error: Throwable) {
        ToastUtils.show(error.message)
    }

}
