package com.zalnevo.hr.company.mode_main

import com.drake.net.scope.AndroidScope
import com.hjq.toast.ToastUtils

/**
 * 异常处理器
 */
val carCategoryErrorHandler: (scope: AndroidScope, throwable: Throwable) -> Unit = { _, e ->
    ToastUtils.show(e.message)
}
