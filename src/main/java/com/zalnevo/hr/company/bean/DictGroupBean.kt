package com.zalnevo.hr.company.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every constructor parameter has a default, so kotlinx decoding fills absent keys with 0, an
 * empty string, an empty list or false; isSelect is encoded and decoded like the other fields.
 */
@Serializable
data class DictGroupBean(
    var dictId: Int = 0,
    var dictValue: String = "",
    var groupId: String = "",
    var orderby: Int = 0,
    var subDictItems: MutableList<SubDictItem> = mutableListOf(),
    var version: Int = 0,
    var isSelect: Boolean = false
) {
    /**
     * None of these six parameters has a default, so decoding fails with a MissingFieldException
     * unless every key is present.
     */
    @Serializable
    data class SubDictItem(
        var dictId: Int,
        var dictValue: String,
        var groupId: String,
        var orderby: Int,
        var subDictItems: List<SubDictItem2>,
        var version: Int
    ) {
        /**
         * With no properties, this encodes as an empty object; the SerialName sets the name its
         * serial descriptor reports.
         */
        @Serializable
        @SerialName("com.zalnevo.hr.company.bean.DictGroupBean.SubDictItem.SubDictItem")
        class SubDictItem2
    }
}
