package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

/**
 * 车辆类别: one row of the car-category list. Its readers read no field.
 */
@Serializable
class CarCategoryVo
