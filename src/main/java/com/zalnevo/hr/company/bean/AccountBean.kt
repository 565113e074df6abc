package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

/**
 * 企业账户实体类
 */
@Serializable
data class AccountBean(
        var accountId: Int = 0,//账户id
        var bankAccount: String = "",//银行账号
        var mainBank: String = "",// 主银行
        var payeeName: String = "",//收款人名称
        var subBank: String = ""//子银行
)
