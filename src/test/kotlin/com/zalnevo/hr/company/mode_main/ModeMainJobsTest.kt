/*
 * Tests the mode hub as a signed-in company: its launcher entry, the reminder badge, the banner,
 * both modes and the me page with its rows, calling, sharing and logout. Screens opened from a row
 * are finished and the looper run, so the next row is tapped on the hub again. endSession in the
 * companion ends the saved session on the server through the app's own Net. ModeMainRulesTest and
 * DriverRulesTest call it to make later requests fail with the session-expired refusal.
 */
package com.zalnevo.hr.company.mode_main

import android.Manifest
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import com.drake.net.Post
import com.orhanobut.hawk.Hawk
import com.youth.banner.Banner
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.bean.LoginBean
import com.zalnevo.hr.company.login.LoginActivity
import com.zalnevo.hr.company.mode_driver.DriverMainActivity
import com.zalnevo.hr.company.mode_main.fleet.FleetActivity
import com.zalnevo.hr.company.mode_tailwind.TailwindMainActivity
import com.zalnevo.hr.company.mode_tailwind.account.AccountActivity
import com.zalnevo.hr.company.mode_tailwind.security.SecurityActivity
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import com.zalnevo.hr.ui.WebActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The mode hub as a signed-in company reaches it: an entry of its own on the phone's launcher. */
@RunWith(AppRunner::class)
class ModeMainJobsTest {

    private fun text(id: String) = (Phone.view(id) as TextView).text.toString()

    private fun opens(name: String, cls: Class<*>) {
        Phone.tap(name)
        assertEquals(cls, Phone.front.javaClass)
        Phone.front.finish()
        Phone.run()
    }

    companion object {
        /** Logs the held token out on the server through the app's own Net, as a logout elsewhere does. */
        fun endSession() = runBlocking(Dispatchers.IO) {
            // The request carries the saved login's token, so it ends that session; when the
            // server refuses, await throws with the server's message, as the last line of the test
            // relies on.
            Post<BaseBean>("https://api.app-site.example:8020/driver/user/logout") { json("platForm" to "android") }.await()
        }
    }

    @Test
    fun theHubOpensBothModesAndTheMePageItsRowsAndLogout() {
        // The login is kept here so it can be put back after logout, to prove its session ended.
        val login = Phone.signIn() // no push token saved: logout does without it
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The hub must be listed for a launcher intent of this package, that is, it has its own
        // launcher entry.
        assertTrue(app.packageManager.queryIntentActivities(launcher, 0).any { it.activityInfo.name == ModeMainActivity::class.java.name })
        Phone.start(ModeMainActivity::class.java, launcher.setClass(app, ModeMainActivity::class.java))
        assertEquals("5", text("mainTailwindTv")) // menus 310101 (2) and 310103 (3) of company 1
        assertEquals(3, (Phone.view("banner") as Banner<*, *>).realCount)
        opens("driverBtn", DriverMainActivity::class.java)
        opens("tailwindBtn", TailwindMainActivity::class.java)

        Phone.tap("我的")
        // The 我的 tab moves the hub's pager to page index 1.
        assertEquals(1, (Phone.view("vpMain") as ViewPager2).currentItem)
        // After the switch the bar's first child is enabled and its second is not.
        assertEquals(listOf(true, false), (Phone.view("mainBarLl") as ViewGroup).children.map { it.isEnabled }.toList())
        // The phone number is shown with its middle four digits masked.
        assertEquals("申城通达汽车服务有限公司 陈经理 138****0001", listOf("meDriverCompany", "meDriverName", "meDriverPhone").joinToString(" ") { text(it) })
        opens("我的车队", FleetActivity::class.java)
        opens("安全设置", SecurityActivity::class.java)
        opens("收款账户", AccountActivity::class.java)
        opens("用户协议", WebActivity::class.java)
        opens("隐私协议", WebActivity::class.java)

        // With CALL_PHONE granted, the contact row dials straight away; ModeMainRulesTest shows
        // nothing is dialed without it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        Phone.tap("联系我们")
        Phone.outside.last().let { assertEquals(Intent.ACTION_CALL to "tel:400-0000-000", it.action to it.dataString) }

        Phone.tap("分享")
        Phone.tap("更多")
        // The 更多 choice sends a chooser, so the share text is in the intent carried inside it.
        val share = Phone.outside.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://www.app-site.example/html5/#/share"))

        Phone.tap("退出登录")
        // Logout lands on login and removes the saved login from Hawk.
        assertEquals(LoginActivity::class.java, Phone.front.javaClass)
        assertNull(Hawk.get<LoginBean>("login"))
        Hawk.put("login", login) // the old token: the server ended that session
        // Put back, the old token is refused by the server, so logout really ended the session.
        assertEquals("登录已失效，请重新登录", runCatching { endSession() }.exceptionOrNull()!!.message)
    }
}
