/*
 * An empty outer type with ListBean nested as its row type.
 */
package com.zalnevo.hr.company.bean

import kotlinx.serialization.Serializable

/**
 * 车辆列表. Its readers read no field of a row.
 */
@Serializable
class CarListBean {
    @Serializable
    class ListBean
}
