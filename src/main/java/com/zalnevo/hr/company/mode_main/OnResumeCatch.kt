package com.zalnevo.hr.company.mode_main

import com.drake.net.scope.AndroidScope
import com.hjq.toast.ToastUtils

/**
 * 描述：页面 onResume 发送请求失败提示
 */
internal val onResumeCatch: AndroidScope.(Throwable) -> Unit = {
    ToastUtils.show(it.message)
}
