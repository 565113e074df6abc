package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

/**
 *验证码
 */
@Serializable
data class SmsBean (
    //验证码id
    var captchaId:String
        )
