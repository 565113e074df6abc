package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

/**
 * 载重量: one row of the tonnage list. Its readers read no field.
 */
@Serializable
class LoadVolumeBean
