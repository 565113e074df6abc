/*
 * Checks the hub's rules in two tests. The first is the reminder badge: hidden when the company's
 * counts are zero, and updated by a push that arrives while the hub is up. The second shows that
 * contacting without the call permission dials nothing. It also shows that a logout the server
 * refuses only toasts and keeps the saved login, and that back only closes the hub on its second
 * press. The sessions are switched by swapping the saved login in Hawk between requests.
 */
package com.zalnevo.hr.company.mode_main

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.drake.net.Post
import com.orhanobut.hawk.Hawk
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppRunner::class)
class ModeMainRulesTest {

    /**
     * A getter, so each read finds the view on whichever screen is in front.
     */
    private val badge get() = Phone.view("mainTailwindTv") as TextView

    @Test
    fun theBadgeFollowsTheServersCountsAndAShownPush() {
        Phone.signIn("13800000003") // company 3 has no reminders
        Phone.start(ModeMainActivity::class.java)
        // Company 3 has no reminders, so the badge is hidden rather than showing zero.
        assertEquals(View.GONE, Phone.front.findViewById<View>(R.id.mainTailwindTv).visibility)

        // company 2 publishes an order; company 3 is reminded of it by a push shown while the hub is up
        val three = Hawk.get<Any>("login")
        Phone.signIn("13800000002")
        runBlocking(Dispatchers.IO) {
            Post<BaseBean>("https://api.example:8020/driver/sharecar/publishShareCar") {
                json("startAddr" to "苏州站", "endAddr" to "杭州东站", "earlyStartTime" to "2026-12-30 08:00", "rentFee" to "500", "riderNum" to 3)
            }.await()
        }
        // Restored before the push, so the counts the push makes the hub fetch are company 3's.
        Hawk.put("login", three)
        Phone.push("新订单", "有新的订单", null)
        assertEquals("1", badge.text.toString())
    }

    @Test
    fun aRefusedCallDialsNothingAFailedLogoutToastsAndBackExitsOnlyOnTheSecondPress() {
        Phone.signIn()
        Phone.start(ModeMainActivity::class.java)
        Phone.tap("我的")
        Phone.tap("联系我们")
        // No call permission is granted in this test, so the row sends no call intent.
        assertTrue(Phone.outside.none { it.action == Intent.ACTION_CALL })

        ModeMainJobsTest.endSession() // the session ended elsewhere
        Phone.tap("退出登录")
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
        assertEquals(ModeMainActivity::class.java, Phone.front.javaClass)
        // The failed logout leaves the saved login in place and the hub in front.
        assertTrue(Hawk.contains("login"))

        val hub = Phone.front
        hub.onBackPressed()
        assertEquals("再点一下退出APP", ShadowToast.getTextOfLatestToast())
        // The first press only toasts; the second, made straight after it, finishes the hub.
        assertFalse(hub.isFinishing)
        hub.onBackPressed()
        assertTrue(hub.isFinishing)
    }
}
