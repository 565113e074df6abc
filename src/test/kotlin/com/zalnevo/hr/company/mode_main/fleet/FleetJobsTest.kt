/*
 * Tests the fleet company list reached from the hub and from the tailwind screen's me page. Its
 * debounced search narrows and restores the list, and a pull to refresh shows a company added
 * through the server meanwhile. Tapping a company opens its details. The second test adds a
 * company in the app itself, with an address picked on the map and an SMS code, and finds it at
 * the end of the list. The companion helpers read names from the adapter data and the texts of the
 * detail views.
 */
package com.zalnevo.hr.company.mode_main.fleet

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.Post
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.bean.SmsBean
import com.zalnevo.hr.company.mode_main.ModeMainActivity
import com.zalnevo.hr.company.mode_tailwind.TailwindMainActivity
import com.zalnevo.hr.company.net.API
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.map.grantLocation
import com.zalnevo.hr.company.start.host.AppRunner
import com.zalnevo.hr.company.start.host.Host
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppRunner::class)
class FleetJobsTest {

    companion object {
        /**
         * Names come from the adapter data in list order, so the asserts check both which
         * companies are shown and their order.
         */
        fun names() = ((Phone.view("fleetRv") as RecyclerView).adapter as FleetAdapter).data.map { it.relyCompanyName }

        /**
         * Joins the texts of the given views with single spaces, in the order the ids are given.
         */
        fun texts(vararg ids: String) = ids.joinToString(" ") { (Phone.view(it) as TextView).text }

        /** Types into the search field and lets the search's half-second debounce pass. */
        /** The search waits 500 ms of wall-clock time after each change and drops its first answer, so a person reads the list first. */
        fun search(text: String) {
            Phone.waitReal(700)
            Phone.type("search", text)
            Phone.waitReal(700)
        }
    }

    @Test
    fun theFleetListSearchesRefreshesAndOpensDetails() {
        Phone.signIn()
        Phone.start(ModeMainActivity::class.java)
        Phone.tap("我的")
        Phone.tap("我的车队")
        assertEquals(listOf("浦东顺达车队", "徐汇安途车队"), names())
        search("徐汇")
        assertEquals(listOf("徐汇安途车队"), names())
        Phone.tap("taskSearchClear")
        // Clearing the search also goes through the debounce, so the full list only returns after
        // the real-time wait.
        Phone.waitReal(700)
        assertEquals(listOf("浦东顺达车队", "徐汇安途车队"), names())

        // a fleet company added meanwhile shows on a pull to refresh
        runBlocking(Dispatchers.IO) {
            // The addition needs a fresh SMS code for the contact's phone, so one is requested
            // before the company is added outside the screen.
            Post<SmsBean>(API.sms) { json("phoneNumber" to "13700000009") }.await()
            Post<BaseBean>(API.addRelyCompany) {
                json("relyCompanyName" to "闵行快运车队", "contact" to "严队长", "contactTel" to "13700000009", "contactAddr" to "上海市闵行区",
                    "adCode" to "310112", "captcha" to Host.backend.code("13700000009"))
            }.await()
        }
        (Phone.view("fleetSrl") as SmartRefreshLayout).autoRefresh()
        Phone.run(3000)
        assertEquals(listOf("浦东顺达车队", "徐汇安途车队", "闵行快运车队"), names())

        Phone.tap("徐汇安途车队")
        assertEquals(FleetDetailsActivity::class.java, Phone.front.javaClass)
        assertEquals("徐汇安途车队 上海市徐汇区漕溪路200号 何队长 13700000002", texts("fleetNameTv", "fleetAddressTv", "fleetContactTv", "fleetTelTv"))
    }

    @Test
    fun aFleetCompanyAddedWithAnAddressFromTheMapShowsInTheList() {
        // Location is granted so the map picker has the phone's place to offer.
        grantLocation()
        Phone.signIn()
        Phone.start(TailwindMainActivity::class.java)
        Phone.tap("我的")
        Phone.tap("meFleetLl") // the fleet row of the tailwind screen's me page
        Phone.tap("添加车队公司")
        Phone.type("fleetNameEt", "天河速运车队")
        Phone.tap("fleetAddressLl")
        Phone.tap("确定") // the map picker's first place, where the phone is
        // The picked address is shown as the city and the place joined by a dot.
        assertEquals("广州市•天河城", texts("fleetAddressTv"))
        Phone.type("fleetContactEt", "梁队长")
        Phone.type("fleetTelTv", "13712345678")
        Phone.tap("获取验证码")
        assertTrue(texts("getCodeTv").matches(Regex("(60|59)秒"))) // the countdown runs
        // Phone.step runs a step given as text; this one names the code field and the phone the
        // code was sent to.
        Phone.step("sms fleetCodeEt 13712345678")
        Phone.tap("添加")
        Phone.run(1000) // the list queries again as it comes back
        assertEquals("新增车队成功", ShadowToast.getTextOfLatestToast())
        assertEquals(FleetActivity::class.java, Phone.front.javaClass)
        // The new company is appended after the existing two.
        assertEquals(listOf("浦东顺达车队", "徐汇安途车队", "天河速运车队"), names())
        Phone.tap("天河速运车队")
        assertEquals("天河速运车队 广州市•天河城 梁队长 13712345678", texts("fleetNameTv", "fleetAddressTv", "fleetContactTv", "fleetTelTv"))
    }
}
