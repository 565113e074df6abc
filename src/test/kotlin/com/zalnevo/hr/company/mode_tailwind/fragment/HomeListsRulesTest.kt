/*
 * Sets out the rules of the home lists: how each sort orders the seeded data, that a sort choice
 * is kept per list, that filters replace one another and are dropped on leaving a tab, how paging
 * ends, what an empty result shows, how a refused request ends a pull, and which row buttons match
 * owner and state. The tests work on the seeded orders SO1001–SO1003 and trips SM2001–SM2004, plus
 * the user's own orders and trips. The small sort and filter helpers drive the same popups a user
 * would.
 */
package com.zalnevo.hr.company.mode_tailwind.fragment

import android.widget.TextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.CarLocatingBean
import com.zalnevo.hr.company.bean.OrderListBean
import com.zalnevo.hr.company.bean.OrderSeekBean
import com.zalnevo.hr.company.mode_tailwind.TailwindMainActivity
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens.post
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens.publishOrders
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens.pullDown
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens.pullUp
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens.row
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens.rows
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens.shown
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens.text
import com.zalnevo.hr.company.net.API
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(AppRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class HomeListsRulesTest {

    private fun orders() = rows<OrderSeekBean>("inquiryRv").map { it.orderId }
    private fun trips() = rows<CarLocatingBean>("carLocatingRv").map { it.modeId }
    /**
     * Opens the sort menu and picks an option by its shown text.
     */
    private fun sort(option: String) {
        Phone.tap("sortLl")
        Phone.tap(option)
    }
    /**
     * Taps reset before typing, so each call replaces the previous filter instead of adding to it.
     * A call with no fields just clears it.
     */
    private fun filter(vararg fields: Pair<String, String>) {
        Phone.tap("screenLl")
        Phone.tap("resetBtn")
        fields.forEach { Phone.type(it.first, it.second) }
        Phone.tap("completeBtn")
    }

    @Test
    fun eachSortOptionOrdersTheListAndTheChoiceStaysWhenTheListComesBack() {
        Phone.signIn()
        Phone.start(TailwindMainActivity::class.java)
        // Each option is applied in turn to the three seeded orders. The option name is the
        // assertion message, so a failure names the sort that broke.
        mapOf("订单费用降序" to "SO1002 SO1001 SO1003", "订单费用升序" to "SO1003 SO1001 SO1002", "出发时间降序" to "SO1002 SO1003 SO1001",
            "出发时间升序" to "SO1001 SO1003 SO1002", "综合排序" to "SO1003 SO1002 SO1001").forEach { (option, ids) ->
            sort(option)
            assertEquals(option, ids, orders().joinToString(" "))
        }
        // Leaves the orders list sorted by fee descending before switching tabs, so the check
        // below can show that the choice was kept.
        sort("订单费用降序")
        Phone.tap("平台顺风车")
        mapOf("出发时间降序" to "SM2004 SM2003 SM2002 SM2001", "出发时间升序" to "SM2001 SM2002 SM2003 SM2004", "综合排序" to "SM2004 SM2003 SM2001 SM2002")
            .forEach { (option, ids) ->
                sort(option)
                assertEquals(option, ids, trips().joinToString(" "))
            }
        sort("出发时间升序")
        Phone.tap("平台订单")
        // Each list remembers its own sort: sortTv and the row order come back as they were left
        // on that tab.
        assertEquals("订单费用降序" to "SO1002 SO1001 SO1003", text("sortTv") to orders().joinToString(" "))
        Phone.tap("平台顺风车")
        assertEquals("出发时间升序" to "SM2001 SM2002 SM2003 SM2004", text("sortTv") to trips().joinToString(" "))

        // my orders: the sort stays when the sub-tab is shown again
        Phone.tap("我的订单")
        sort("订单费用升序")
        Phone.tap("车辆预定")
        Phone.tap("订单")
        // After the my-orders sub-tab is shown again, the fee-ascending choice and its order
        // SO1003…SO1008 are still there.
        assertEquals("订单费用升序", text("sortTv"))
        assertEquals(listOf("SO1003", "SO1004", "SO1005", "SO1007", "SO1008"), rows<OrderListBean>("inquiryRv").map { it.orderId })
    }

    @Test
    fun eachFilterFieldNarrowsTheListAndReturningDropsTheFilter() {
        Phone.signIn()
        Phone.start(TailwindMainActivity::class.java)
        // A passenger range of 5 to 10 leaves only SO1001. Each following filter starts from a
        // reset, so the ranges never combine.
        filter("passengerLeastEt" to "5", "passengerMostEt" to "10")
        assertEquals(listOf("SO1001"), orders())
        filter("orderCostLeastEt" to "700", "orderCostMostEt" to "900")
        assertEquals(listOf("SO1001"), orders())
        filter("endAddressEt" to "浦东")
        assertEquals(listOf("SO1002"), orders())
        // the popup opens with the filter in force
        Phone.tap("screenLl")
        // Reopening the popup shows the filter that is in force.
        assertEquals("浦东", text("endAddressEt"))
        Phone.tap("resetBtn")
        Phone.tap("completeBtn")
        // Reset followed by complete brings back all three orders.
        assertEquals(3, orders().size)

        filter("startAddressEt" to "杭州")
        Phone.tap("平台顺风车")
        filter("passengerMostEt" to "5")
        assertEquals(listOf("SM2001"), trips())
        Phone.tap("平台订单")
        // Leaving a tab drops its filter: the orders list has all 3 rows again, and the trips list
        // has all 4.
        assertEquals(3, orders().size)
        Phone.tap("平台顺风车")
        assertEquals(4, trips().size)
        // a start date picked, then reset: it is dropped too
        Phone.tap("screenLl")
        Phone.tap("startDateTv")
        Phone.tap("确定")
        Phone.tap("completeBtn")
        // Only a smaller count is asserted, since the date the picker confirms by default is not
        // fixed.
        assertTrue(trips().size < 4)
        filter()
        assertEquals(4, trips().size)
    }

    @Test
    fun pagingStopsAtTheEndAndANothingResultShowsTheEmptyView() {
        publishOrders("13800000002", 20)
        Phone.signIn()
        Phone.start(TailwindMainActivity::class.java)
        // Two pulls past the data still give 23 rows with no repeats, so the second pull adds
        // nothing once the end is reached.
        pullUp("inquiryPage")
        pullUp("inquiryPage")
        assertEquals(23, orders().size)
        assertEquals(23, orders().distinct().size)
        filter("startAddressEt" to "广州")
        assertEquals(listOf<String>(), orders())
        // An empty result shows the empty view, which is found by its text.
        Phone.view("暂无数据")
    }

    @Test
    fun aRefusedListRequestShowsTheServersMessage() {
        Phone.signIn()
        Phone.start(TailwindMainActivity::class.java)
        Phone.tap("我的订单")
        Phone.tap("车辆预定")
        // Logging out on the server makes the next list request fail.
        post(API.logout)
        pullDown("carLocatingPage")
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
        assertEquals(RefreshState.None, (Phone.view("carLocatingPage") as SmartRefreshLayout).state)
        // The refused pull shows the server's message, ends the refresh and keeps the 3 trips
        // already shown.
        assertEquals(3, trips().size)
        // the other lists end their pull on a refusal too
        listOf("订单" to "inquiryPage", "平台订单" to "inquiryPage", "平台顺风车" to "carLocatingPage").forEach { (tab, page) ->
            Phone.tap(tab)
            pullDown(page)
            // The tab name is the assertion message, so a failure names the list whose pull did
            // not end.
            assertEquals(tab, RefreshState.None, (Phone.view(page) as SmartRefreshLayout).state)
        }
    }

    @Test
    fun myOrdersShowOneListPerTabAfterTheScreenIsRecreated() {
        Phone.signIn()
        Phone.start(TailwindMainActivity::class.java)
        Phone.tap("我的订单")
        Phone.tap("车辆预定")
        // Recreating the activity rebuilds the fragments, and Phone.run lets the new screen settle
        // before it is read.
        Phone.front.recreate()
        Phone.run()
        Phone.tap("车辆预定")
        // No order-number label appears on the trips tab, so only one list is shown per tab after
        // the recreate.
        assertFalse(Phone.screen().contains("订单号"))
        assertEquals(3, trips().size)
    }

    @Test
    fun rowButtonsAndLabelsFollowTheOwnerAndTheState() {
        Phone.signIn()
        Phone.start(TailwindMainActivity::class.java)
        val ids = orders()
        // SO1003: own with 3 bargains; SO1002: another's with none; SO1001: another's with one
        val own = ids.indexOf("SO1003")
        assertTrue(shown("inquiryRv", own, R.id.orderLookTv) && !shown("inquiryRv", own, R.id.orderReceivingTv))
        // The user's own order shows its bargain count of 3 and the view button. Another account's
        // order shows the take button, and its bargain area has no count.
        assertEquals("3", (row("inquiryRv", own).findViewById<TextView>(R.id.bargainingNumTv)).text.toString())
        val other = ids.indexOf("SO1002")
        assertTrue(!shown("inquiryRv", other, R.id.orderLookTv) && shown("inquiryRv", other, R.id.orderReceivingTv))
        assertTrue(shown("inquiryRv", other, R.id.bargainingRl) && !shown("inquiryRv", other, R.id.bargainingNumTv))

        Phone.tap("平台顺风车")
        val trips = trips()
        val label = { pos: Int -> row("carLocatingRv", pos).findViewById<TextView>(R.id.stateTv).text.toString() }
        // SM2001: another's, open; SM2002: another's, booked; SM2003: own, open
        trips.indexOf("SM2001").let { assertTrue(shown("carLocatingRv", it, R.id.bookCarTv) && !shown("carLocatingRv", it, R.id.tripLookTv)); assertEquals("待预订", label(it)) }
        trips.indexOf("SM2002").let { assertTrue(!shown("carLocatingRv", it, R.id.bookCarTv) && shown("carLocatingRv", it, R.id.tripLookTv)); assertEquals("待回复", label(it)) }
        trips.indexOf("SM2003").let { assertTrue(!shown("carLocatingRv", it, R.id.bookCarTv) && shown("carLocatingRv", it, R.id.tripLookTv)) }

        Phone.tap("我的订单")
        Phone.tap("车辆预定")
        val mine = trips()
        // bargaining only on a booked trip
        assertTrue(shown("carLocatingRv", mine.indexOf("SM2004"), R.id.bargainingRl))
        assertFalse(shown("carLocatingRv", mine.indexOf("SM2003"), R.id.bargainingRl))
    }
}
