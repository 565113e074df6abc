/*
 * Handles a failed request to add a bargaining offer by toasting the thrown error's message.
 */
package com.zalnevo.hr.company.mode_tailwind.trip

import com.drake.net.scope.AndroidScope
import com.hjq.toast.ToastUtils

/**
 * 追加报价错误
 */
internal object RequestAddBargainingError : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, error: Throwable) {
        ToastUtils.show(error.message)
    }

}
