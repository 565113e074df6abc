package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

/**
 * 批量文件
 */
@Serializable
data class BatchFileBean(
    var fieldUrlList: List<String>,
    var fileIdList: List<String>,
    var filePathList: List<String>
)
