/*
 * Holds the fields of an order edit (start and end places with coordinates and area codes, a time
 * window, car lists, rider count, fee and remark) as one mutable value that can be put in a
 * Bundle.
 */
package com.zalnevo.hr.company.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties. orderId is the only
 * property without a default, so every instance must supply it, while state starts at 1.
 */
@Parcelize
data class ModifyOrderRequest(
    var distance: Int = 0,
    var earlyStartTime: String = "",
    var endAdCode: String = "",
    var endAddr: String = "",
    var endLatitude: String = "",
    var endLongitude: String = "",
    var lastStartTime: String = "",
    var remark: String = "",
    var rentFee: String = "",
    var requireCarLevelList: List<Int> = arrayListOf(),
    var requireCarTypeList: List<Int> = arrayListOf(),
    var riderNum: String = "",
    var startAdCode: String = "",
    var startAddr: String = "",
    var startLatitude: String = "",
    var startLongitude: String = "",
    var orderId: String,
    var state: Int = 1,
    var orderDetail: String ="") : Parcelable
