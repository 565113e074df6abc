/*
 * Error handler for an AndroidScope that shows the throwable's message as a toast and ignores the
 * scope.
 */
package com.zalnevo.hr.company.mode_tailwind

import com.drake.net.scope.AndroidScope
import com.hjq.toast.ToastUtils

internal object NoticeErrorHandler : (AndroidScope, Throwable) -> Unit{
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        ToastUtils.show(throwable.message)
    }

}
