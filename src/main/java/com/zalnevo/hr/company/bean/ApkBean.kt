/*
 * Holds one app version record as mutable fields, each defaulting to an empty string or zero.
 */
package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

/**
 * kotlinx serialization treats defaulted properties as optional, so input may omit any field here.
 */
@Serializable
data class ApkBean(
    var apkName: String="",
    var apkUrl: String="",
    var appType: Int=0,
    var clientType: Int=0,
    var createTime: String="",
    var isForceUpdate: Int=0,
    var updateDetail: String="",
    var versionId: String="",
    var versionName: String="",
    var vid: Int=0
)
