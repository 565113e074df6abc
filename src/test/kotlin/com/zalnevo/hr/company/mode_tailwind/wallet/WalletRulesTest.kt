/*
 * Checks the withdrawal refusals and the account-maintenance detour from the wallet. The first
 * test sets a type filter, tries four bad amounts, and goes back to find the wallet reloaded with
 * its filter reset. The second follows the no-account popup into the account form and on to a
 * withdrawal that is accepted, then checks that going back ends both screens.
 */
package com.zalnevo.hr.company.mode_tailwind.wallet

import android.widget.TextView
import com.zalnevo.hr.company.mode_tailwind.account.ModifyAccountActivity
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import com.zalnevo.hr.company.start.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppRunner::class)
class WalletRulesTest {
    private fun text(id: String) = (Phone.view(id) as TextView).text.toString()
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun rows() = ((Phone.front as MyWalletActivity).binding.walletRv.adapter as WalletAdapter).data

    @Test
    fun eachWrongAmountGetsItsToastAndTheFilterResetsWhenTheWalletComesBack() {
        Phone.signIn("13800000002")
        Phone.start(MyWalletActivity::class.java)
        Phone.run(2000)
        Phone.tap("transactionTypeLl")
        Phone.tap("收入")
        Phone.tap("确定")
        // This company has no income records, so the filtered list is empty.
        assertEquals(0, rows().size)

        Phone.tap("withdrawalBtn")
        for ((amount, message) in listOf("" to "请输入提现金额", "0.00" to "请输入金额大于0元",
                "1200.01" to "提现金额不能大于可提现金额", "99.99" to "提现金额不能小于100元")) {
            Phone.type("withdrawalMoneyEt", amount)
            Phone.tap("withdrawalDetermineLl")
            assertEquals(amount, message, toast())
        }
        assertTrue(Phone.front is WalletWithdrawalActivity)

        Phone.tap("返回")
        // Coming back reloads the wallet: the balance is unchanged and the filter is back to all.
        assertEquals("1200.00", text("availableTv"))
        assertEquals("全部", text("transactionTypeTv"))
        assertEquals(listOf("CR5007"), rows().map { it.changeRecordId })
    }

    @Test
    fun withNoAccountThePopupCancelsOrLeadsToMaintainingIt() {
        Phone.signIn()
        val wallet = Phone.start(MyWalletActivity::class.java)
        Phone.run(2000)
        Phone.tap("withdrawalBtn")
        assertTrue(Phone.screen().contains("-- popup\n温馨提示 | 您当前尚未维护公司公账信息，请维护 | 取消 | 去维护\n"))
        Phone.tap("取消")
        assertTrue(Phone.front is MyWalletActivity)

        Phone.tap("withdrawalBtn")
        Phone.tap("去维护")
        assertTrue(Phone.front is ModifyAccountActivity)
        Phone.type("maintainPayeeEt", "申城通达汽车服务有限公司")
        Phone.type("maintainBankEt", "中国银行")
        Phone.type("maintainSubbranchEt", "上海浦东支行")
        Phone.type("maintainNunEt", "6217000000000000001")
        Phone.tap("maintainCodeGoTv")
        Phone.type("maintainCodeEt", Host.backend.code("13800000001")!!)
        Phone.tap("maintainDetermineLl")
        // Saving the account leads on to the withdrawal screen, not back to the wallet.
        val withdrawal = Phone.front as WalletWithdrawalActivity
        assertEquals(listOf("申城通达汽车服务有限公司", "0001"), listOf(text("withdrawalPayeeTv"), text("withdrawalNunTv").takeLast(4)))

        Phone.type("withdrawalMoneyEt", "100")
        Phone.tap("withdrawalDetermineLl")
        Phone.tap("backBtn")
        // Going back from the result destroys both the withdrawal screen and the wallet started at
        // the beginning.
        assertTrue(withdrawal.isDestroyed && wallet.isDestroyed)
    }
}
