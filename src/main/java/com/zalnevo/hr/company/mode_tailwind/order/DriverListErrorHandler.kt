/*
 * A single shared error callback of type (AndroidScope, Throwable) -> Unit that shows the error's
 * message as a toast.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.scope.AndroidScope
import com.hjq.toast.ToastUtils

object DriverListErrorHandler : Function2<AndroidScope, Throwable, Unit> {
    /**
     * Shows the error message as a toast; the scope is not used.
     */
    override fun invoke(scope: AndroidScope, error: Throwable) {
        ToastUtils.show(error.message)
    }
}
