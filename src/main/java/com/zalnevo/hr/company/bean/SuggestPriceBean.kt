/*
 * Holds one suggested price as text, serializable with kotlinx.serialization.
 */
package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

@Serializable
data class SuggestPriceBean(
    //参考价格
    var suggestPrice: String,
)
