/*
 * Carries one car's fields as a mutable value that Android bundles can parcel and
 * kotlinx.serialization can encode.
 */
package com.zalnevo.hr.company.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so decoding input that lacks a field fills it with zero, empty text
 * or false.
 */
@Parcelize
@Serializable
data class MyCarBean(
    var carId: Int = 0,
    var carLevel: Int = 0,
    var carLicense: String = "",
    var carType: Int = 0,
    var seat: Int = 0,
    var seriesName: String = "",
    var levelString: String = "",
    var typeString: String = "",
    var isSelect: Boolean = false
):Parcelable
