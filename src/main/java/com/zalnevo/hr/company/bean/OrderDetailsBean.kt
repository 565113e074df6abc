/*
 * Serializable order-detail model holding route endpoints, timing strings, button type lists,
 * state flags and an optional nested shared-car task. Every property has a default, so
 * kotlinx.serialization treats each key as optional and fills absent ones with these values.
 */
package com.zalnevo.hr.company.bean

/**
 * Of all the properties, only btnTypes, secondBtnTypes, state and payState are non-nullable, so a
 * null in the input fails decoding for these four alone. payState defaults to 1, while state and
 * the Int flags default to 0.
 */
@kotlinx.serialization.Serializable
data class OrderDetailsBean(
    var btnTypes: List<Int> = arrayListOf(),
    var secondBtnTypes: List<Int> = arrayListOf(),
    var busiType: String? = "",
    var distance: Int? = 0,
    var earlyStartTime: String? = "",
    var endAdCode: String? = "",
    var endAddr: String? = "",
    var endLatitude: Double? = 0.0,
    var endLongitude: Double? = 0.0,
    var lastStartTime: String? = "",
    var orderId: String? = "",
    var remark: String? = "",
    var orderDetail: String? = "",// 详情
    var types: String? = "",// 类型
    var levels: String? = "",
    var rentFee: String? = "",
    var requireCarLevels: List<Int>? = arrayListOf(),
    var requireCarTypes: List<Int>? = arrayListOf(),
    var riderNum: Int? = 0,
    var shareCarTaskResp: ShareCarTaskResp? = null,
    var startAdCode: String? = "",
    var startAddr: String? = "",
    var startLatitude: Double? = 0.0,
    var startLongitude: Double? = 0.0,
    var state: Int = 0,
    var payState: Int = 1,
    var wayId: Int? = 0,
    var wayName: String? = "",
    var wayTel: String? = "",
    var isPublisher: Int? = 0, // 是否是合乘创建人
    var isConfirm: Int? = 0, // 是否合作确认通知
    var takeTime: String? = "",//合乘用车时间
    var marquee: String? = "", //权益滚动文案
    var canShareToDriver: Int? = 0, //是否可以分享给司机,1可以
    var canShareToCustom: Int? = 0 //是否可以分享给货主,1可以
) {
    /**
     * Carries the assigned car, its driver and the taking party. The outer field defaults to null,
     * so an order without this object decodes with no task.
     */
    @kotlinx.serialization.Serializable
    data class ShareCarTaskResp(
        var carId: Int? = 0,
        var carLicense: String? = "",
        var driver: String? = "",
        var driverId: Int? = 0,
        var driverTel: String? = "",
        var takeOrderWayId: Int? = 0,
        var takeOrderWayName: String? = "",
        var takeOrderWayTel: String? = ""
    )
}
