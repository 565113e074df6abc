/*
 * Holds one car's details (brand, series, level and type codes with their display names, license
 * plate and seat count) for kotlinx serialization.
 */
package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx decoding accepts input missing any key and fills it
 * with zero or an empty string.
 */
@Serializable
data class CarDetailsBean(
    var brandId: Int = 0,
    var carId: Int = 0,
    var carLevel: Int = 0,
    var carLevelName: String = "",
    var carLicense: String = "",
    var carType: Int = 0,
    var carTypeName: String = "",
    var levelString: String = "",
    var seat: Int = 0,
    var seriesId: Int = 0,
    var seriesName: String = "",
    var typeString: String = ""
)
