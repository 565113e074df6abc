/*
 * Drives the order screens the way a person would, to check their field checks, list paging, sort
 * and filter, button sets, masking, copy, dial and share, bargaining, dispatch and picture limits.
 * Each test signs in and opens a screen through the OrderSteps helpers. It then reads views by id
 * name and checks toasts through toasted(), which clears the toast after reading it. Backend state
 * set by post() calls lasts for the rest of a test: published orders, logouts, accepted bargains
 * and payments all change what later screens show. After post(API.logout), every later request
 * answers with the session-expired toast, until the next signIn.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.bean.OrderIdBean
import com.zalnevo.hr.company.bean.OutTradeNoBean
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens
import com.zalnevo.hr.company.mode_tailwind.adapter.OrderBargainingAdapter
import com.zalnevo.hr.company.mode_tailwind.order.OrderJobsTest.Companion.image
import com.zalnevo.hr.company.net.API
import com.zalnevo.hr.company.share.ShareDialog
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The checks, branches and error paths the order jobs rest on. */
@RunWith(AppRunner::class)
class OrderRulesTest {

    /**
     * Taps release and expects one toast. Because toasted() clears the toast, each call sees only
     * the toast from its own tap.
     */
    private fun release(expected: String) {
        Phone.tap("releaseOrderBtn")
        assertEquals(expected, toasted())
    }

    /**
     * Each release() tap names only the first missing field. Filling the fields one by one in the
     * form's order therefore walks every check once.
     */
    @Test
    fun releaseFormChecksEachFieldInOrder() {
        home()
        Phone.tap("pushOrderBtn")
        Phone.grant(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        release("请选择出发地")
        pick("originLl", "上海站", "310106", "31.249", "121.455")
        // The price hint needs both ends; with only the origin set, it stays hidden.
        assertFalse(shows("consultPriceTv"))
        release("请选择目的地")
        pick("destinationLl", "苏州站", "320505", "31.330", "120.610")
        // Setting the destination starts the price request; until() waits for the hint to appear.
        until("consultPriceTv")
        release("请选择出发时间")
        // Confirming the time picker before a latest time is chosen is refused, with its own
        // toast.
        Phone.tap("outDateLl"); Phone.tap("timeConfirm")
        assertEquals("请选择最晚时间", toasted())
        Phone.tap("latestRl"); Phone.tap("timeConfirm")
        release("请选择车辆级别")
        // Confirming the car picker with nothing chosen is refused; choosing the "不限" entry
        // passes.
        Phone.tap("carLevelLl"); Phone.tap("carConfirm")
        assertEquals("请选择车辆等级", toasted())
        Phone.tap("不限"); Phone.tap("carConfirm")
        // Reducing the passenger count from its starting value is refused with the minimum toast.
        Phone.tap("reduceIv")
        assertEquals("乘车人数最小是1", toasted())
        // An empty count and a count of "0" both fail with the same toast.
        Phone.type("busNumTv", "")
        release("乘车人数请大于0")
        Phone.type("busNumTv", "0")
        release("乘车人数请大于0")
        Phone.type("busNumTv", "3")
        // "0.0" parses as zero, so it fails the fee-above-zero check, not the empty check.
        Phone.type("orderCostEt", "0.0")
        release("订单费用请大于0元")
        // a new end point whose price request fails leaves no price to fall back to
        post<BaseBean>(API.logout)
        pick("destinationLl", "杭州东站", "330104", "30.291", "120.213")
        // The failed price request shows the session-expired toast and also removes the hint that
        // the first destination had shown.
        assertEquals("登录已失效，请重新登录", toasted())
        assertFalse(shows("consultPriceTv"))
        // An empty fee gets the "please enter" prompt, which is a different toast from the
        // zero-fee one.
        Phone.type("orderCostEt", "")
        release("请输入订单费用")
        Phone.type("orderCostEt", "480")
        // With every field set, release goes through, and orderCostTv shows the fee exactly as
        // typed.
        Phone.tap("releaseOrderBtn")
        assertEquals("480", text("orderCostTv"))
    }

    /**
     * Sixteen orders published on top of the existing ones make 21 rows for this account. The
     * first page holds 20, and load-more brings the 21st. The toSet() check shows that no id
     * repeats across pages.
     */
    @Test
    fun myOrdersPageSortAndFilterAndKeepThemOnReturn() {
        Phone.signIn()
        repeat(16) {
            // The fees run from 100 to 115, one per loop index. The descending sort still puts
            // SO1008 first, so that order costs more than all of them.
            post<BaseBean>(API.publishShareCar, "startAddr" to "上海站", "endAddr" to "南京南站", "earlyStartTime" to "2026-12-30 08:00",
                "lastStartTime" to "2026-12-30 09:00", "rentFee" to "${100 + it}", "riderNum" to "2")
        }
        myOrders()
        assertEquals(20, rows().size)
        (Phone.view("inquiryPage") as SmartRefreshLayout).autoLoadMore()
        // Gives the load-more request time to answer before the rows are counted.
        Phone.run(2000)
        assertEquals(21, rows().toSet().size)
        Phone.tap("sortLl"); Phone.tap("订单费用降序")
        assertEquals("SO1008", rows().first())
        // Filtering on the start address keeps 19 of the 21 rows, sorted in descending fee order.
        Phone.tap("screenLl"); Phone.type("startAddressEt", "上海"); Phone.tap("完成")
        assertEquals(listOf("SO1007", "SO1005", "SO1003"), rows().take(3))
        assertEquals(19, rows().size)
        // Opening a row and coming back must keep the sort label, the row order and the filtered
        // count, not reload the list from scratch.
        row("SO1007"); until("SO1007")
        Phone.front.onBackPressed(); Phone.run(1000)
        assertEquals("订单费用降序", text("sortTv"))
        assertEquals(listOf("SO1007", "SO1005", "SO1003"), rows().take(3))
        assertEquals(19, rows().size)
    }

    /**
     * A refused pull-down refresh must show the session-expired toast and put the layout back to
     * RefreshState.None, so the spinner does not hang.
     */
    @Test
    fun aRefusedRefreshOfMyOrdersStopsItsIndicator() {
        myOrders()
        post<BaseBean>(API.logout)
        TailwindScreens.pullDown("inquiryPage")
        assertEquals("登录已失效，请重新登录", toasted())
        assertEquals(RefreshState.None, (Phone.view("inquiryPage") as SmartRefreshLayout).state)
    }

    /**
     * For each order, the expected list is the bottom buttons visible on screen, in the order of
     * the `buttons` list, followed by the "more" menu entries, in the order of `menu`.
     * details(order, null) keeps the account signed in above. The order id is passed as the assert
     * message, so a failure names the order.
     */
    @Test
    fun detailsShowOnlyTheButtonsTheOrderNames() {
        val menu = listOf("重新编辑", "取消订单", "联系平台", "订单异议")
        Phone.signIn()
        mapOf("SO1001" to listOf("receivingBtn", "bargainingBtn", "联系平台"), "SO1003" to listOf("重新编辑", "取消订单", "联系平台"),
            "SO1005" to listOf("completeBtn", "copyBtn", "联系平台", "订单异议"), "SO1006" to listOf("联系平台"),
            "SO1008" to listOf("completeOrderBtn", "resetDispatchBtn", "copyBtn", "shareTv", "联系平台", "订单异议")
        ).forEach { (order, expected) ->
            details(order, null)
            // The visible buttons are read before the menu opens, so that the two groups stay
            // apart in the joined list.
            val shown = buttons.filter(::shows)
            Phone.tap("moreBtn")
            assertEquals(order, expected, shown + menu.filter(::shows))
        }
        // Opened with isOwn = 1, the same SO1001 keeps the receive button but drops bargaining.
        Phone.start(OrderDetailsActivity::class.java, Intent(app, OrderDetailsActivity::class.java).putExtra("orderId", "SO1001").putExtra("isOwn", 1))
        until("SO1001")
        assertTrue(shows("receivingBtn") && !shows("bargainingBtn"))
    }

    @Test
    fun detailsMaskTheOtherSideUntilPaidAndOnShortData() {
        // Seen by a second account before payment, the other side's company, phone, name and
        // driver phone are all masked.
        details("SO1004", "13800000002")
        assertEquals(listOf("******公司", "138****0001", "李**", "139****0011"), listOf("wayNameTv", "wayTelTv", "driverTv", "driverTelTv").map(::text))
        // details() signs the first account back in. On its paid order SO1008, the phone, the
        // remark and the full company name show unmasked.
        details("SO1008")
        assertEquals(listOf("13800000003", "贵宾接机"), listOf("contactsTelTiv", "orderDetailTv").map(::text))
        assertTrue(shows("西湖畅途旅游汽车有限公司"))
        Phone.signIn("13800000004")
        // A fourth account publishes the next order, which is checked below as SO1009. The default
        // account then views it from the other side.
        post<BaseBean>(API.publishShareCar, "startAddr" to "苏州站", "endAddr" to "上海站", "earlyStartTime" to "2026-12-30 08:00", "rentFee" to "300", "riderNum" to "1")
        details("SO1009")
        // A contact phone shorter than usual is still masked: it keeps three leading characters
        // and one trailing character. The short company name is masked to the same pattern.
        assertEquals("623****8", text("contactsTelTiv"))
        assertTrue(shows("鑫****公司"))
        // The masking carries over to the receiving screen that opens from details.
        Phone.tap("receivingBtn")
        until("SO1009")
        assertTrue(Phone.front is OrderReceivingActivity && shows("鑫****公司"))
    }

    /**
     * Tapping the contact phone before CALL_PHONE is granted must start nothing outside the app.
     */
    @Test
    fun detailsCopyDialAndShareTheOrder() {
        details("SO1008")
        Phone.tap("contactsTelLl")
        assertTrue(Phone.outside.isEmpty())
        Phone.grant(CALL_PHONE)
        Phone.tap("copyBtn")
        assertEquals("已复制", toasted())
        // The copy button writes car plate, driver and driver phone as three lines into the
        // clipboard's first item.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertEquals("车牌号：沪A10002\n司机：赵明\n司机电话：13900000012", clip)
        Phone.tap("contactsTelLl")
        // Once the permission is granted, the tap places an ACTION_CALL to the contact number.
        Phone.outside.last().run { assertEquals(Intent.ACTION_CALL to "tel:13800000003", action to data.toString()) }
        Phone.tap("shareTv")
        val sheet = ShadowDialog.getLatestDialog() as ShareDialog
        // The share sheet's list is the first child of its content view; clicking its last item
        // starts the text share.
        val list = (sheet.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as ListView
        list.performItemClick(null, list.count - 1, 0)
        // The started activity is a chooser that wraps the real send intent in EXTRA_INTENT, and
        // that intent's text carries the order number.
        val chooser = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(chooser.getStringExtra(Intent.EXTRA_TEXT)!!.contains("订单号：SO1008"))
        // On an unpaid order, the phone tap starts nothing and shows the pay-first toast instead.
        details("SO1001", null)
        assertNull(started(Phone.view("contactsTelLl")))
        assertEquals("支付订单后，才能拨打电话~", toasted())
    }

    /**
     * An empty offer, then a zero offer, are each refused with their own toasts. 1500 is accepted
     * and is listed as "1500.0元" under the own-offer label.
     */
    @Test
    fun bargainingOffersCounterOffersAndTheFeeNotice() {
        details("SO1002")
        Phone.tap("bargainingBtn"); until("SO1002")
        Phone.tap("addBargainingBtn")
        assertEquals("新增报价", text("popupTitle"))
        Phone.tap("addConfirm")
        assertEquals("请输入报价", toasted())
        Phone.type("offerEt", "0"); Phone.tap("addConfirm")
        assertEquals("报价请大于0元", toasted())
        Phone.type("offerEt", "1500"); Phone.tap("addConfirm")
        assertEquals("报价成功", toasted())
        until("1500.0元")
        assertTrue(shows("我的报价"))
        Phone.tap("haveLl")
        // A second account opens the bargaining screen for SO1003 from its home row.
        home("13800000002")
        row("SO1003", "bargainingRl"); until("SO1003")
        // Taking the order first shows a dialog with the 10% service-fee notice; cancelling it
        // leaves the order untaken.
        Phone.tap("orderReceivingTv")
        assertTrue(text("tv_content").contains("平台会收取接单方订单金额10%的服务费"))
        Phone.tap("tv_cancel")
        Phone.tap("bargainingRl")
        // The counter-offer popup shows the other side's last price, 560.0, in mDriverNameTv.
        assertEquals("议价报价" to "560.0", text("popupTitle") to text("mDriverNameTv"))
        Phone.type("offerEt", "540"); Phone.tap("addConfirm")
        assertEquals("报价成功", toasted())
        val records = ((Phone.view("bargainingRv") as RecyclerView).adapter as OrderBargainingAdapter).data[0].bothSideBargainRecordList
        // The records are keyed by price, so each price must be distinct for this check. Only the
        // new 540 offer carries state 1; the earlier 560 and 500 offers carry 2.
        assertEquals(mapOf(540.0 to 1, 560.0 to 2, 500.0 to 2), records.associate { it.bargainPrice to it.bargainState })
        Phone.tap("haveLl")
    }

    /**
     * On SO1008, dispatch checks the car first and then the driver. A paid SO1001 with no car
     * assigned then offers edit instead of reassign.
     */
    @Test
    fun dispatchNeedsACarAndADriverAndAnUnassignedPaidOrderIsEdited() {
        details("SO1008")
        Phone.tap("resetDispatchBtn"); Phone.tap("dispatchConfirm")
        assertEquals("请选择车辆", toasted())
        Phone.tap("choiceCarLl"); Phone.tap("carConfirm"); Phone.tap("dispatchConfirm")
        assertEquals("请选择司机", toasted())
        Phone.signIn("13800000002")
        // The second account accepts bargain BG4004, so SO1001 counts as taken before it is paid.
        post<OrderIdBean>(API.acceptBargainOrder, "bargainId" to "BG4004")
        Phone.signIn()
        // Creates the payment and then reports it successful through the pay callback with the
        // returned outTradeNo. This marks SO1001 paid without going through the pay screens.
        val pay = post<OutTradeNoBean>(API.createPayOrder, "orderId" to "SO1001", "payType" to "wx", "totlePrice" to "800.00")
        post<BaseBean>(API.shareCarPayCall, "outTradeNo" to pay.outTradeNo, "isSuccess" to 1, "payType" to "wx", "result" to "")
        details("SO1001", null)
        assertTrue(shows("editDispatchBtn") && !shows("resetDispatchBtn"))
        Phone.tap("editDispatchBtn")
        Phone.tap("choiceCarLl"); Phone.tap("carConfirm")
        Phone.tap("choiceDriverLl"); Phone.tap("driverConfirm")
        Phone.tap("dispatchConfirm")
        // Once a car and a driver are saved, the order flips back to showing reassign, and it
        // shows the chosen plate and driver.
        assertEquals("编辑成功", toasted())
        assertTrue(shows("resetDispatchBtn") && !shows("editDispatchBtn"))
        assertEquals("沪A10003" to "赵明", text("carLicenseTv") to text("driverTv"))
    }

    @Test
    fun takingATakenOrderShowsTheServersAnswer() {
        // SO1008 is already taken, so taking it again, with a car and driver chosen, gets the
        // server's refusal as a toast and stays on the receiving screen.
        myOrders("进行中")
        row("SO1008", "orderReceivingTv"); until("SO1008")
        Phone.tap("choiceCarLl"); Phone.tap("carConfirm")
        Phone.tap("choiceDriverLl"); Phone.tap("driverConfirm")
        Phone.tap("receivingBtn"); Phone.tap("确认")
        assertEquals("订单已被接走", toasted())
        assertTrue(Phone.front is OrderReceivingActivity)
    }

    /**
     * Submitting with no description is refused first. The grid's last cell is the add tile until
     * nine pictures fill it.
     */
    @Test
    fun objectionNeedsADescriptionAndTakesAtMostNinePictures() {
        details("SO1007")
        Phone.tap("moreBtn"); Phone.tap("订单异议")
        Phone.tap("objectionConfirm")
        assertEquals("请输入您的问题描述", toasted())
        Phone.grant(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        val grid = Phone.view("screenshotRv") as RecyclerView
        fun addTile(): View {
            // Scrolls to the last adapter position so that its view holder exists, then returns
            // the add tile's "fiv" view.
            grid.scrollToPosition(grid.adapter!!.itemCount - 1)
            Phone.run()
            return grid.findViewHolderForAdapterPosition(grid.adapter!!.itemCount - 1)!!.itemView.findViewById(id("fiv"))
        }
        for (n in listOf(3, 6)) {
            // The picker opens at most once per 800 ms of wall clock, so each round waits before
            // tapping the add tile.
            pause()
            assertNotNull(started(addTile()))
            // itemCount includes the add tile, so the picker's limit is 9 minus the pictures
            // already added. In the first round, itemCount is 1, giving 9. After three pictures,
            // itemCount is 4, giving 6.
            assertEquals(9 - grid.adapter!!.itemCount + 1, PictureSelectionConfig.getInstance().maxSelectNum)
            // Hands the picker's result listener n images, as if they had been chosen.
            PictureSelectionConfig.listener.onResult(MutableList(n) { image() })
            Phone.run()
            assertEquals("上传成功", toasted())
        }
        // 3 + 6 pictures fill all nine cells, and no add tile is left.
        assertEquals(9, grid.adapter!!.itemCount)
    }
}
