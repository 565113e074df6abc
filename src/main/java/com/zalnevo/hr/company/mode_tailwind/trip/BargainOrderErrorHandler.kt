package com.zalnevo.hr.company.mode_tailwind.trip

import com.drake.net.scope.AndroidScope
import com.hjq.toast.ToastUtils

/**
 * Error callback for the bargain-acceptance scope that shows the throwable's message as a toast
 * and ignores the scope.
 */
internal object BargainOrderErrorHandler : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        ToastUtils.show(throwable.message)
    }
}
