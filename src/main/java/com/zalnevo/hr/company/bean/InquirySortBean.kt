/*
 * Serializable sort option holding a name and a selection flag, which is unselected by default.
 */
package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

@Serializable
data class InquirySortBean(
    var isSelect: Boolean = false, var sortName: String = ""
)
