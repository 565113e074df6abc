/*
 * Drives TailwindPayActivity directly, with the order id and amount as extras. A cancelled Alipay
 * payment must show the failure screen and leave the order unpaid. A server refusal must show its
 * message and keep the pay screen open. A testPay strategy takes the place of the billing SDK
 * where one is set, and @After clears it.
 */
package com.zalnevo.hr.company.mode_tailwind.pay

import android.content.Intent
import com.zalnevo.hr.company.mode_tailwind.order.OrderDetailsActivity
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import com.zalnevo.pay.AppPay
import com.zalnevo.pay.IPayStrategy
import com.zalnevo.pay.alipay.AlipayInfoImpli
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(AppRunner::class)
class PayRulesTest {
    @After
    fun noBilling() {
        AppPay.testPay = null
    }

    /**
     * Reads the latest toast without clearing it, so each check relies on a new toast having been
     * shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun pay(orderId: String, fee: String) = Phone.start(TailwindPayActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), TailwindPayActivity::class.java).putExtra("orderId", orderId).putExtra("totalAmount", fee))

    @Test
    fun aCancelledPayFailsAndLeavesTheOrderUnpaid() {
        val asked = mutableListOf<Any>()
        // Records the pay info and answers with a cancel.
        AppPay.testPay = IPayStrategy { _, info, callback -> asked += info; callback.cancel(null) }
        Phone.signIn()
        pay("SO1004", "700.00")
        Phone.tap("aliPayCl")
        Phone.tap("confirmPayBtn")
        val orderInfo = (asked.single() as AlipayInfoImpli).orderInfo
        // The signed order string carries the amount from the totalAmount extra and a sign
        // parameter. The full string is the assert message.
        assertTrue(orderInfo, orderInfo.contains("\"total_amount\":\"700.00\"") && orderInfo.contains("&sign="))
        // A cancel gives its own toast and then the failure screen.
        assertEquals("支付取消", toast())
        assertTrue(Phone.screen().contains("支付失败 | 支付失败"))

        Phone.start(OrderDetailsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity::class.java).putExtra("orderId", "SO1004"))
        Phone.run(3000)
        // Reopened details still offer pay and the more button.
        assertTrue(Phone.screen().contains("支付 | 更多"))
    }

    @Test
    fun theServerRefusesAPaidOrderAndAnOrderNotTaken() {
        Phone.signIn()
        // A paid order and an order nobody has taken are both refused before any billing; the fee
        // extra plays no part.
        for ((orderId, message) in listOf("SO1008" to "订单已支付", "SO1001" to "订单当前不可支付")) {
            pay(orderId, "100.00")
            Phone.tap("confirmPayBtn")
            assertEquals(message, toast())
            // After a refusal, the pay screen stays in front.
            assertTrue(Phone.front is TailwindPayActivity)
        }
    }
}
