/*
 * Carries the full and hot car brand lists along with a version number.
 */
package com.zalnevo.hr.company.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize generates the Parcel code from these constructor properties.
 */
@Parcelize
@Serializable
data class NewCarBrandVo(
    /**
     * 车辆品牌数据
     */
    var brandInfoList: List<CarBrandVo>,
    /**
     * 热门品牌数据
     */
    var hotBrandList: List<CarBrandVo>,
    var version: Int
) : Parcelable
