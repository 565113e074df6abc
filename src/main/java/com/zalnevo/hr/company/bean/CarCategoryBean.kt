package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

/**
 * 车型: one row of the car-type list. Its readers read no field.
 */
@Serializable
class CarCategoryBean
