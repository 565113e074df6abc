/*
 * Goes through the me page: the account header, each row and the screen it opens, the agreement
 * pages, calling the platform with permission granted, the share dialog and logout. It ends by
 * checking that the server rejects a session once logout has run. A second test opens notices and
 * comes back to the main screen.
 */
package com.zalnevo.hr.company.mode_tailwind.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.drake.net.Post
import com.orhanobut.hawk.Hawk
import com.zalnevo.hr.company.bean.AllNoticeBean
import com.zalnevo.hr.company.bean.LoginBean
import com.zalnevo.hr.company.login.LoginActivity
import com.zalnevo.hr.company.mode_main.fleet.FleetActivity
import com.zalnevo.hr.company.mode_tailwind.TailwindMainActivity
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens.opened
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens.text
import com.zalnevo.hr.company.mode_tailwind.account.AccountActivity
import com.zalnevo.hr.company.mode_tailwind.car.MyCarActivity
import com.zalnevo.hr.company.mode_tailwind.driver.MyDriverActivity
import com.zalnevo.hr.company.mode_tailwind.notice.NoticeActivity
import com.zalnevo.hr.company.mode_tailwind.order.MyOrderActivity
import com.zalnevo.hr.company.mode_tailwind.security.SecurityActivity
import com.zalnevo.hr.company.mode_tailwind.wallet.MyWalletActivity
import com.zalnevo.hr.company.net.API
import com.zalnevo.hr.company.share.ShareDialog
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import com.zalnevo.hr.ui.WebActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppRunner::class)
class MeTailwindJobsTest {

    @Test
    fun mePageShowsTheLoginOpensEachRowDialsSharesAndLogsOut() {
        // The login is kept so it can be written back into Hawk after logout.
        val login = Phone.signIn()
        Phone.start(TailwindMainActivity::class.java)
        Phone.tap("我的")
        // The header shows the company, the name and the phone number masked in the middle.
        assertEquals(listOf("申城通达汽车服务有限公司", "陈经理", "138****0001"), listOf("meDriverCompany", "meDriverName", "meDriverPhone").map(::text))

        mapOf("meOrderLl" to MyOrderActivity::class.java, "meWalletLl" to MyWalletActivity::class.java, "meCarLl" to MyCarActivity::class.java,
            "meDriverLl" to MyDriverActivity::class.java, "meFleetLl" to FleetActivity::class.java, "meSecurityLl" to SecurityActivity::class.java,
            "meAccountLl" to AccountActivity::class.java).forEach { (row, screen) ->
            Phone.tap(row)
            opened(screen)
        }
        Phone.tap("meUserAgreementLl")
        // Both agreement links open WebActivity, told apart only by the type extra, 3 or 0.
        assertEquals(3, opened(WebActivity::class.java).getIntExtra("type", -1))
        Phone.tap("mePrivacyAgreementTv")
        assertEquals(0, opened(WebActivity::class.java).getIntExtra("type", -1))

        // with the call permission the platform's number is called
        val app = RuntimeEnvironment.getApplication()
        // The permission is granted before the click, so the call starts without a permission
        // request. Idling the main looper then runs the work the click posted.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        Phone.view("meContactUsLl").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL to Uri.parse("tel:400-0000-000"), call.action to call.data)

        Phone.tap("meShareLl")
        val share = ShadowDialog.getLatestDialog()
        assertTrue(share is ShareDialog && share.isShowing)
        // The share dialog carries the app's download page address.
        assertEquals("https://www.app.example/html5/#/download", (share as ShareDialog).url)
        share.dismiss()

        Phone.tap("logOutTv")
        assertEquals(LoginActivity::class.java, Phone.front.javaClass)
        // Logout opens LoginActivity and removes the stored login.
        assertFalse(Hawk.contains("login"))
        // the server ended the session: the old login is refused
        Hawk.put<LoginBean>("login", login)
        // The old login is written back and a notice request is sent straight through Net, off the
        // main thread. It fails with the session-expired message, so the server ended the session
        // as well as the app.
        val refused = runCatching { runBlocking(Dispatchers.IO) { Post<AllNoticeBean>(API.allNotice) { json() }.await() } }
        assertEquals("登录已失效，请重新登录", refused.exceptionOrNull()?.message)
    }

    @Test
    fun noticesOpenFromTheMePage() {
        Phone.signIn()
        Phone.start(TailwindMainActivity::class.java)
        Phone.tap("我的")
        Phone.tap("消息通知")
        assertEquals(NoticeActivity::class.java, Phone.front.javaClass)
        Phone.view("消息通知")
        Phone.front.onBackPressed()
        // After back is pressed, Phone.run lets the activity finish so the main screen is in front
        // again.
        Phone.run()
        assertEquals(TailwindMainActivity::class.java, Phone.front.javaClass)
        Phone.view("meNoticeLl")
    }
}
