/*
 * Holds one change record as kotlinx-serializable data, where the amount is kept as text.
 */
package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding still succeeds when a field is missing from the input.
 */
@Serializable
data class AccountChangeBean(
    var changeAmount: String = "", //变更金额
    var changeMark: String = "", //变更备注
    var changeRecordId: String = "", //变更记录id
    var changeType: Int = 0, //变更方式
    var createTime: String = "", //创建时间
    var relOrder: String = "", //关联订单
    var state: Int = 0, //状态
)
