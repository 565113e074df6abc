/*
 * Serializable record with mutable properties, pairing a file's id with its path and field URL;
 * all three are required.
 */
package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

@Serializable
data class FileBean(
    var fieldUrl: String,
    var fileId: String,
    var filePath: String
)
