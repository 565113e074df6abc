/*
 * Opens the wallet for two companies and checks its balances, its change list under the type
 * filter, the frozen-amount note, and a withdrawal that moves money from available to frozen. rows
 * reads the list adapter's data straight from the wallet's binding, so MyWalletActivity must be in
 * front.
 */
package com.zalnevo.hr.company.mode_tailwind.wallet

import android.widget.TextView
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class WalletJobsTest {
    private fun text(id: String) = (Phone.view(id) as TextView).text.toString()
    private fun balances() = listOf("accountTv", "availableTv", "freezeTv").map(::text)
    private fun rows() = ((Phone.front as MyWalletActivity).binding.walletRv.adapter as WalletAdapter).data

    @Test
    fun theWalletShowsItsAmountsTheChangesOfTheChosenTypeAndTheFrozenNote() {
        Phone.signIn()
        Phone.start(MyWalletActivity::class.java)
        // Moves the clock on so the wallet's loads have answered before anything is read.
        Phone.run(2000)
        // Account, available and frozen: 4180.00 = 3680.00 + 500.00, where the 500.00 is CR5006,
        // the withdrawal still being applied for.
        assertEquals(listOf("4180.00", "3680.00", "500.00"), balances())
        assertEquals(listOf("CR5006", "CR5005", "CR5004", "CR5003", "CR5002", "CR5001"), rows().map { it.changeRecordId })
        assertTrue(Phone.screen().contains("提现 | 申请中 | 提现500.00 | 流水号 | CR5006"))

        Phone.tap("transactionTypeLl")
        Phone.tap("收入")
        Phone.tap("确定")
        assertEquals("收入", text("transactionTypeTv"))
        // The income filter leaves exactly one record.
        assertEquals(listOf("CR5002"), rows().map { it.changeRecordId })
        assertTrue(Phone.screen().contains("订单收入 | 已完成 | 订单收入1200.00 | 关联订单 | SO1007 | 流水号 | CR5002"))

        Phone.tap("freeze")
        assertTrue(Phone.screen().contains("-- popup\n冻结金额说明 | 当前正在“申请中”的提现金额 | 确认\n"))
    }

    @Test
    fun aGoodAmountIsAppliedForAndTheWalletThenShowsItFrozen() {
        Phone.signIn("13800000002")
        Phone.start(MyWalletActivity::class.java)
        Phone.run(2000)
        Phone.tap("withdrawalBtn")
        assertEquals(listOf("姑苏顺行客运有限公司", "中国工商银行", "苏州高新支行", "6222020000000000002", "1200.00"),
            listOf("withdrawalPayeeTv", "withdrawalBankTv", "withdrawalSubbranchTv", "withdrawalNunTv", "withdrawalCurrentTv").map(::text))
        Phone.tap("allAccountTv")
        assertEquals("1200.00", text("withdrawalMoneyEt"))

        Phone.type("withdrawalMoneyEt", "300")
        Phone.tap("withdrawalDetermineLl")
        assertTrue(Phone.front is WithdrawalResultActivity)
        assertTrue(Phone.screen().contains("提现申请已提交"))
        Phone.tap("completeBtn")
        assertTrue(Phone.front is MyWalletActivity)
        // After applying for 300.00 out of 1200.00, available drops to 900.00 and frozen rises to
        // 300.00, while the account stays at 1200.00 = 900.00 + 300.00. The new record leads the
        // list.
        assertEquals(listOf("1200.00", "900.00", "300.00"), balances())
        assertEquals(listOf("300.00", 4, 1), rows().first().let { listOf(it.changeAmount, it.changeType, it.state) })
    }
}
