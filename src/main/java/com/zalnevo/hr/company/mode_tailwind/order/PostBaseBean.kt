package com.zalnevo.hr.company.mode_tailwind.order

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.zalnevo.hr.company.bean.BaseBean
import kotlinx.coroutines.CoroutineScope

/**
 * 默认base结构 请求操作
 *
 * @param path  地址
 * @param tag  标签
 * @param setBodyAction  body请求数据体
 */
suspend inline fun CoroutineScope.postBaseBean(
    path: String,
    tag: Any? = null,
    crossinline setBodyAction: BodyRequest.() -> Unit
) = Post<BaseBean>(path, tag) { setBodyAction() }
