/*
 * Checks the password form in the order its checks run. The phone number is checked first, on both
 * the get-code button and submit, with the same messages. Next come the code, the password and its
 * length. Then comes whether a code was requested, and last whether it matches. A wrong code must
 * leave the screen open and the old password working.
 */
package com.zalnevo.hr.company.mode_tailwind.security

import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import com.zalnevo.hr.company.start.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppRunner::class)
class SecurityRulesTest {
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun theCodeAndPasswordChecksRunInOrderAndAWrongCodeChangesNothing() {
        Phone.signIn("13800000003")
        Phone.start(ModifyPasswordActivity::class.java)
        // An empty number and a seven-digit number each give their own toast, from both buttons
        // alike.
        for ((phone, message) in listOf("" to "请输入手机号", "1380000" to "请输入正确的手机号")) {
            Phone.type("modifyNumEt", phone)
            Phone.tap("getCodeTv")
            assertEquals(message, toast())
            Phone.tap("modifyGo")
            assertEquals(message, toast())
        }
        Phone.type("modifyNumEt", "13800000003")
        Phone.tap("modifyGo")
        assertEquals("请输入验证码", toast())
        Phone.type("modifyCodeEt", "111111")
        Phone.tap("modifyGo")
        assertEquals("请输入新密码", toast())
        // Five characters fall short of the 6–14 length rule.
        Phone.type("modifyPasswordEt", "12345")
        Phone.tap("modifyGo")
        assertEquals("请设置6-14位的密码", toast())

        // With every field valid but no code requested, the form asks for a code first.
        Phone.type("modifyPasswordEt", "abc12345")
        Phone.tap("modifyGo")
        assertEquals("请先获取验证码", toast())
        Phone.tap("getCodeTv")
        // Types a code that surely differs from the one issued: 222222 if the issued code is
        // 111111, otherwise 111111.
        Phone.type("modifyCodeEt", if (Host.backend.code("13800000003") == "111111") "222222" else "111111")
        Phone.tap("modifyGo")
        assertEquals("验证码错误", toast())
        assertTrue(Phone.front is ModifyPasswordActivity)
        // Signing in with the old password still works, so the wrong code changed nothing.
        Phone.signIn("13800000003", "123456")
    }
}
