package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

/**
 * 支付单号: the reply of createPayOrder.
 */
@Serializable
data class OutTradeNoBean(
    var outTradeNo: String = ""
)
