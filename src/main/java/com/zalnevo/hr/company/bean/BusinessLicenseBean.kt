/*
 * Holds a business license record's text fields in a mutable data class that kotlinx.serialization
 * can encode and decode.
 */
package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

/**
 * Every property defaults to an empty string, so decoding input that lacks any key still succeeds.
 */
@Serializable
data class BusinessLicenseBean(
    var address: String = "",         // 地址
    var businessScope: String = "",
    var code: String = "",
    var companyCreateDate: String = "",
    var idNumber: String = "",
    var layout: String = "",
    var legalPerson: String = "",
    var registeredCapital: String = "",
    var unitName: String = "",
    var unitType: String = "",
    var validity: String = ""
)
