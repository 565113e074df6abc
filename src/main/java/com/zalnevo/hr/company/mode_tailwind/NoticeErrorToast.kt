/*
 * Shows the failure's message as a toast when a scope reports an error; the scope argument is
 * unused.
 */
package com.zalnevo.hr.company.mode_tailwind

import com.drake.net.scope.AndroidScope
import com.hjq.toast.ToastUtils

//司机消息
object NoticeErrorToast : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        ToastUtils.show(throwable.message)
    }
}
