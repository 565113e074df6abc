/*
 * Serializable holder of three required strings; decoding input that lacks any of them fails.
 */
package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

@Serializable
data class AppPushBean(
    var routeFlag: String,
    var orderId: String,
    var modeId: String
){

}
