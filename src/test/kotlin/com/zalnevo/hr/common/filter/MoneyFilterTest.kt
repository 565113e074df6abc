/*
 * Pins MoneyFilter on a bare EditText, apart from any screen. The rules are at most two decimals,
 * no leading point and no digit right after a leading zero.
 */
package com.zalnevo.hr.common.filter

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoneyFilterTest {

    /** Types [keys] one at a time into a cost field that carries MoneyFilter, as the order forms do. */
    private fun typed(vararg keys: String): String {
        // A new field on every call, so each assertion starts from an empty field.
        val field = EditText(RuntimeEnvironment.getApplication())
        field.filters = arrayOf(MoneyFilter())
        keys.forEach { field.text.insert(field.selectionEnd, it) }
        return field.text.toString()
    }

    @Test
    fun keepsAmountsWithAtMostTwoDecimals() {
        assertEquals("12.34", typed("1", "2", ".", "3", "4", "5"))
        assertEquals("0.5", typed("0", ".", "5"))
    }

    @Test
    fun refusesLeadingPointAndLeadingZero() {
        assertEquals("", typed("."))
        // A digit after a leading zero is refused, so '05' cannot form.
        assertEquals("0", typed("0", "5"))
    }
}
