/*
 * Drives the trip screens (release, details, booking, bargaining and edit) through Robolectric
 * with the Phone helper. It checks each check, branch and refusal they produce, as a toast, as
 * on-screen text or as the screen left in front. The small helpers read a view's text, the latest
 * toast, the screen dump and a wheel's items, and they open an activity with extras. Several tests
 * change server state between two taps, through meanwhile or TailwindScreens.post, so the screen
 * under test meets a refusal it did not load with. The order of those steps is what produces the
 * refusal.
 */
package com.zalnevo.hr.company.mode_tailwind.trip

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.drake.net.Post
import com.zalnevo.hr.common.wheel.WheelView
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.config.AcManager
import com.zalnevo.hr.company.mode_tailwind.TailwindMainActivity
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens
import com.zalnevo.hr.company.mode_tailwind.order.OrderDetailsActivity
import com.zalnevo.hr.company.net.API
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.TimeZone

/** The checks, branches and refusals the trip jobs rest on. */
@RunWith(AppRunner::class)
@Config(qualifiers = "h1600dp")
class TripRulesTest {

    private fun text(name: String) = (Phone.view(name) as TextView).text.toString()
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun shows(text: String) = Phone.screen().contains(text)
    /**
     * Lists every item text of the wheel's adapter in wheel order, so a test can read what a
     * picker offers without turning it.
     */
    private fun wheel(name: String) = (Phone.view(name) as WheelView).viewAdapter.let { a -> (0 until a.itemsCount).map { a.getItemText(it).toString() } }
    /**
     * Sets the current item, then lets Phone.run process whatever the change triggers, so
     * dependent wheels are refilled before the next read.
     */
    private fun turn(name: String, item: Int) = (Phone.view(name) as WheelView).setCurrentItem(item).also { Phone.run() }
    /**
     * Int values are put as Int extras and every other value as its toString, so "isOwn" to 0
     * arrives as an int while ids and push JSON arrive as strings.
     */
    private fun <T> open(cls: Class<T>, vararg extras: Pair<String, Any>) where T : android.app.Activity = Phone.start(cls,
        Intent(RuntimeEnvironment.getApplication(), cls).apply { extras.forEach { (k, v) -> if (v is Int) putExtra(k, v) else putExtra(k, v.toString()) } })

    /** Another company does something meanwhile, through the app's own requests. */
    private fun meanwhile(phone: String, url: String, vararg body: Pair<String, Any?>) {
        // The request goes out under whichever phone is signed in, so signing in as the other
        // company must come first. The argument-less signIn afterwards restores the account the
        // rest of the test uses.
        Phone.signIn(phone)
        // Blocks until the POST has finished on the IO dispatcher, so the server change exists
        // before the next tap.
        runBlocking(Dispatchers.IO) { Post<BaseBean>(url) { json(*body) }.await() }
        Phone.signIn()
    }

    @Test
    fun releaseNeedsTheWholeLocationPermissionAndKeepsTheRemarkShort() {
        Phone.signIn()
        open(TripReleaseActivity::class.java)
        // Only the approximate location is granted, so the map picker is refused with a toast and
        // the destination tap leaves the release screen in front.
        Phone.grant(Manifest.permission.ACCESS_COARSE_LOCATION)
        Phone.tap("originLl")
        assertEquals("地图需要定位权限", toast())
        Phone.tap("destinationLl")
        assertTrue(Phone.front is TripReleaseActivity)

        Phone.run(8000)
        // 230 characters are typed, and the field keeps the first 200 and toasts the limit.
        Phone.type("tripRemarkEt", "备".repeat(230))
        Phone.run(8000)
        assertEquals(200, text("tripRemarkEt").length)
        assertEquals("备注不可超过200字", toast())
    }

    @Test
    fun detailsShowWhatTheViewerMaySeeAndDoByState() {
        Phone.signIn()
        Phone.grant(Manifest.permission.CALL_PHONE)
        // the booker of a trip waiting for an answer: the publisher masked, its own booking, the publisher's offer to accept
        open(TripDetailsActivity::class.java, "modeId" to "SM2002", "isOwn" to 0)
        listOf("西湖****公司", "138****0003", "吴**", "139****0031", "680.00元", "720.00元", "接单", "议价", "预定").forEach { assertTrue(it, shows(it)) }
        assertFalse(shows("编辑"))
        Phone.tap("contactBtn")
        // The contact button places a direct call, which shows up as the last intent sent outside
        // the app.
        assertEquals(Intent.ACTION_CALL, Phone.outside.last().action)
        assertEquals(Uri.parse("tel:400-000-0000"), Phone.outside.last().data)
        Phone.tap("receivingBtn")
        assertFalse(shows("10%"))
        Phone.tap("确定")
        assertEquals("接受报价成功", toast())
        // Accepting the offer opens the order it creates, which carries the accepted 720.00.
        assertTrue(Phone.front is OrderDetailsActivity)
        assertTrue(shows("720.00元"))

        // opened from a push: the trip comes from its custom content; a trip that is gone shows the server's word
        open(TripDetailsActivity::class.java, "custom_content" to "{\"modeId\":\"SM2003\"}")
        assertEquals("待预订", text("stateTv"))
        // Opened with no isOwn extra, this trip shows the publisher's actions and hides the
        // booking record.
        listOf("编辑", "取消", "联系对方").forEach { assertTrue(it, shows(it)) }
        assertFalse(shows("预定记录"))
        // An unknown id loads nothing, and the server's message comes back as a toast.
        open(TripDetailsActivity::class.java, "modeId" to "SM9999")
        assertEquals("行程不存在", toast())

        // the publisher voids a trip with no booking: my trips show it cancelled
        open(TripDetailsActivity::class.java, "modeId" to "SM2003", "isOwn" to 1)
        Phone.tap("cancelBtn")
        assertEquals("操作成功", toast())
        open(TailwindMainActivity::class.java)
        // Taps go by visible text: first the my-orders tab, then the vehicle-booking list, where
        // the voided trip now shows as cancelled.
        Phone.tap("我的订单")
        Phone.tap("车辆预定")
        assertTrue(shows("已取消"))
    }

    @Test
    fun aBookerWithdrawsItsBookingAndThePublisherSeesOneLess() {
        Phone.signIn("13800000002")
        open(TripDetailsActivity::class.java, "modeId" to "SM2004", "isOwn" to 0)
        assertEquals("900.00元", text("firstPriceTv"))
        Phone.tap("reservationBtn")
        assertEquals("操作成功", toast())

        Phone.signIn()
        open(TripDetailsActivity::class.java, "modeId" to "SM2004", "isOwn" to 1)
        // After the withdrawal the publisher counts one booking, and the list shows only the
        // remaining company's masked name.
        assertEquals("1", text("bookNumTv"))
        Phone.tap("lookRl")
        assertTrue(shows("西湖******公司"))
        assertFalse(shows("姑苏******公司"))
    }

    @Test
    fun editRefusedOnceTheTripIsBooked() {
        Phone.signIn()
        open(TripDetailsActivity::class.java, "modeId" to "SM2003", "isOwn" to 1)
        // The edit form loads while the trip is still unbooked; only afterwards does the other
        // company book it.
        Phone.tap("editBtn")
        meanwhile("13800000002", API.bookShareCar, "modeId" to "SM2003", "contact" to "王经理", "contactTel" to "13800000002", "riderNum" to "2",
            "startAddr" to "上海站", "endAddr" to "南京南站", "earlyStartTime" to "2026-12-25 07:00", "rentFee" to "300")
        Phone.type("tripRemarkEt", "改备注")
        // The submit reaches the server, which refuses because the trip is now booked, and the
        // edit screen stays in front.
        Phone.tap("releaseOrderBtn")
        assertEquals("行程已有预订或已作废，不能修改", toast())
        assertTrue(Phone.front is TripEditActivity)
    }

    @Test
    fun bookingChecksEachFieldAndTheServerRefusesMoreRidersThanSeats() {
        Phone.signIn()
        Phone.grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        open(BookCarActivity::class.java, "modeId" to "SM2001", "isOwn" to 0)
        // Fields are spoiled one at a time in form order, and each reserve tap names the first
        // failing check.
        Phone.type("contactsEt", "")
        Phone.tap("reserveBtn")
        assertEquals("请输入联系人", toast())
        Phone.type("contactsEt", "陈经理")
        Phone.type("contactsTelEt", "")
        Phone.tap("reserveBtn")
        assertEquals("请输入联系电话", toast())
        Phone.type("contactsTelEt", "1380000")
        Phone.tap("reserveBtn")
        assertEquals("请输入正确的手机号", toast())
        Phone.type("contactsTelEt", "13800000001")
        // Origin, destination and time window are confirmed with their pickers' defaults, so only
        // rider count and offer remain to check.
        Phone.tap("originLl")
        Phone.tap("btnV")
        Phone.tap("destinationLl")
        Phone.tap("btnV")
        Phone.tap("outDateLl")
        Phone.tap("latestRl")
        Phone.tap("timeConfirm")
        // Both values empty asks for the riders. One rider with 0.00 fails the offer check. Zero
        // riders fails before the empty offer is looked at. Nine riders with no offer passes the
        // form, and the server refuses it.
        listOf(("" to "") to "请输入乘车数量", ("1" to "0.00") to "报价请大于0元", ("0" to "") to "乘车人数请大于0",
            ("9" to "") to "乘车人数超过车辆座位数").forEach { (input, message) ->
            Phone.type("busNumTv", input.first)
            Phone.type("offerEt", input.second)
            Phone.tap("reserveBtn")
            assertEquals(message, toast())
        }
        assertTrue(Phone.front is BookCarActivity)
    }

    @Test
    fun bargainingChecksTheOfferAndTheServerRefusesAnOfferNoLongerOpen() {
        Phone.signIn()
        open(TripBargainingActivity::class.java, "custom_content" to "{\"modeId\":\"SM2002\"}")
        assertEquals("SM2002", text("orderIdTv"))
        Phone.tap("bargainingRl")
        // The offer dialog shows 720.0, the amount currently on offer.
        assertEquals("720.0", text("mDriverNameTv"))
        Phone.tap("addConfirm")
        assertEquals("请输入报价", toast())
        Phone.type("offerEt", "0")
        Phone.tap("addConfirm")
        assertEquals("报价请大于0元", toast())
        Phone.tap("addCancel")

        // The publisher cancels SM2002 behind the open screen, so the accept that follows meets an
        // offer that is no longer open.
        meanwhile("13800000003", API.cancleShareCar, "modeId" to "SM2002")
        Phone.tap("orderReceivingTv")
        assertFalse(shows("10%"))
        Phone.tap("确定")
        assertEquals("该报价不可接受", toast())
        assertTrue(Phone.front is TripBargainingActivity)
        Phone.tap("backLl")
    }

    @Test
    fun theTimePickerPadsAnEarlyHourAndOffersEachDayAndHourItsOwnMinutes() {
        // The default zone is saved for the finally block; if it stayed changed, later tests in
        // the same process would read a shifted clock.
        val zone = TimeZone.getDefault()
        // the phone's clock reads five in the morning, so the first bookable hour has one digit
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))[Calendar.HOUR_OF_DAY]
        // The offset makes the local hour 5. At 20 UTC, (41-20)%24-12 = 9, giving GMT+9, and 20+9
        // = 29, which is hour 5. At 0 UTC it gives GMT+5. Offsets stay within -12..+11.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+d".format((41 - utc) % 24 - 12)))
        try {
            Phone.signIn()
            open(TripReleaseActivity::class.java)
            Phone.tap("outDateLl")
            assertTrue(text("earliestTimeTv"), text("earliestTimeTv").matches(Regex("今天 0\\d:\\d\\d")))
            // today at a later hour every minute is open: the latest minutes start at the earliest one, 00
            turn("hourWv", 2)
            // The minute wheel is moved off 0 and back, so its change handler runs with the later
            // hour selected.
            turn("minWv", 1)
            turn("minWv", 0)
            Phone.tap("latestRl")
            assertEquals("00分", wheel("latestMinWv")[0])
            // the latest on a later day, at its first hour
            turn("latestDateWv", 2)
            turn("latestHourWv", 0)
            assertEquals("00分", wheel("latestMinWv")[0])
            Phone.tap("timeCancel")
            // the earliest on a later day, at 00点
            Phone.tap("outDateLl")
            turn("dateWv", 2)
            turn("hourWv", 0)
            // On a later day at hour 00, the earliest minute wheel holds 12 entries.
            assertEquals(12, wheel("minWv").size)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun withNoCarOrDriverLeftTheirPickersCloseOnConfirm() {
        Phone.signIn("13800000003")
        // The third company empties what its pickers would list: the open trip is cancelled first,
        // then car 6 and driver 5 are deleted.
        TailwindScreens.post(API.cancleShareCar, "modeId" to "SM2002")
        TailwindScreens.post(API.deleteCar, "carId" to 6)
        TailwindScreens.post(API.deleteDriver, "driverId" to 5)
        open(TripReleaseActivity::class.java)
        Phone.tap("carLevelLl")
        Phone.tap("carConfirm")
        assertFalse(shows("新增车辆"))
        Phone.tap("choiceDriverLl")
        Phone.tap("driverConfirm")
        assertFalse(shows("新增司机"))
    }

    @Test
    fun aTripOrOrderScreenAPushOpenedAsTheOnlyOneLeavesForHomeOnBack() {
        Phone.signIn()
        // Three screens, each left in two ways, make six runs, each starting from a cleared stack.
        listOf(TripDetailsActivity::class.java, TripBargainingActivity::class.java, OrderDetailsActivity::class.java).forEach { cls ->
            // the system's back and the title bar's
            listOf(Phone::back, { Phone.tap("返回") }).forEach { leave ->
                AcManager.setActivityStackClear() // the push started the app afresh
                // The push JSON carries both a trip id and an order id, so the same extras serve
                // the trip screens and the order screen.
                val screen = open(cls, "custom_content" to "{\"modeId\":\"SM2002\",\"orderId\":\"SO1003\"}")
                leave()
                assertTrue(Phone.front is TailwindMainActivity)
                assertTrue(cls.simpleName, screen.isFinishing)
            }
        }
    }
}
