/*
 * Holds one order record as a serializable data class whose mutable fields all have defaults, so
 * keys missing from decoded input take zero, one or an empty string.
 */
package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

/**
 * The serialization plugin builds the serializer from these constructor properties, and times and
 * fees stay as strings, so no parsing happens here.
 */
@Serializable
data class OrderSeekBean(
    var bargainNum: Int = 0, //议价数
    var earlyStartTime: String = "", //最早出发时间
    var remark: String = "", //备注
    var endAddr: String = "", //目的地
    var isOwn: Int = 1,
    var lastStartTime: String = "", //最晚出发时间
    var orderId: String = "", //订单Id
    var rentFee: String = "",
    var startAddr: String = "", //出发地
    var state: Int = 0, //状态
    var countdownTime: Int = 0,
    var createTime: String = "",
    var carTypeNames: String = "",
    var carLevelNames: String = "",
    var riderNum: Int = 0,
    var orderType: Int = 0,
    var payFlag: Int = 0,
)
