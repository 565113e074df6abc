/*
 * Edits the company's bank account from the account view through the modify form. It types the
 * verification code that the backend in Host records for the signed-in phone, then checks that the
 * view shows the saved values once it is back in front.
 */
package com.zalnevo.hr.company.mode_tailwind.account

import android.widget.TextView
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import com.zalnevo.hr.company.start.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppRunner::class)
class AccountJobsTest {
    private fun text(id: String) = (Phone.view(id) as TextView).text.toString()

    @Test
    fun theAccountIsEditedWithTheCodeSentToTheLoginsPhoneAndShownSaved() {
        Phone.signIn("13800000002")
        Phone.start(AccountActivity::class.java)
        // Gives the account request two seconds to load before the screen text is read.
        Phone.run(2000)
        assertTrue(Phone.screen().contains("收款公司 | 姑苏顺行客运有限公司 | 开户银行 | 中国工商银行 | 开户支行 | 苏州高新支行 | 银行账号 | 6222020000000000002"))

        Phone.tap("modifyAccountBtn")
        // The modify form opens filled from the saved account.
        assertEquals("苏州高新支行", text("maintainSubbranchEt"))
        Phone.tap("maintainCodeGoTv")
        // The tip shows the login's own number masked, so the code goes to the signed-in phone and
        // not to a typed number.
        assertEquals("验证码已发送到您的138****0002手机号，请查收!", text("maintainCodeTipTv"))
        Phone.type("maintainSubbranchEt", "苏州园区支行")
        Phone.type("maintainNunEt", "6222020000000000099")
        Phone.type("maintainCodeEt", Host.backend.code("13800000002")!!)
        Phone.tap("maintainDetermineLl")
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertTrue(Phone.front is AccountActivity)
        assertTrue(Phone.screen().contains("开户支行 | 苏州园区支行 | 银行账号 | 6222020000000000099"))
    }
}
