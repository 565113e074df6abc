package com.zalnevo.hr.common.filter

import android.app.Application
import android.text.InputFilter
import android.widget.EditText
import com.zalnevo.hr.common.R
import com.zalnevo.hr.common.item.EditCostItemView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputFiltersTest {

    /** Pastes [text] into a field that carries [filters], as the screens set them. */
    private fun pasted(text: String, vararg filters: InputFilter): String {
        val field = EditText(RuntimeEnvironment.getApplication())
        field.filters = arrayOf(*filters)
        field.text.insert(0, text)
        return field.text.toString()
    }

    /** Types [keys] one at a time into [field]. */
    private fun typed(field: EditText, vararg keys: String): String {
        keys.forEach { field.text.insert(field.selectionEnd, it) }
        return field.text.toString()
    }

    @Test
    fun remarksDropEmojiAndSpaces() {
        // The order details and remark fields of the order forms.
        val remark = arrayOf(EmojiFilter(), SpaceFilter(), InputFilter.LengthFilter(200))
        assertEquals("准时出发,谢谢1", pasted("准时 出发😀👍🏻,\u3000谢谢\n1\uFE0F\u20E3🇨🇳", *remark))
    }

    @Test
    fun phoneFieldKeepsDigits() {
        // The contact number of the fleet form.
        val phone = arrayOf(SpaceFilter(), ChineseFilter(), EnglishFilter(), InputFilter.LengthFilter(11))
        assertEquals("13800138000", pasted("138 0013 abcXYZ电话8000", *phone))
    }

    @Test
    fun accountFieldsDropSpecialCharacters() {
        // The payee and bank fields of the account form.
        val name = arrayOf(EmojiFilter(), SpaceFilter(), SpecialFilter())
        assertEquals("招商银行北京分行Li2", pasted("招商银行（北京）分行!@#·_Li 2", *name))
    }

    @Test
    fun passengerCountTakesWholeNumbers() {
        // The passenger count of the order form: MoneyFilter lets the point through, SpecialFilter drops it.
        val field = EditText(RuntimeEnvironment.getApplication())
        field.filters = arrayOf(EmojiFilter(), SpaceFilter(), MoneyFilter(), ChineseFilter(), SpecialFilter())
        assertEquals("15", typed(field, "1", ".", "5", "人", " "))
    }

    @Test
    fun costItemKeepsAmountsWithTwoDecimals() {
        val item = EditCostItemView(RuntimeEnvironment.getApplication(), null)
        val cost = item.findViewById<EditText>(R.id.endEt)
        assertEquals("12.34", typed(cost, "1", "2", " ", ".", "3", "4", "5", "."))
        cost.setText("")
        assertEquals("", typed(cost, ".", "😀"))
    }
}
