/*
 * Holds an order's bargaining history as a serializable three-level tree of order, per-way groups
 * and individual bargain entries.
 */
package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode JSON that omits any key.
 */
@Serializable
data class BargainRecordsBean(
    var endAddr: String = "",
    var orderId: String = "",
    var rentFee: Double = 0.0,
    var startAddr: String = "",
    var isOwn: Int = 0,
    var waysBargainRecordList: MutableList<WaysBargainRecord> = ArrayList()
){
    /**
     * The list defaults to a new ArrayList for each instance, so records never share one.
     */
    @Serializable
    data class WaysBargainRecord(
        var bothSideBargainRecordList: MutableList<BothSideBargainRecord> = ArrayList(),
        var wayId: Int = 0,
        var wayName: String = ""
    ){
        @Serializable
        data class BothSideBargainRecord(
            var bargainId: String = "",
            var bargainPrice: Double = 0.0,
            var createTime: String = "",
            var isOwn: Int = 0,
            var bargainState: Int = 0,
            var remark:String = ""
        )
    }
}
