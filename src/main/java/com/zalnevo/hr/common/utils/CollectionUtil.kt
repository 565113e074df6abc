/*
 * Copies the list, in order, into a new String array.
 */
package com.zalnevo.hr.common.utils

object CollectionUtil {

    fun list2Array(list: List<String>): Array<String> = list.toTypedArray()
}
