package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

/**
 * 订单 id
 */
@Serializable
data class OrderIdBean(
    var orderId: String = "",//订单 id
    var routeFlag: Int = 0
)
