/*
 * Shows the error's message as a toast and ignores the scope it came from.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.scope.AndroidScope
import com.hjq.toast.ToastUtils

object OrderDetailsErrorHandler : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, error: Throwable) {
        ToastUtils.show(error.message)
    }
}
