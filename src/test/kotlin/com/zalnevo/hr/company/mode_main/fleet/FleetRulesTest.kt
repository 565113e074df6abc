/*
 * Exercises the fleet list and fleet-add screens through Phone, checking toasts, list contents and
 * refresh state after each tap. Each test signs in before it opens the screen under test. The
 * backend in Host is either stopped, to force a request to fail, or read, to learn the
 * verification code sent to a number. The search helpers come from FleetJobsTest and pullDown from
 * TailwindScreens, so these tests read the list the same way the job tests do.
 */
package com.zalnevo.hr.company.mode_main.fleet

import android.Manifest
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens.pullDown
import com.zalnevo.hr.company.mode_main.ModeMainJobsTest
import com.zalnevo.map.grantLocation
import com.zalnevo.hr.company.mode_main.fleet.FleetJobsTest.Companion.names
import com.zalnevo.hr.company.mode_main.fleet.FleetJobsTest.Companion.search
import com.zalnevo.hr.company.mode_main.fleet.FleetJobsTest.Companion.texts
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import com.zalnevo.hr.company.start.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppRunner::class)
class FleetRulesTest {

    /**
     * Returns the text of the last toast shown, so the tap must raise one; a tap that shows
     * nothing would leave an earlier toast to be compared.
     */
    private fun toastOn(tap: String): String {
        Phone.tap(tap)
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun noMatchShowsTheEmptyViewAndAFailedQueryKeepsTheList() {
        Phone.signIn()
        Phone.start(FleetActivity::class.java)
        search("不存在")
        assertEquals(listOf<String>(), names())
        assertTrue(Phone.view("暂无数据").isShown)
        search("浦东")
        // Ending the session makes the next search fail on the server, and that failure must leave
        // the previous result on the list.
        ModeMainJobsTest.endSession()
        search("")
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("浦东顺达车队"), names())
        pullDown("fleetSrl")
        // The refresh layout must return to None even though its request fails, otherwise it would
        // stay in a refreshing state.
        assertEquals(RefreshState.None, (Phone.view("fleetSrl") as SmartRefreshLayout).state)
    }

    @Test
    fun eachCheckOfTheAddFormGivesItsToastInOrderThenTheServersRefusals() {
        grantLocation()
        Phone.signIn()
        Phone.start(FleetAddActivity::class.java)
        // Requesting a code with no number typed is refused before anything is sent.
        assertEquals("请输入手机号", toastOn("获取验证码"))
        assertEquals("请输入车队名称", toastOn("添加"))
        Phone.type("fleetNameEt", "浦东顺达车队")
        assertEquals("请选择联系地址", toastOn("添加"))
        Phone.tap("fleetAddressLl")
        Phone.tap("确定")
        assertEquals("请输入联系人", toastOn("添加"))
        Phone.type("fleetContactEt", "梁队长")
        assertEquals("请输入手机号", toastOn("添加"))
        // Eleven digits are not enough on their own: this number is refused by its format. The
        // code button applies the same check.
        Phone.type("fleetTelTv", "12345678901")
        assertEquals("请输入正确的手机号", toastOn("添加"))
        assertEquals("请输入正确的手机号", toastOn("获取验证码"))
        Phone.type("fleetTelTv", "13712345678")
        assertEquals("请输入验证码", toastOn("添加"))

        Phone.tap("获取验证码")
        val code = Host.backend.code("13712345678")!!
        // Types a code that cannot match the one sent: 111111 if the sent code is 000000,
        // otherwise 000000. The first refusal is the duplicate name, so the server checks the name
        // before the code. The wrong code is reported only after the name is changed.
        Phone.type("fleetCodeEt", if (code == "000000") "111111" else "000000")
        assertEquals("车队已存在", toastOn("添加"))
        Phone.type("fleetNameEt", "天河速运车队")
        assertEquals("验证码错误", toastOn("添加"))
        assertEquals(FleetAddActivity::class.java, Phone.front.javaClass)
    }

    @Test
    fun theMapNeedsLocationAndAFailedCodeRequestEndsTheCountdown() {
        Phone.signIn()
        Phone.start(FleetAddActivity::class.java)
        // With only coarse location granted, the map must refuse to open and the add screen stays
        // in front.
        Phone.grant(Manifest.permission.ACCESS_COARSE_LOCATION) // the coarse location only
        Phone.tap("fleetAddressLl")
        assertEquals("地图需要定位权限", ShadowToast.getTextOfLatestToast())
        assertEquals(FleetAddActivity::class.java, Phone.front.javaClass)

        Phone.type("fleetTelTv", "13712345678")
        Host.backend.stop()
        Phone.tap("获取验证码")
        // Runs the clock three seconds so the failed request resets the countdown label and makes
        // the button tappable again.
        Phone.run(3000)
        assertEquals("获取验证码", texts("getCodeTv"))
        assertTrue(Phone.view("getCodeTv").isClickable)
    }
}
