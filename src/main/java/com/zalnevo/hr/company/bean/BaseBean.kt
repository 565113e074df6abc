/*
 * Serializable pair of an integer code and a message; missing fields decode to their defaults.
 */
package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

@Serializable
data class BaseBean(
    var code:Int = 0,
    var msg: String = ""
)
