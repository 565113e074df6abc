/*
 * Checks what the input filters leave in a field, through the real popups and item view. Keys are
 * typed one at a time or pasted in one insert. The popup tests then press confirm and read what
 * the popup passes to its listener, so each assertion covers the filters together with the popup's
 * reading of its fields.
 */
package com.zalnevo.hr.common.filter

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.zalnevo.hr.common.item.EditCostItemView
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.popup.AddBargainingPopup
import com.zalnevo.hr.company.popup.OrderScreenPopup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InputFiltersTest {

    /**
     * One plain activity per test instance, used only as the popups' context.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Types [keys] one at a time into [field]. */
    private fun typed(field: EditText, vararg keys: String): String {
        // Each key is inserted at the cursor as its own edit, so the filters judge it against what
        // is already there, as with a keyboard.
        keys.forEach { field.text.insert(field.selectionEnd, it) }
        return field.text.toString()
    }

    @Test
    fun bargainingPopupCleansOfferAndRemark() {
        var input = listOf<String>()
        val popup = AddBargainingPopup(activity, "100", "", "首次报价", object : AddBargainingPopup.OnBargainInputListener {
            override fun onInput(bargainPrice: String, remark: String, parentBargainId: String) {
                input = listOf(bargainPrice, remark)
            }
        })
        popup.show()
        // Digits and one point survive, while the unit sign, space, emoji and flag are each
        // refused, giving '12.5'.
        typed(popup.findViewById(R.id.offerEt), "1", "2", "元", " ", ".", "5", "👍🏻", "🇨🇳")
        // Pasted in one insert: the spaces, the ideographic space, emoji, the full-width '！' and
        // the keycap marks after '1' are dropped, while digits and Chinese and Latin letters stay.
        popup.findViewById<EditText>(R.id.orderRemarkEt).text.insert(0, "准时 到达😀\u3000！准点1\uFE0F\u20E3 ok")
        popup.findViewById<View>(R.id.addConfirm).performClick()
        assertEquals(listOf("12.5", "准时到达准点1ok"), input)
    }

    @Test
    fun screenPopupKeepsNumbersInCountAndCostFields() {
        var input = listOf<String>()
        val popup = OrderScreenPopup(activity, object : OrderScreenPopup.OnDateInputListener {
            override fun onInput(
                startAddress: String, endAddress: String, startTime: String, endTime: String, passengerLeast: String,
                passengerMost: String, orderCostLeast: String, orderCostMost: String, startDate: String
            ) {
                input = listOf(passengerLeast, passengerMost, orderCostLeast)
            }
        }, "", "", "", "", "", "", "", "", "")
        popup.show()
        // One paste: everything but digits goes, the point included, leaving '2'.
        popup.findViewById<EditText>(R.id.passengerLeastEt).text.insert(0, "2人 a.b😀#")
        // Count fields refuse a point typed on its own too, so '1', '.', '5' gives '15'.
        typed(popup.findViewById(R.id.passengerMostEt), "1", ".", "5", "X", "座")
        // Cost fields keep one point and two decimals: the letter and unit are refused, and the
        // last '1' would be a third decimal, giving '10.50'.
        typed(popup.findViewById(R.id.orderCostLeastEt), "1", "0", "a", "元", ".", "5", "0", "1")
        popup.findViewById<View>(R.id.completeBtn).performClick()
        assertEquals(listOf("2", "15", "10.50"), input)
    }

    @Test
    fun costItemKeepsAmountsWithTwoDecimals() {
        val cost = EditCostItemView(RuntimeEnvironment.getApplication(), null).findViewById<EditText>(R.id.endEt)
        // The space, the third decimal and the second point are refused.
        assertEquals("12.34", typed(cost, "1", "2", " ", ".", "3", "4", "5", "."))
        cost.setText("")
        // A field cannot start with a point, and emoji are refused.
        assertEquals("", typed(cost, ".", "😀"))
        // Deleting the first digit of 0.5 leaves .5 with the cursor at the start: nothing more goes.
        cost.setText("0.5")
        cost.setSelection(1)
        // Deletions also pass through the filters, as a replace with empty text.
        cost.text.delete(0, 1)
        assertEquals(".5", cost.text.toString())
    }
}
