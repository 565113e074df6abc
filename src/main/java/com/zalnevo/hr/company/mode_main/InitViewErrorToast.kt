/*
 * An error callback that takes a scope and a throwable and shows the throwable's message as a
 * toast.
 */
package com.zalnevo.hr.company.mode_main

import com.drake.net.scope.AndroidScope
import com.hjq.toast.ToastUtils

private object InitViewErrorToast : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        ToastUtils.show(throwable.message)
    }
}
