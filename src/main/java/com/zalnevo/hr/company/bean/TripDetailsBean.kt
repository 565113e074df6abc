/*
 * Holds one trip's details and the bookings already quoted against it as a serializable data
 * holder with no logic of its own; the nested record type fills the shareCarBookRecordRespList
 * field.
 */
package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

/**
 * Every constructor property has a default, so kotlinx.serialization treats each key as optional
 * and an absent key takes its default; an absent field and a decoded zero or empty string
 * therefore look the same.
 */
@Serializable
data class TripDetailsBean(
    var wayName: String = "",
    var wayTel: String = "",
    var btnTypes: List<Int> = arrayListOf(),
    var carId: Int = 0,
    var carLevel: Int = 0, //车系级别
    var carLicense: String = "", //车牌号
    var remark: String = "", //备注
    var seriesName: String = "", //车系名称
    var carSeries: Int = 0,//车辆车系:1自营，2非自营大巴，3大众暨旗下品牌，4自营和非自营大巴
    var driverId: Int = 0,
    var driverName: String = "",
    var driverTel: String = "",
    var carType: Int = 0,//车辆类型 1豪华旅游车 2豪华商务SUV
    var createTime: String = "",
    var creator: String = "",
    var earlyStartTime: String = "",
    var endAdCode: String = "",
    var endAddr: String = "",
    var endLatitude: Double = 0.0,
    var endLongitude: Double = 0.0,
    var isPublisher: Int = 0, //是否为创建者 0:否，1:是
    var lastStartTime: String = "",
    var modeId: String = "", //串单ID
    var shareCarBookRecordRespList: MutableList<ShareCarBookRecordResp> = mutableListOf(),//已报价的订单列
    var startAdCode: String = "",
    var startAddr: String = "",
    var startLatitude: Double = 0.0,
    var startLongitude: Double = 0.0,
    var state: Int = 0,
    var seat: Int = 0,//车辆座位数
    var wayId: Int = 0 //行程id
) {

    /**
     * lastPrice is the only nullable field, so it alone accepts an explicit null from input;
     * readers must handle both null and the empty default.
     */
    @Serializable
    data class ShareCarBookRecordResp(
        var bargainNum: Int = 0, //议价次数
        var bookContact: String = "", //联系人
        var bookContactTel: String = "", //联系电话
        var bookEarlyStartTime: String = "", //预定最早出发时间
        var bookId: String = "",
        var bookLastStartTime: String = "", //预定最晚发车时间
        var bookWay: String = "", //预定途径
        var bookWayId: Int = 0, //预定方
        var endAddr: String = "",
        var firstPrice: String = "", //报价
        var lastPrice: String? = "", //最新议价
        var riderNum: Int = 0, //乘车人数
        var startAddr: String = "",
        var lastBargainId:String = ""
    )

}
