/*
 * Each call parses both strings as BigDecimal, so text that is not a decimal number throws
 * NumberFormatException. add("1.5", "2.25") returns exactly 3.75.
 */
package com.zalnevo.hr.common.utils

import java.math.BigDecimal

/** Exact arithmetic on decimal strings, such as the counts and amounts that the forms hold as text. */
object BigDecimalUtil {

    fun add(a: String, b: String): BigDecimal = BigDecimal(a).add(BigDecimal(b))

    fun sub(a: String, b: String): BigDecimal = BigDecimal(a).subtract(BigDecimal(b))

    /** True when [a] is greater than [b]. */
    fun compare(a: String, b: String): Boolean = BigDecimal(a) > BigDecimal(b)
}
