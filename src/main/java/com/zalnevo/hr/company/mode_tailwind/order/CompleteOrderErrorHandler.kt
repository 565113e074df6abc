/*
 * Reports a failed request by toasting the throwable's message; the scope argument is unused.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.scope.AndroidScope
import com.hjq.toast.ToastUtils

internal object CompleteOrderErrorHandler : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        ToastUtils.show(throwable.message)
    }
}
