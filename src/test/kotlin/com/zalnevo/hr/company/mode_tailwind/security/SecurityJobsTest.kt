/*
 * Changes a password end to end. The security screen shows the account with its phone masked. The
 * modify screen comes with the phone filled in, and a code is requested and then read from
 * Host.backend. After the change, the new password signs in and the old one is refused with its
 * message.
 */
package com.zalnevo.hr.company.mode_tailwind.security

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
class SecurityJobsTest {
    @Test
    fun thePasswordIsChangedWithACodeAndTheNewOneLogsIn() {
        Phone.signIn("13800000003")
        Phone.start(SecurityActivity::class.java)
        // The account row shows the company, the contact and the masked phone.
        assertTrue(Phone.screen().contains("西湖畅途旅游汽车有限公司 | 许经理 | 138****0003 | 修改密码"))

        Phone.tap("lockLl")
        assertEquals("13800000003", (Phone.view("modifyNumEt") as TextView).text.toString())
        Phone.tap("getCodeTv")
        // Types the code held for that number after getCodeTv asked for one; the !! fails the test
        // if there is none.
        Phone.type("modifyCodeEt", Host.backend.code("13800000003")!!)
        Phone.type("modifyPasswordEt", "abc12345")
        Phone.tap("modifyGo")
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast())
        // A successful change keeps the security screen in front.
        assertTrue(Phone.front is SecurityActivity)

        // signIn returns the login info, so the new password is checked by the phone number it
        // brings back.
        assertEquals("13800000003", Phone.signIn("13800000003", "abc12345").loginUserInfo.phoneNumber)
        // The old password now fails, and the error message is the check.
        assertEquals("密码错误", runCatching { Phone.signIn("13800000003", "123456") }.exceptionOrNull()?.message)
    }
}
