package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

/**
 * 车辆级别: one row of the car-level list. Its readers read no field.
 */
@Serializable
class CarLevelVo
