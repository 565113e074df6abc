/*
 * Kotlinx-serializable model of a trip's bargain records, nested three levels: the trip holds its
 * ways, and each way holds its bargain entries. Every property has a default, so decoding works
 * even when a key is absent from the input.
 */
package com.zalnevo.hr.company.mode_tailwind.trip

import kotlinx.serialization.Serializable

/*
*询价详情额
* */
@Serializable
data class TripBargainRecordsBean(
    var modeId:String ="",
    var travelEndAddr: String="",
    var travelStartAddr: String="",
    var waysTravelBargainRecordList: List<WaysTravelBargainRecord> = arrayListOf(),
    var isOwn: Int=0,
) {
    /**
     * One way of the trip, with its own addresses, rentFee and bargain list.
     */
    @Serializable
    data class WaysTravelBargainRecord(
        var bothSideBargainRecordList: List<BothSideBargainRecord> = arrayListOf(),
        var endAddr: String = "",
        var rentFee: Double = 0.0,
        var startAddr: String = "",
        var wayId: Int = 0,
        var wayName: String= ""
    ) {
        /**
         * One bargain entry; the price is a Double, and isOwn and bargainState are plain Ints
         * defaulting to 0.
         */
        @Serializable
        data class BothSideBargainRecord(
            var bargainId: String = "",
            var bargainPrice: Double = 0.0,
            var createTime: String= "",
            var isOwn: Int = 0,
            var bargainState: Int = 0,
            var remark: String= ""
        )
    }
}
