/*
 * Both patterns must match the whole string, so "12.345", ".5" and "-1" all fail; a leading point
 * or sign is never accepted.
 */
package com.zalnevo.hr.common.utils

object RegularUtil {

    private val PHONE = Regex("1[3-9]\\d{9}")
    private val POINT_NUMBER = Regex("\\d+\\.?\\d{0,2}")

    /** A mainland mobile number: 11 digits, starting 13 to 19. */
    fun isPhoneNumber(phone: String): Boolean = PHONE.matches(phone)

    /** Digits with at most one point and two decimals, such as "12", "12." or "12.34". */
    fun isOnlyPointNumber(number: String): Boolean = POINT_NUMBER.matches(number)
}
