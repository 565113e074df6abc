/*
 * Error callback for the dissent request: toasts the error message and leaves the scope untouched.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.scope.AndroidScope
import com.hjq.toast.ToastUtils

internal object DissentOrderErrorHandler : Function2<AndroidScope, Throwable, Unit> {

    override fun invoke(scope: AndroidScope, error: Throwable) {
        ToastUtils.show(error.message)
    }
}
