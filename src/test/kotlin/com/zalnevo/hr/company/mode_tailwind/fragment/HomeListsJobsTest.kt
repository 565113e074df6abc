/*
 * Runs the home lists as a user would: platform orders, platform trips, and the user's own orders
 * and trip bookings, each through sort, filter, paging and the row buttons. Data is published
 * under another phone number before signIn, and rows reads back the beans behind a RecyclerView
 * given by its id name. Each row action is checked through opened, which compares the extras the
 * started screen received. Extras are read with -1 as the default, so an absent extra fails the
 * comparison. The Config qualifier fixes the screen size, so the layout is the same on every run.
 */
package com.zalnevo.hr.company.mode_tailwind.fragment

import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.CarLocatingBean
import com.zalnevo.hr.company.bean.OrderListBean
import com.zalnevo.hr.company.bean.OrderSeekBean
import com.zalnevo.hr.company.mode_tailwind.TailwindMainActivity
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens.opened
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens.publishOrders
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens.publishTrips
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens.pullDown
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens.pullUp
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens.rows
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens.tapRow
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens.text
import com.zalnevo.hr.company.mode_tailwind.order.OrderBargainingActivity
import com.zalnevo.hr.company.mode_tailwind.order.OrderDetailsActivity
import com.zalnevo.hr.company.mode_tailwind.order.OrderReceivingActivity
import com.zalnevo.hr.company.mode_tailwind.order.ReleaseOrderActivity
import com.zalnevo.hr.company.mode_tailwind.trip.BookCarActivity
import com.zalnevo.hr.company.mode_tailwind.trip.TripBargainingActivity
import com.zalnevo.hr.company.mode_tailwind.trip.TripDetailsActivity
import com.zalnevo.hr.company.mode_tailwind.trip.TripReleaseActivity
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class HomeListsJobsTest {

    /**
     * Returns order ids in list order, which the sort and paging checks depend on.
     */
    private fun orders() = rows<OrderSeekBean>("inquiryRv").map { it.orderId }
    /**
     * Trip rows are identified by modeId, the same value the trip screens receive as their extra.
     */
    private fun trips(list: String = "carLocatingRv") = rows<CarLocatingBean>(list).map { it.modeId }

    @Test
    fun platformOrdersListSortFilterPagingAndRowActions() {
        // The signed-in account is 13800000001, as the me page shows 138****0001, so these 20
        // orders belong to another account and appear on the platform list.
        publishOrders("13800000002", 20)
        Phone.signIn()
        Phone.start(TailwindMainActivity::class.java)
        // The first page holds 20 rows. One pull up loads the rest, 23 in all (20 published plus
        // the 3 already there), and distinct() shows that the next page repeated no rows.
        assertEquals(20, orders().size)
        pullUp("inquiryPage")
        assertEquals(23, orders().distinct().size)

        Phone.tap("sortLl")
        Phone.tap("订单费用降序")
        assertEquals("订单费用降序", text("sortTv"))
        // Sorting reloads from the first page, so only 20 rows remain even though 23 had been
        // loaded.
        assertEquals(listOf("SO1002", "SO1001", "SO1003"), orders().take(3))
        assertEquals(20, orders().size)

        Phone.tap("screenLl")
        Phone.type("startAddressEt", "杭州")
        Phone.tap("completeBtn")
        // The start-address filter keeps only SO1002, and the fee-descending sort stays in force
        // alongside it.
        assertEquals(listOf("SO1002"), orders())
        // a new order from 杭州 shows on a pull, under the same filter and sort
        publishOrders("13800000003", 1, "杭州")
        // Ids continue after the 8 seeded orders and the 20 just published, so the new one is
        // SO1029. The pull shows it after SO1002 under the same filter and sort.
        Phone.signIn()
        pullDown("inquiryPage")
        assertEquals(listOf("SO1002", "SO1029"), orders())

        tapRow("inquiryRv", 0)
        // Tapping the row body opens details with isOwn 0, because SO1002 belongs to another
        // account.
        opened(OrderDetailsActivity::class.java).run { assertEquals("SO1002" to 0, getStringExtra("orderId") to getIntExtra("isOwn", -1)) }
        tapRow("inquiryRv", 0, R.id.bargainingRl)
        opened(OrderBargainingActivity::class.java).run {
            // The bargaining screen gets the order id, isOwn 0 and state 1 for this order.
            assertEquals(listOf<Any?>("SO1002", 0, 1), listOf(getStringExtra("orderId"), getIntExtra("isOwn", -1), getIntExtra("state", -1)))
        }
        tapRow("inquiryRv", 0, R.id.orderReceivingTv)
        // The take-order button passes only the order id.
        assertEquals("SO1002", opened(OrderReceivingActivity::class.java).getStringExtra("orderId"))
        Phone.tap("releaseOrderTv")
        opened(ReleaseOrderActivity::class.java)
    }

    @Test
    fun platformTripsListSortFilterPagingBookDetailsAndRelease() {
        // There are four seeded trips plus the 20 published, which is why the paged total below is
        // 24.
        publishTrips("13800000002", 20, car = 4, driver = 3)
        Phone.signIn()
        Phone.start(TailwindMainActivity::class.java)
        Phone.tap("平台顺风车")
        assertEquals(20, trips().size)
        pullUp("carLocatingPage")
        assertEquals(24, trips().distinct().size)

        Phone.tap("sortLl")
        Phone.tap("出发时间升序")
        // Departure-ascending puts the four seeded trips first, in id order.
        assertEquals(listOf("SM2001", "SM2002", "SM2003", "SM2004"), trips().take(4))

        tapRow("carLocatingRv", 0, R.id.bookCarTv)
        // Row 0, SM2001, belongs to another account, so booking it opens BookCarActivity with
        // isOwn 0.
        opened(BookCarActivity::class.java).run { assertEquals("SM2001" to 0, getStringExtra("modeId") to getIntExtra("isOwn", -1)) }
        tapRow("carLocatingRv", 1, R.id.tripLookTv)
        opened(TripDetailsActivity::class.java).run { assertEquals("SM2002" to 0, getStringExtra("modeId") to getIntExtra("isOwn", -1)) }
        tapRow("carLocatingRv", 2)
        // Row 2, SM2003, is the user's own trip: the row body opens details with isOwn 1.
        opened(TripDetailsActivity::class.java).run { assertEquals("SM2003" to 1, getStringExtra("modeId") to getIntExtra("isOwn", -1)) }
        Phone.tap("releaseOrderTv")
        opened(TripReleaseActivity::class.java)

        Phone.tap("screenLl")
        Phone.type("startAddressEt", "杭州")
        Phone.tap("completeBtn")
        // The filter leaves only SM2002, with the departure sort still applied. The new trip from
        // 杭州 then appears after it on a pull.
        assertEquals(listOf("SM2002"), trips())
        publishTrips("13800000003", 1, car = 6, driver = 5, from = "杭州")
        Phone.signIn()
        pullDown("carLocatingPage")
        assertEquals(listOf("SM2002", "SM2026"), trips())
    }

    @Test
    fun myOrdersAndMyTripsWithBadgesSortFilterPagingAndRowActions() {
        publishOrders("13800000001", 20)
        publishTrips("13800000001", 20, car = 1, driver = 1)
        Phone.signIn()
        Phone.start(TailwindMainActivity::class.java)
        Phone.tap("我的订单")
        // The tab badges show 2 for orders and 1 for car bookings.
        assertEquals("2" to "1", text("orderNumTv") to text("carNumTv"))

        // My orders read OrderListBean from the same inquiryRv id that the platform list fills
        // with OrderSeekBean.
        val mine = { rows<OrderListBean>("inquiryRv").map { it.orderId } }
        assertEquals(20, mine().size)
        pullUp("inquiryPage")
        // 25 rows are the user's 5 seeded orders plus the 20 just published.
        assertEquals(25, mine().distinct().size)
        Phone.tap("sortLl")
        Phone.tap("订单费用降序")
        assertEquals(listOf("SO1008", "SO1007", "SO1005", "SO1004", "SO1003"), mine().take(5))
        Phone.tap("screenLl")
        Phone.type("orderCostLeastEt", "1000")
        Phone.tap("completeBtn")
        // A minimum fee of 1000 leaves only SO1008 and SO1007, in fee-descending order.
        assertEquals(listOf("SO1008", "SO1007"), mine())
        tapRow("inquiryRv", 1, R.id.bargainingRl)
        opened(OrderBargainingActivity::class.java).run {
            // The user's own SO1007 opens bargaining with isOwn 1 and state 4.
            assertEquals(listOf<Any?>("SO1007", 1, 4), listOf(getStringExtra("orderId"), getIntExtra("isOwn", -1), getIntExtra("state", -1)))
        }
        // back on the list, sort and filter are reset
        assertEquals("综合排序", text("sortTv"))
        // The first id is read after coming back, so this check does not depend on where the reset
        // sort puts each order.
        val first = mine()[0]
        tapRow("inquiryRv", 0, R.id.orderLookTv)
        opened(OrderDetailsActivity::class.java).run { assertEquals(first to 1, getStringExtra("orderId") to getIntExtra("isOwn", -1)) }

        Phone.tap("车辆预定")
        assertEquals(20, trips().size)
        pullUp("carLocatingPage")
        // 23 rows are the user's 3 seeded trips plus the 20 published.
        assertEquals(23, trips().distinct().size)
        Phone.tap("sortLl")
        Phone.tap("出发时间升序")
        Phone.tap("screenLl")
        Phone.type("startAddressEt", "上海")
        Phone.tap("completeBtn")
        assertEquals(listOf("SM2003", "SM2004"), trips())
        tapRow("carLocatingRv", 1, R.id.bargainingRl)
        opened(TripBargainingActivity::class.java).run {
            // A trip bargaining screen also gets bookId, which is empty here, plus isOwn 1 and
            // state 2.
            assertEquals(listOf<Any?>("SM2004", "", 1, 2), listOf(getStringExtra("modeId"), getStringExtra("bookId"), getIntExtra("isOwn", -1), getIntExtra("state", -1)))
        }
        // back on the trips, sort and filter stay
        assertEquals(listOf("SM2003", "SM2004"), trips())
        // The row is found by id, so the check holds whatever position SM2004 takes.
        tapRow("carLocatingRv", trips().indexOf("SM2004"), R.id.tripLookTv)
        opened(TripDetailsActivity::class.java).run { assertEquals("SM2004" to 1, getStringExtra("modeId") to getIntExtra("isOwn", -1)) }
    }
}
