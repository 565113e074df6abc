/*
 * Serializable pairing of a company id with its name, both defaulted.
 */
package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

@Serializable
data class RelyCompanyListBean(
    var relyCompanyId: Int = 0,
    var relyCompanyName: String = ""
)
