package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

/**
 * 消息提醒: one row of the notice list. Its readers read no field.
 */
@Serializable
class AllNoticeVo
