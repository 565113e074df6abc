package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

/**
 * A reply whose payload sits under "data".
 */
@Serializable
data class ResultJson<T>(var data: T)
