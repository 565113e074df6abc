package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

/**
*参保详情
 */
@Serializable
data class RelyDetailBean(
    //地区代码
    var addrCode :String ="",
    //联系人
    var contact:String="",
    //联系人地址
    var contactAddr:String="",
    //联系电话
    var contactTel :String="",
    //参保单位id
    var relyCompanyId:Int=0,
    //参保单位名称
    var relyCompanyName:String="",
)
