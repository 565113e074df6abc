/*
 * Models a payload whose single resultBody holds seven string fields, read and written through
 * kotlinx.serialization.
 */
package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

@Serializable
data class PaySignatureParamV2(
    var resultBody: ResultBody = ResultBody()
) {

    /**
     * Every field defaults to an empty string, so input lacking a key still decodes instead of
     * failing.
     */
    @Serializable
    data class ResultBody(
        var appId: String = "",
        var nonceStr: String = "",
        var packageValue: String = "",
        var partnerId: String = "",
        var prepayId: String = "",
        var sign: String = "",
        var timeStamp: String = ""
    )
}
