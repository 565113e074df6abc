/*
 * Checks the order of the modify-account form's checks and the server's code check. It also checks
 * what the account view does when the company has no account yet: the prompt either closes the
 * view or opens an empty form.
 */
package com.zalnevo.hr.company.mode_tailwind.account

import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import com.zalnevo.hr.company.start.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppRunner::class)
class AccountRulesTest {
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun eachEmptyFieldIsReportedInOrderAndTheServerChecksTheCode() {
        Phone.signIn("13800000002")
        Phone.start(ModifyAccountActivity::class.java)
        Phone.run(2000)
        val fields = listOf("maintainPayeeEt" to "请输入收款公司名称", "maintainBankEt" to "请输入开户银行名称",
            "maintainSubbranchEt" to "请输入开户支行名称", "maintainNunEt" to "请输入银行账号", "maintainCodeEt" to "请输入验证码")
        // The form opens prefilled, so every field is cleared before the order of the empty-field
        // checks can be seen.
        fields.forEach { Phone.type(it.first, "") }
        // Each save reports the first empty field. Filling that field before the next tap moves
        // the report to the following field, which shows the order.
        for ((field, message) in fields) {
            Phone.tap("maintainDetermineLl")
            assertEquals(message, toast())
            Phone.type(field, "1234")
        }
        Phone.tap("maintainDetermineLl")
        // A code must be requested before any save reaches the server.
        assertEquals("请先获取验证码", toast())
        Phone.tap("maintainCodeGoTv")
        // Picks a code that cannot match the one sent, so the server's refusal is certain.
        Phone.type("maintainCodeEt", if (Host.backend.code("13800000002") == "111111") "222222" else "111111")
        Phone.tap("maintainDetermineLl")
        assertEquals("验证码错误", toast())
        assertTrue(Phone.front is ModifyAccountActivity)
    }

    @Test
    fun withNoAccountTheViewClosesOrOpensTheEmptyForm() {
        Phone.signIn()
        val first = Phone.start(AccountActivity::class.java)
        Phone.run(2000)
        assertTrue(Phone.screen().contains("-- popup\n温馨提示 | 您当前尚未维护公司公账信息，请维护 | 取消 | 去维护\n"))
        Phone.tap("取消")
        // Cancelling the prompt closes the account view itself, not just the popup.
        assertTrue(first.isDestroyed)

        Phone.start(AccountActivity::class.java)
        Phone.run(2000)
        Phone.tap("去维护")
        assertEquals("尚未维护银行账户", toast())
        assertTrue(Phone.front is ModifyAccountActivity)
    }
}
