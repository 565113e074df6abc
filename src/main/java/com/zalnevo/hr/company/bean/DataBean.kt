/*
 * Holds one image URL. The companion turns three drawable ids, in order, into android.resource
 * URIs for the banner.
 */
package com.zalnevo.hr.company.bean

import com.zalnevo.hr.company.R
import kotlinx.serialization.Serializable

/**
 * One banner slide.
 */
@Serializable
data class DataBean(
    var imageUrl: String = ""
) {
    /**
     * Each URI ends with the drawable's numeric resource id, placed after the package name.
     */
    companion object {
        /**
         * The home banner's three slides, drawn from the app's own resources.
         */
        @JvmStatic
        fun getBannerSlides(): List<DataBean> =
            listOf(R.drawable.banner_slide_1, R.drawable.banner_slide_2, R.drawable.banner_slide_3)
                .map { DataBean("android.resource://com.zalnevo.hr.company/$it") }
    }
}
