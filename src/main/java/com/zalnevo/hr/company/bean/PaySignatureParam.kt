/*
 * Holds payment signing values as nullable, mutable strings that kotlinx.serialization can encode
 * and decode.
 */
package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

/**
 * Each field defaults to an empty string, so decoding input that omits a key gives empty rather
 * than failing; explicit nulls stay null.
 */
@Serializable
data class PaySignatureParam(var appId:String? ="",
                             var nonceStr:String?="",
                             var packageValue:String? = "",
                             var partnerId:String?="",
                             var prepayId:String?="",
                             var sign:String?="",
                             var timeStamp:String?="",
                             var resultBody:String?="") {
}
