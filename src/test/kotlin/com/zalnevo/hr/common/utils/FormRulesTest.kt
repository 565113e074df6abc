/*
 * Pins the plain rules behind the forms: which strings RegularUtil takes as phone numbers, and how
 * BigDecimalUtil adds, subtracts and compares decimal strings.
 */
package com.zalnevo.hr.common.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FormRulesTest {

    @Test
    fun phoneNumbersAreElevenDigitMobiles() {
        assertTrue(RegularUtil.isPhoneNumber("13800138000"))
        assertTrue(RegularUtil.isPhoneNumber("19912345678"))
        // A second digit of 2 is refused even with eleven digits.
        assertFalse(RegularUtil.isPhoneNumber("12800138000"))
        assertFalse(RegularUtil.isPhoneNumber("1380013800"))
        assertFalse(RegularUtil.isPhoneNumber("138001380001"))
        assertFalse(RegularUtil.isPhoneNumber("1380013800a"))
    }

    @Test
    fun decimalStringsStepAndCompareExactly() {
        assertEquals("2", BigDecimalUtil.sub("3", "1").toString())
        assertEquals("4", BigDecimalUtil.add("3", "1").toString())
        // Decimal arithmetic gives exactly 0.3 here, which double arithmetic does not.
        assertEquals("0.3", BigDecimalUtil.add("0.1", "0.2").toString())
        // The withdrawal checks: above the balance, below the minimum.
        assertTrue(BigDecimalUtil.compare("100.01", "100"))
        // compare is true only when the first is strictly greater; 100.00 equals 100 by value and
        // gives false.
        assertFalse(BigDecimalUtil.compare("100.00", "100"))
        assertFalse(BigDecimalUtil.compare("99.5", "100"))
    }
}
