/*
 * Runs the trip flows as a company does them: releasing a trip, viewing it as publisher, editing,
 * booking and bargaining. Several tests switch accounts partway through, so each side of a trip is
 * checked from its own view. The local shows() asserts that the text is on screen and reports the
 * whole screen when it is not. pick() and pickTime() fill the map and time pickers the same way
 * every time. The class runs with a 1600dp-tall screen qualifier.
 */
package com.zalnevo.hr.company.mode_tailwind.trip

import android.Manifest
import android.content.Intent
import android.widget.TextView
import com.zalnevo.hr.company.mode_tailwind.TailwindMainActivity
import com.zalnevo.hr.company.mode_tailwind.order.OrderDetailsActivity
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The trip jobs as a company runs them: release, details, edit, booking and bargaining. */
@RunWith(AppRunner::class)
@Config(qualifiers = "h1600dp")
class TripJobsTest {

    private fun text(name: String) = (Phone.view(name) as TextView).text.toString()
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Asserts instead of returning a Boolean. On failure, the message is the whole screen text.
     */
    private fun shows(text: String) = assertTrue(Phone.screen(), Phone.screen().contains(text))

    /** The map picker: a place searched by name, or with no name the located one. */
    private fun pick(place: String?) {
        // With a name, searches it and picks the first result; with null, confirms the located
        // place.
        place?.let { Phone.type("search", it); Phone.tap("tv_search_name") }
        Phone.tap("btnV")
    }

    private fun pickTime() {
        Phone.tap("outDateLl")
        Phone.tap("latestRl")
        Phone.tap("timeConfirm")
    }

    /**
     * isOwn 1 opens the trip as its publisher; 0 opens it as another company.
     */
    private fun details(modeId: String, isOwn: Int) = Phone.start(TripDetailsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), TripDetailsActivity::class.java).putExtra("modeId", modeId).putExtra("isOwn", isOwn))

    @Test
    fun releaseATripItShowsInMyTrips() {
        Phone.signIn()
        Phone.start(TailwindMainActivity::class.java)
        Phone.tap("pushCarBtn")
        Phone.grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // Each release tap names the first missing field, which the paired step then fills. The
        // list order must therefore match the order of the checks.
        listOf("请选择出发地" to { Phone.tap("originLl"); pick(null) }, "请选择目的地" to { Phone.tap("destinationLl"); pick("广州塔") },
            "请选择出发时间" to ::pickTime, "请选择车辆" to { Phone.tap("carLevelLl"); Phone.tap("carConfirm") },
            "请选择司机" to { Phone.tap("choiceDriverLl"); Phone.tap("driverConfirm") }).forEach { (missing, fill) ->
            Phone.tap("releaseOrderBtn")
            assertEquals(missing, toast())
            fill()
        }
        Phone.type("tripRemarkEt", "准时出发")
        Phone.tap("releaseOrderBtn")
        // Compared by simple name, as the confirm screen's class is not referenced here.
        assertEquals("TripConfirmActivity", Phone.front.javaClass.simpleName)
        // The confirm screen shows the places prefixed with the city, the car as plate, model and
        // seats, the driver and phone, and the remark.
        listOf("广州市•天河城", "广州市•广州塔", "沪A10003-ZK6122-45座", "赵明", "13900000012", "准时出发").forEach(::shows)

        Phone.tap("confirmRelease")
        assertEquals("发布成功", toast())
        assertTrue(Phone.front is TailwindMainActivity)
        Phone.tap("我的订单")
        Phone.tap("车辆预定")
        assertEquals("广州市•天河城", text("startAddressTv"))
        assertEquals("广州市•广州塔", text("endAddressTv"))
        // The new trip appears under bookings in my orders as awaiting booking.
        assertEquals("待预订", text("stateTv"))
    }

    @Test
    fun tripDetailsAsPublisherBargainAndAcceptABooking() {
        Phone.signIn()
        Phone.start(TailwindMainActivity::class.java)
        Phone.tap("我的订单")
        Phone.tap("车辆预定")
        Phone.tap("tripLookTv")
        // The publisher's trip has two bookings pending a reply. The booking shows masked company,
        // name and phone, plus seats and fee.
        assertEquals("待回复", text("stateTv"))
        assertEquals("2", text("bookNumTv"))
        Phone.tap("lookRl")
        listOf("姑苏******公司", "王**", "138****0002", "5人", "900.00元").forEach(::shows)

        Phone.tap("itemBargainingTv")
        Phone.type("offerEt", "850")
        Phone.tap("addConfirm")
        assertEquals("报价成功", toast())
        // A counter-offer raises the bargaining count to 1.
        assertEquals("1", text("bargainingNumTv"))

        Phone.tap("acceptBargainingTv")
        // Accepting first shows the 10% service-fee notice; confirming turns the booking into an
        // order in progress.
        shows("平台会收取接单方订单金额10%的服务费")
        Phone.tap("确定")
        assertEquals("操作成功", toast())
        assertTrue(Phone.front is OrderDetailsActivity)
        listOf("进行中", "上海虹桥站", "900.00元", "沪A10002", "李建国").forEach(::shows)
    }

    @Test
    fun editATripTheFormComesFromTheTripAndSubmitChangesIt() {
        Phone.signIn()
        Phone.grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        details("SM2003", 1)
        Phone.tap("editBtn")
        // The edit form is filled from the trip: destination, car, driver and remark.
        assertEquals("南京南站", text("destinationTv"))
        assertEquals("沪A10001-GL8-7座", text("carLevelTv"))
        assertEquals("赵明", text("driverTv"))
        assertEquals("可带大件行李", text("tripRemarkEt"))

        Phone.tap("destinationLl")
        pick("广州塔")
        Phone.type("tripRemarkEt", "改到广州塔")
        Phone.tap("releaseOrderBtn")
        assertEquals("修改成功", toast())
        assertTrue(Phone.front is TripDetailsActivity)
        assertEquals("广州市•广州塔", text("endAddressTv"))
        assertEquals("改到广州塔", text("tripRemarkTv"))
        // The start-time window is not touched, so it keeps its earlier values after the change.
        assertEquals("2026-12-25 07:00-2026-12-25 09:00", text("setOutTimeTv"))
    }

    @Test
    fun bookATripTheBookingShowsToItsPublisher() {
        Phone.signIn()
        Phone.grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        Phone.start(TailwindMainActivity::class.java)
        Phone.tap("平台顺风车")
        Phone.tap("bookCarTv")
        // The booking form is filled with the account's contact and phone and a start place.
        assertEquals("陈经理", text("contactsEt"))
        assertEquals("13800000001", text("contactsTelEt"))
        assertEquals("苏州站", text("startAddressTv"))

        val missing = listOf("请选择出发地" to { Phone.tap("originLl"); pick(null) }, "请输入目的地" to { Phone.tap("destinationLl"); pick("广州塔") },
            "请选择出发时间" to ::pickTime)
        missing.forEach { (message, fill) ->
            Phone.tap("reserveBtn")
            assertEquals(message, toast())
            fill()
        }
        // Once both ends and a time are set, the reference price shows.
        assertEquals("参考价格：40元", text("consultPriceTv"))
        Phone.tap("reduceIv")
        // One passenger is the floor, and two adds take the count from 1 to 3.
        assertEquals("乘客数量最小是1", toast())
        Phone.tap("addIv")
        Phone.tap("addIv")
        assertEquals("3", text("busNumTv"))
        Phone.tap("reserveBtn")
        assertEquals("等待接受预订", toast())

        Phone.signIn("13800000002")
        // The publisher's account sees the new booking with the booker masked and the trip's
        // places, seats and fee.
        details("SM2001", 1)
        assertEquals("待回复", text("stateTv"))
        Phone.tap("lookRl")
        listOf("申城******公司", "陈**", "广州市•天河城", "广州市•广州塔", "3人", "40.00元").forEach(::shows)
    }

    @Test
    fun bargainOverATripCounterOfferAndAccept() {
        Phone.signIn()
        details("SM2002", 0)
        Phone.tap("bargainingBtn")
        assertEquals("SM2002", text("orderIdTv"))
        // The other side's offer is 680.0 in the list and 720.0元 in the history.
        listOf("申城****公司", "680.0", "对方报价", "720.0元", "含高速费").forEach(::shows)

        Phone.tap("bargainingRl")
        // The popup shows the other side's price with two decimals, while the list shows one.
        assertEquals("680.00", text("mDriverNameTv"))
        Phone.type("offerEt", "700")
        Phone.tap("addConfirm")
        assertEquals("报价成功", toast())
        assertEquals("我的报价", text("stateTv"))
        assertEquals("700.0元", text("itemOffer"))
        Phone.tap("lookRl")
        // Each tap on lookRl toggles the offer history: the first tap shows the earlier 720.0元,
        // and the second tap hides it.
        shows("720.0元")
        Phone.tap("lookRl")
        assertTrue(!Phone.screen().contains("720.0元"))
        Phone.tap("backLl")

        Phone.signIn("13800000003")
        details("SM2002", 1)
        Phone.tap("bargainingTv")
        // The publisher then sees the 700 counter-offer as the other side's offer.
        assertEquals("对方报价", text("stateTv"))
        Phone.tap("orderReceivingTv")
        shows("3）平台会收取接单方订单金额10%的服务费")
        Phone.tap("确定")
        assertEquals("接受议价成功", toast())
        assertTrue(Phone.front is OrderDetailsActivity)
        // Accepting opens order details in progress at the agreed 700.
        listOf("进行中", "杭州东站", "700.00元").forEach(::shows)
    }
}
