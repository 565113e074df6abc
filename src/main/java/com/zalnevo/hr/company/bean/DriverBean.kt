/*
 * Holds one driver's details as a mutable record that kotlinx.serialization can encode and decode;
 * every property has a default, so absent input fields decode to empty or zero values.
 */
package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

@Serializable
data class DriverBean (
    var cardLevel: String ="",
    var driveAge: Int = 0,
    var driver: String = "",
    var driverId: Int = 0,
    var driverImgList: ArrayList<String> = arrayListOf(),
    var driverLabelList: List<String> = arrayListOf(),
    var driverVideo: String = "",
    var isSelect: Boolean = false
)
