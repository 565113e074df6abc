/*
 * Carries out each order job end to end: publishing an order, browsing my orders by state, reading
 * details, cancelling and completing, accepting an offer, editing, taking an order, redispatching
 * and raising an objection. Results are checked both on screen and through detail, which gives the
 * order's fields. until waits for a text before reading, and toasted gives the latest toast. image
 * builds the picture handed back to the picker.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.zalnevo.hr.common.wheel.WheelView
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.mode_tailwind.TailwindMainActivity
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens
import com.zalnevo.hr.company.mode_tailwind.adapter.OrderBargainingAdapter
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

/** Each order job as a person does it, through the app's own screens, checked on screen and on the stand-in. */
@RunWith(AppRunner::class)
class OrderJobsTest {

    @Test
    fun releaseAnOrderFromHome() {
        home()
        Phone.tap("pushOrderBtn")
        // Location permission is granted before the pickers, which the address choice depends on.
        Phone.grant(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        // Each pick sets a place name, a region code and coordinates for one end of the trip.
        pick("originLl", "上海站", "310106", "31.249", "121.455")
        pick("destinationLl", "苏州站", "320505", "31.330", "120.610")
        until("consultPriceTv")
        Phone.tap("outDateLl"); Phone.tap("latestRl"); Phone.tap("timeConfirm")
        Phone.tap("carLevelLl"); Phone.tap("商务型"); Phone.tap("MPV"); Phone.tap("carConfirm")
        // Waits for the reference price to refresh after the car type changes, before it is read.
        Phone.run(1000)
        // Strips the label and unit, so 参考价格：480元 would become 480.
        val price = text("consultPriceTv").removePrefix("参考价格：").removeSuffix("元")
        // Each tap on addIv adds one rider, taking the count from 1 to 2, as busNumTv shows below.
        Phone.tap("addIv")
        Phone.type("orderRemarkEt", "带行李")
        Phone.tap("releaseOrderBtn")
        assertTrue(Phone.front is OrderConfirmActivity)
        assertEquals(price, text("orderCostTv"))
        assertEquals("2人", text("busNumTv"))
        Phone.tap("confirmBtnLl")
        assertEquals("发单成功", toasted())
        assertTrue(Phone.front is TailwindMainActivity)
        Phone.tap("我的"); Phone.tap("meOrderLl"); Phone.run(1000)
        // The new order gets SO1009, the next id after the eight seeded orders.
        assertTrue("SO1009" in rows())
        detail("SO1009").run {
            // The stored fee has two decimals, so a price of 480 is stored as 480.00.
            assertEquals(listOf("上海站", "苏州站", "商务型", "MPV", "带行李", "$price.00"), listOf(startAddr, endAddr, levels, types, remark, rentFee))
            assertEquals(2, riderNum)
        }
    }

    @Test
    fun myOrdersByStateTab() {
        myOrders()
        assertEquals(setOf("SO1003", "SO1004", "SO1005", "SO1007", "SO1008"), rows().toSet())
        // An empty set for the cancelled tab means no seeded order is in that state.
        mapOf("待处理" to setOf("SO1003"), "进行中" to setOf("SO1004", "SO1005", "SO1008"), "已完成" to setOf("SO1007"), "已取消" to emptySet())
            .forEach { (tab, ids) -> Phone.tap(tab); Phone.run(1000); assertEquals(tab, ids, rows().toSet()) }
        Phone.tap("进行中"); Phone.run(1000)
        row("SO1005")
        assertTrue(Phone.front is OrderDetailsActivity)
        until("SO1005")
    }

    @Test
    fun orderDetailsOfATakenUnpaidOrder() {
        myOrders("进行中")
        row("SO1004"); until("SO1004")
        listOf("进行中" to "stateTv", "苏州园区" to "startAddressTv", "5人" to "busNumTv", "700.00元" to "orderCostTv", "申城通达汽车服务有限公司" to "wayNameTv",
            "沪A10001" to "carLicenseTv", "李建国" to "driverTv", "138****0002" to "contactsTelTiv", "******" to "orderDetailTv")
            .forEach { (shown, view) -> assertEquals(view, shown, text(view)) }
        assertTrue(shows("姑苏****公司") && shows("MPV") && shows("商务型"))
        // A taken, unpaid order shows only the pay button among the action buttons.
        assertEquals(listOf("payBtn"), buttons.filter(::shows))
        Phone.tap("moreBtn")
        // The more menu offers only contact and objection. Editing and cancelling are gone once
        // the order is taken.
        assertEquals(listOf("联系平台", "订单异议"), listOf("重新编辑", "取消订单", "联系平台", "订单异议").filter(::shows))
    }

    @Test
    fun cancelCompleteAndConfirmFromDetails() {
        myOrders("待处理")
        row("SO1003"); until("SO1003")
        Phone.tap("moreBtn"); Phone.tap("取消订单")
        assertTrue(shows("是否取消订单？"))
        Phone.tap("tv_confirm")
        assertEquals("取消成功", toasted())
        assertTrue(Phone.front is MyOrderActivity)
        // After cancelling, the order's state is 3.
        assertEquals(3, detail("SO1003").state)
        Phone.tap("进行中"); Phone.run(1000)
        row("SO1008"); until("SO1008")
        Phone.tap("completeOrderBtn"); Phone.tap("tv_confirm")
        assertEquals("操作成功", toasted())
        // The first completion step only sets isConfirm to 1. The second account, 13800000003,
        // must confirm before the state becomes 4.
        assertEquals(1, detail("SO1008").isConfirm)
        myOrders("进行中", "13800000003")
        row("SO1008"); until("SO1008")
        Phone.tap("completeBtn")
        assertTrue(shows("是否完成当前订单？"))
        Phone.tap("tv_confirm")
        assertEquals("确认完成", toasted())
        assertEquals(4, detail("SO1008").state)
    }

    @Test
    fun acceptAnOfferFromTheBargainingRecords() {
        myOrders("待处理")
        row("SO1003", "bargainingRl"); until("SO1003")
        val rv = Phone.view("bargainingRv") as RecyclerView
        assertEquals(listOf("姑苏顺行客运有限公司", "西湖畅途旅游汽车有限公司"), (rv.adapter as OrderBargainingAdapter).data.map { it.wayName })
        TailwindScreens.tapRow("bargainingRv", 1, R.id.orderReceivingTv)
        // Accepting an offer on your own order shows no service-fee notice, unlike taking an
        // order.
        assertFalse(text("tv_content").contains("10%"))
        Phone.tap("tv_confirm")
        assertEquals("接受议价成功", toasted())
        assertTrue(Phone.front is OrderDetailsActivity)
        // Accepting sets the order to the offer's 520.00 and moves it to 进行中, with the offering
        // company as the taker.
        until("520.00元")
        assertEquals("进行中", text("stateTv"))
        assertEquals("西湖畅途旅游汽车有限公司", detail("SO1003").shareCarTaskResp!!.takeOrderWayName)
    }

    @Test
    fun editAnOrderFromTheMoreMenu() {
        myOrders("待处理")
        row("SO1003"); until("SO1003")
        Phone.tap("moreBtn"); Phone.tap("重新编辑")
        until("上海站")
        // The edit form opens filled with the order's destination, riders, remark and fee.
        assertEquals(listOf("苏州工业园区", "4", "客户考察", "600.00"), listOf("destinationTv", "busNumTv", "orderDetailsEt", "orderCostEt").map(::text))
        Phone.tap("addIv")
        Phone.type("orderCostEt", "650")
        Phone.tap("releaseOrderBtn")
        assertEquals("修改成功", toasted())
        until("650.00元")
        assertEquals("5人", text("busNumTv"))
        // distance is read back as 90000 after the edit.
        assertEquals(90000, detail("SO1003").distance)
    }

    @Test
    fun takeAnOrderWithACarAndADriver() {
        home()
        row("SO1002", "orderReceivingTv"); until("SO1002")
        Phone.tap("receivingBtn")
        // The car is checked before the driver, and the service-fee prompt comes only when both
        // are chosen.
        assertEquals("请选择车辆", toasted())
        Phone.tap("choiceCarLl"); Phone.tap("carConfirm")
        Phone.tap("receivingBtn")
        assertEquals("请选择司机", toasted())
        Phone.tap("choiceDriverLl"); Phone.tap("driverConfirm")
        Phone.tap("receivingBtn")
        assertTrue(shows("平台会收取接单方订单金额10%的服务费"))
        Phone.tap("确认")
        assertEquals("接单成功", toasted())
        assertTrue(Phone.front is TailwindMainActivity)
        detail("SO1002").run {
            assertEquals(2, state)
            // Confirming the wheels without moving them takes their first items, 沪A10003 and 赵明.
            assertEquals("沪A10003" to "赵明", shareCarTaskResp!!.carLicense to shareCarTaskResp!!.driver)
        }
    }

    @Test
    fun resetTheDispatchFromDetails() {
        myOrders("进行中")
        row("SO1008"); until("SO1008")
        Phone.tap("resetDispatchBtn")
        // Wheel item 2 and driver item 1 select car 1 and driver 1, which are 沪A10001 and 李建国.
        Phone.tap("choiceCarLl"); (Phone.view("popupCarWv") as WheelView).currentItem = 2; Phone.tap("carConfirm")
        Phone.tap("choiceDriverLl"); (Phone.view("popupDriverWv") as WheelView).currentItem = 1; Phone.tap("driverConfirm")
        Phone.tap("dispatchConfirm")
        assertEquals("编辑成功", toasted())
        assertEquals("沪A10001" to "李建国", text("carLicenseTv") to text("driverTv"))
        detail("SO1008").shareCarTaskResp!!.run { assertEquals(1 to 1, carId to driverId) }
    }

    @Test
    fun raiseAnObjectionWithPictures() {
        myOrders("已完成")
        row("SO1007"); until("SO1007")
        Phone.tap("moreBtn"); Phone.tap("订单异议")
        Phone.grant(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        val picker = started(Phone.view("fiv"))!!
        // The pick button starts an activity from the picture library, limited to 9 images.
        assertEquals("com.luck.picture.lib", picker.component!!.className.substringBeforeLast('.'))
        assertEquals(9, PictureSelectionConfig.getInstance().maxSelectNum)
        // Two pictures are handed straight to the picker's listener, as if chosen. Phone.run then
        // lets the upload finish.
        PictureSelectionConfig.listener.onResult(MutableList(2) { image() })
        Phone.run()
        assertEquals("上传成功", toasted())
        // Two uploaded pictures give three items, one more than the pictures.
        assertEquals(3, (Phone.view("screenshotRv") as RecyclerView).adapter!!.itemCount)
        Phone.tap("complaintRl")
        Phone.type("problemDescriptionEt", "司机迟到")
        Phone.tap("objectionConfirm")
        assertEquals("操作成功", toasted())
        // After the objection, button type 9 is no longer offered on the order.
        assertFalse(9 in detail("SO1007").secondBtnTypes)
    }

    companion object {
        /** A picked picture as the picker hands it back: a compressed copy on disk. */
        fun image() = LocalMedia().apply {
            // A real temporary file with three bytes, so code that reads the file finds content.
            // It is deleted when the JVM exits.
            path = File.createTempFile("shot", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }.path
            // The compressed path points to the same file, so a compressed copy exists on disk.
            compressPath = path
            isCompressed = true
            mimeType = "image/jpeg"
        }
    }
}
