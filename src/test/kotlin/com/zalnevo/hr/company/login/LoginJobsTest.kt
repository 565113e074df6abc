/*
 * Covers the login screen's journeys end to end: SMS-code login, password login, password reset,
 * the version check and the agreement pages. Each login is checked three ways, by the front
 * screen, by the LoginBean and phone number Hawk saved, and by an authenticated request the
 * backend answers with that user's id. The version test lowers the installed version name so the
 * backend's newer package triggers the update prompt on both the login and the main screen. Web
 * pages are checked by the URL their WebView last loaded.
 */
package com.zalnevo.hr.company.login

import android.app.DownloadManager
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.drake.net.Post
import com.orhanobut.hawk.Hawk
import com.zalnevo.hr.company.bean.AllNoticeBean
import com.zalnevo.hr.company.bean.LoginBean
import com.zalnevo.hr.company.mode_tailwind.TailwindMainActivity
import com.zalnevo.hr.company.mode_tailwind.order.ReleaseOrderActivity
import com.zalnevo.hr.company.net.API
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import com.zalnevo.hr.company.start.host.Host
import com.zalnevo.hr.ui.WebActivity
import com.zalnevo.hr.upgrade.activity.UpdateType10Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Logging in by SMS code or password, resetting the password, the version check and the web pages. */
// the double-tap guard of clickWithDuration reads the phone's clock, as Phone.run moves it
@Config(instrumentedPackages = ["com.zalnevo.hr.common.ext"])
@RunWith(AppRunner::class)
class LoginJobsTest {

    /**
     * Ticks the agreement box before the login tap, since without it the screen refuses with a
     * privacy-agreement toast.
     */
    private fun logIn(phone: String, password: String) {
        Phone.type("loginTelEt", phone)
        Phone.type("loginPasswordInputEt", password)
        Phone.tap("loginCkIv")
        Phone.tap("loginPhoneGo")
    }

    private fun assertLoggedInAs(phone: String, userId: Int) {
        // The screen's text is the failure message, so a login that stayed put shows what it
        // displayed instead.
        assertEquals(Phone.screen(), TailwindMainActivity::class.java, Phone.front.javaClass)
        assertEquals(phone, Hawk.get<LoginBean>("login").loginUserInfo.phoneNumber)
        assertEquals(phone, Hawk.get<String>("phoneNumber"))
        // the stand-in knows the saved token
        assertEquals(userId, runBlocking(Dispatchers.IO) { Post<AllNoticeBean>(API.allNotice).await() }.userId)
    }

    @Test
    fun anSmsCodeLogsIn() {
        Phone.start(LoginActivity::class.java)
        Phone.type("loginTelEt", "13800000002")
        Phone.tap("getCodeTv")
        val button = Phone.view("getCodeTv") as TextView
        // Right after the tap the countdown reads 60 or 50 to 59 seconds, depending on how far the
        // clock has moved, and the button stops taking taps while it counts.
        assertTrue(button.text.toString(), button.text.matches(Regex("(60|5\\d)秒")) && !button.isClickable)
        // The backend hands out the code it sent to that number; it is non-null only because a
        // code was just requested.
        Phone.type("loginCodeEt", Host.backend.code("13800000002")!!)
        Phone.tap("loginCkIv")
        Phone.tap("loginPhoneGo")
        assertLoggedInAs("13800000002", 102)
    }

    @Test
    fun aPasswordLogsIn() {
        Phone.start(LoginActivity::class.java)
        Phone.tap("loginPasswordGo")
        // Switching to password mode shows the password field and its three links and hides the
        // get-code button.
        listOf("loginPasswordInputEt", "forgetPasswordGo", "settledPhoneGo", "quickPhoneGo").forEach { assertTrue(it, Phone.view(it).isShown) }
        assertFalse(Phone.screen().contains("获取验证码"))
        logIn("13800000003", "123456")
        assertLoggedInAs("13800000003", 103)
    }

    @Test
    fun aForgottenPasswordIsResetAndTheNewOneLogsIn() {
        Phone.start(LoginActivity::class.java)
        Phone.tap("loginPasswordGo")
        Phone.tap("forgetPasswordGo")
        assertEquals(ForgetPasswordActivity::class.java, Phone.front.javaClass)
        Phone.type("forgetPasswordPhoneEt", "13800000001")
        Phone.tap("getCodeTv")
        Phone.type("forgetPasswordCodeEt", Host.backend.code("13800000001")!!)
        // Five characters is under the 6-14 range, so the screen refuses before asking the server;
        // "abc123" below has six and passes.
        Phone.type("forgetPasswordInputEt", "abc12")
        Phone.tap("forgetPasswordGo")
        assertEquals("请设置6-14位的密码", ShadowToast.getTextOfLatestToast())
        Phone.type("forgetPasswordInputEt", "abc123")
        Phone.tap("forgetPasswordGo")
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast())
        // A successful reset returns to the login screen, where the new password is then used.
        assertEquals(LoginActivity::class.java, Phone.front.javaClass)
        logIn("13800000001", "abc123")
        assertLoggedInAs("13800000001", 101)
    }

    @Test
    fun aNewerVersionOpensTheUpdatePromptOnLoginAndMainAndTheSameOneNothing() {
        Phone.start(LoginActivity::class.java)
        assertEquals(LoginActivity::class.java, Phone.front.javaClass)
        // the stand-in's 1.0.0 over an older install
        val app = RuntimeEnvironment.getApplication()
        // Lowering the installed version name makes the backend's package newer, so the next start
        // opens the update prompt.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9.0"
        Phone.start(LoginActivity::class.java)
        assertEquals(UpdateType10Activity::class.java, Phone.front.javaClass)
        assertTrue(Phone.screen(), Phone.screen().contains("发现新版本 V1.0.0 | 首个版本"))
        // 立即更新 hands the stand-in's package to the download manager and closes the prompt
        Phone.tap("update_confirm_tv")
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        // Each download request is mapped to its URI path, so the list shows exactly one request
        // and which package it fetches.
        assertEquals(listOf("/apk/company-1.0.0.apk"), (0 until downloads.requestCount).map { shadowOf(downloads.getRequest(it.toLong())).uri.path })
        assertEquals(LoginActivity::class.java, Phone.front.javaClass)
        Phone.signIn()
        Phone.start(TailwindMainActivity::class.java)
        // The main screen runs the same version check after sign-in and opens the prompt over
        // itself.
        assertEquals(UpdateType10Activity::class.java, Phone.front.javaClass)
        Phone.tap("update_later_tv")
        assertEquals(TailwindMainActivity::class.java, Phone.front.javaClass)
        // a package without an address to download from
        Phone.start(UpdateType10Activity::class.java, Intent(app, UpdateType10Activity::class.java).putExtra("versionName", "1.0.1").putExtra("apkUrl", ""))
        Phone.tap("update_confirm_tv")
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast())
        assertEquals(UpdateType10Activity::class.java, Phone.front.javaClass)
    }

    @Test
    fun agreementsRulesAndChargesOpenTheirPages() {
        // Taps a link, checks the WebActivity's title and the URL its WebView last loaded, then
        // finishes it and runs the looper so the screen behind is in front for the next tap.
        fun page(tap: String, title: String, url: String) {
            Phone.tap(tap)
            val web = Phone.front as WebActivity
            assertTrue(Phone.screen().contains(title))
            assertEquals(url, shadowOf(web.mAgentWeb!!.webCreator.webView as WebView).lastLoadedUrl)
            web.finish()
            Phone.run()
        }
        Phone.start(LoginActivity::class.java)
        page("loginPhoneAgreementTv", "隐私协议", "https://www.app.example/html5/#/huarong")
        page("loginUserAgreementTv", "用户协议", "https://www.app.example/html5/#/userRule")
        Phone.signIn()
        Phone.start(ReleaseOrderActivity::class.java)
        page("doubtBtn", "规则说明", "https://www.app.example/html5/#/huarongRule")
        page("chargeBtn", "收费说明", "https://www.app.example/html5/#/huarong")
    }
}
