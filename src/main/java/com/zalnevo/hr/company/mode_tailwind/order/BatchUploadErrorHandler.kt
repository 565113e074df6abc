/*
 * Error callback that shows the failing exception's message to the user as a toast.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.scope.AndroidScope
import com.hjq.toast.ToastUtils

/** 批量上传失败 提示错误信息 */
internal object BatchUploadErrorHandler : ((AndroidScope, Throwable) -> Unit) {
    override fun invoke(scope: AndroidScope, error: Throwable) {
        ToastUtils.show(error.message)
    }
}
