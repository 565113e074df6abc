/*
 * Models one order as a mutable serializable data class whose properties all default to zero or an
 * empty string, except isOwn, which defaults to 1.
 */
package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

/**
 * Because every property has a default, kotlinx.serialization treats each field as optional when
 * decoding.
 */
@Serializable
data class OrderListBean(
    var bargainNum: Int = 0,
    var remark: String = "",
    var countdownTime: Int = 0,
    var createTime: String = "",
    var earlyStartTime: String = "",
    var endAddr: String = "",
    var lastStartTime: String = "",
    var orderId: String = "",
    var orderType: Int = 0,
    var payFlag: Int = 0,
    var rentFee: String = "",
    var startAddr: String = "",
    var state: Int = 0,
    var isOwn: Int = 1,
    var carTypeNames: String = "",
    var carLevelNames: String = "",
    var riderNum: Int = 0


)
