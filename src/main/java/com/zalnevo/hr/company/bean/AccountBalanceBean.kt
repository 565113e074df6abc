package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

/**
 * 企业余额实体类
 */
@Serializable
data class AccountBalanceBean(
        var accountBalance: String = "",//账户余额
        var availableBalance: String = "",//可用余额
        var freezeBalance: String = ""//冻结金额
)
