package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.scope.AndroidScope
import com.hjq.toast.ToastUtils

// 修改配车司机的时候 请求失败的方法
val updateDispatchError: (scope: AndroidScope, throwable: Throwable) -> Unit =
    { scope, throwable ->
        ToastUtils.show(throwable.message)
    }
