/*
 * Checks each refusal on the login and reset screens, in the order the screens check them. Local
 * checks come first (empty phone, wrong length, missing code or password, unticked box, no code
 * requested), and the server's refusals (wrong code, wrong password, unregistered number) come
 * after. Every check is read from the latest toast after a tap. The reset test ends by proving
 * that a refused reset left the old password working.
 */
package com.zalnevo.hr.company.login

import android.view.View
import com.orhanobut.hawk.Hawk
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.LoginBean
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import com.zalnevo.hr.company.start.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Each check of the login and reset screens, and the server's refusals they show. */
// the double-tap guard of clickWithDuration reads the phone's clock, as Phone.run moves it
@Config(instrumentedPackages = ["com.zalnevo.hr.common.ext"])
@RunWith(AppRunner::class)
class LoginRulesTest {

    /**
     * ShadowToast keeps the latest toast, so each assert holds only if this tap showed a new
     * toast.
     */
    private fun toastOf(tap: String): String {
        Phone.tap(tap)
        return ShadowToast.getTextOfLatestToast().toString()
    }

    /**
     * Turns each digit into the next one, wrapping 9 to 0, so for example "123456" becomes
     * "234567": always a different code of the same length.
     */
    private fun wrong(code: String) = code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")

    @Test
    fun loginChecksThePhoneTheBoxAndTheCodeOrPasswordAndShowsTheServersRefusal() {
        Phone.start(LoginActivity::class.java)
        assertEquals("请输入手机号", toastOf("getCodeTv"))
        assertEquals("请输入手机号", toastOf("loginPhoneGo"))
        Phone.type("loginTelEt", "1380000000")
        assertEquals("请输入正确的手机号", toastOf("getCodeTv"))
        assertEquals("请输入正确的手机号", toastOf("loginPhoneGo"))
        // A ten-digit number fails the phone check, so no code was sent for it.
        assertNull(Host.backend.code("1380000000"))
        Phone.type("loginTelEt", "13800000001")
        assertEquals("请输入验证码", toastOf("loginPhoneGo"))
        Phone.type("loginCodeEt", "123456")
        assertEquals("请阅读并同意《隐私协议》", toastOf("loginPhoneGo"))
        Phone.tap("loginCkIv")
        // The code field is filled and the box ticked, but no code was requested for this number,
        // so the screen refuses before asking the server.
        assertEquals("请先获取验证码", toastOf("loginPhoneGo"))
        Phone.tap("getCodeTv")
        Phone.type("loginCodeEt", wrong(Host.backend.code("13800000001")!!))
        assertEquals("验证码错误", toastOf("loginPhoneGo"))

        // The phone number stays filled while switching to password mode, so only the password
        // check is left to fail.
        Phone.tap("loginPasswordGo")
        assertEquals("请输入密码", toastOf("loginPhoneGo"))
        Phone.type("loginPasswordInputEt", "654321")
        assertEquals("密码错误", toastOf("loginPhoneGo"))
        Phone.type("loginTelEt", "13900000009")
        // Changing the number to one the backend does not know turns the server's answer into the
        // not-registered refusal.
        assertEquals("该手机号未注册", toastOf("loginPhoneGo"))
        assertEquals(LoginActivity::class.java, Phone.front.javaClass)
        // None of the refusals saved a login.
        assertNull(Hawk.get<LoginBean>("login"))

        // back to the code: its field and button again
        Phone.tap("quickPhoneGo")
        assertTrue(Phone.view("loginCodeEt").isShown && !Phone.front.findViewById<View>(R.id.loginPasswordInputEt).isShown)
    }

    @Test
    fun resetChecksEachFieldAndAWrongCodeKeepsTheOldPassword() {
        Phone.start(ForgetPasswordActivity::class.java)
        assertEquals("请输入手机号", toastOf("getCodeTv"))
        assertEquals("请输入手机号", toastOf("forgetPasswordGo"))
        Phone.type("forgetPasswordPhoneEt", "2380000000")
        assertEquals("请输入正确的手机号", toastOf("getCodeTv"))
        assertEquals("请输入正确的手机号", toastOf("forgetPasswordGo"))
        Phone.type("forgetPasswordPhoneEt", "13800000002")
        assertEquals("请输入验证码", toastOf("forgetPasswordGo"))
        Phone.tap("getCodeTv")
        Phone.type("forgetPasswordCodeEt", wrong(Host.backend.code("13800000002")!!))
        // The password check runs before the server is asked, so the wrong code is only reported
        // once a new password is typed.
        assertEquals("请输入新密码", toastOf("forgetPasswordGo"))
        Phone.type("forgetPasswordInputEt", "abcdef")
        assertEquals("验证码错误", toastOf("forgetPasswordGo"))
        assertEquals(ForgetPasswordActivity::class.java, Phone.front.javaClass)
        // Signing in with the original password still works, so the refused reset changed nothing
        // on the server.
        assertEquals("13800000002", Phone.signIn("13800000002", "123456").loginUserInfo.phoneNumber)
    }
}
