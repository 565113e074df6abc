/*
 * Runs full payment flows from order details through the pay screen to the result screen. One run
 * has no AppPay.testPay set; the other sets a testPay strategy that records the pay info and
 * answers success. The @After hook clears testPay, so one test's strategy never reaches the next.
 * Each flow ends by reopening the order's details to check whether the pay button is still
 * offered.
 */
package com.zalnevo.hr.company.mode_tailwind.pay

import android.content.Intent
import com.zalnevo.hr.company.mode_tailwind.order.OrderDetailsActivity
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import com.zalnevo.pay.AppPay
import com.zalnevo.pay.IPayStrategy
import com.zalnevo.pay.wxapi.wxpay.WXPayInfoImpli
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppRunner::class)
class PayJobsTest {
    @After
    fun noBilling() {
        // testPay is shared state, so it is cleared after every test.
        AppPay.testPay = null
    }

    private fun details(orderId: String) = Phone.start(OrderDetailsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity::class.java).putExtra("orderId", orderId)).also { Phone.run(3000) }

    /** The Alipay SDK answers from its own thread, so the result screen comes after the tap's run. */
    private fun result() {
        val since = System.currentTimeMillis()
        // Polls in 50 ms steps for up to 20 s of wall clock. On a timeout it returns quietly, and
        // the screen check that follows then fails.
        while (Phone.front !is TailwindPayResultActivity && System.currentTimeMillis() - since < 20_000) Phone.run(50)
    }

    private fun shown(id: String) = runCatching { Phone.view(id) }.isSuccess

    @Test
    fun billingAnswersUnpaidSoTheResultFailsAndTheOrderStaysUnpaid() {
        Phone.signIn()
        val order = details("SO1004")
        Phone.tap("payBtn")
        val pay = Phone.front
        // The pay screen shows the order amount both as the amount and on the confirm button.
        assertTrue(Phone.screen().contains("支付金额(元) | 700.00 | 微信支付 | 支付宝支付 | 确认支付700.00元"))
        Phone.tap("aliPayCl")
        Phone.tap("confirmPayBtn")
        result()
        assertTrue(Phone.screen().contains("支付失败 | 支付失败 | 重新支付 | 返回"))

        // Retrying returns to the same pay screen instance, not a new one.
        Phone.tap("restartPayBtn")
        assertTrue(Phone.front === pay)
        Phone.tap("wxPayCl")
        Phone.tap("confirmPayBtn")
        // With no test strategy, the WeChat attempt also lands on the error part, not the success
        // part.
        assertTrue(shown("payErrorLl") && !shown("payOkLl"))
        Phone.tap("backBtn")
        // Leaving the result screen closes both the pay screen and the details screen that opened
        // it.
        assertTrue(pay.isDestroyed && order.isDestroyed)

        details("SO1004")
        // The failed payments left the order unpaid, so pay is still offered.
        assertTrue(shown("payBtn"))
    }

    @Test
    fun aPaidAnswerShowsSuccessAndTheOrderTurnsPaid() {
        val asked = mutableListOf<Any>()
        // Records each pay info and answers success at once with "9000".
        AppPay.testPay = IPayStrategy { _, info, callback -> asked += info; callback.success("9000") }
        Phone.signIn()
        val order = details("SO1004")
        Phone.tap("payBtn")
        val pay = Phone.front
        Phone.tap("confirmPayBtn")
        // No method was tapped, so WeChat is the default. single() fails unless exactly one pay
        // request was made.
        val wx = asked.single() as WXPayInfoImpli
        // Checks the request's app id and partner id, and that the signature is 64 characters
        // long.
        assertEquals(listOf("wx00000000000000aa", "1900000001", 64), listOf(wx.appid, wx.partnerid, wx.sign.length))
        assertTrue(Phone.screen().contains("支付成功 | 支付成功 | 完成"))

        Phone.tap("completeBtn")
        assertTrue(pay.isDestroyed && order.isDestroyed)
        details("SO1004")
        // Once paid, pay gives way to the complete-order button.
        assertTrue(!shown("payBtn") && shown("completeOrderBtn"))
    }
}
