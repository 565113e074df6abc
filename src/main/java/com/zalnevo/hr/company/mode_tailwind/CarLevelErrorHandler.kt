/*
 * Error callback usable as a function value: it ignores the scope and toasts the throwable's
 * message.
 */
package com.zalnevo.hr.company.mode_tailwind

import com.drake.net.scope.AndroidScope
import com.hjq.toast.ToastUtils

/**
 * 错误的回调
 *
 */
internal object CarLevelErrorHandler : (AndroidScope, Throwable) -> Unit {
    override fun invoke(androidScope: AndroidScope, throwable: Throwable) {
        ToastUtils.show(throwable.message)
    }
}
