/*
 * Runs the driver list, add and edit screens from the me page, and the driver picker on the trip
 * form. The companion's drivers queries the server as the signed-in company so tests can compare
 * it with the screen, and names reads the list's adapter through CarJobsTest.rows. A new driver
 * shows up at the head of both the list and the picker, and the order checks rely on that.
 */
package com.zalnevo.hr.company.mode_tailwind.driver

import android.widget.TextView
import com.drake.net.Post
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.bean.MyDriverBean
import com.zalnevo.hr.company.mode_tailwind.TailwindMainActivity
import com.zalnevo.hr.company.mode_tailwind.car.CarJobsTest.Companion.rows
import com.zalnevo.hr.company.mode_tailwind.car.CarJobsTest.Companion.wheel
import com.zalnevo.hr.company.mode_tailwind.trip.TripReleaseActivity
import com.zalnevo.hr.company.net.API
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** The driver jobs as a person runs them: from the me page of the main screen. */
@RunWith(AppRunner::class)
class DriverListJobsTest {

    companion object {
        fun drivers() = runBlocking(Dispatchers.IO) {
            // One page of 100 serves as the whole list here.
            Post<List<MyDriverBean>>(API.queryLiftDriverList) { json("pageNum" to 1, "pageSize" to 100) }.await()
        }

        fun names() = rows("myDriverRv").data.map { (it as MyDriverBean).driverName }

        fun toMyDrivers() {
            Phone.signIn()
            Phone.start(TailwindMainActivity::class.java)
            Phone.tap("我的")
            Phone.tap("meDriverLl")
        }
    }

    @Test
    fun myDriversShowTheCompanyPageThroughTheListAndDeleteAfterConfirming() {
        Phone.signIn()
        runBlocking(Dispatchers.IO) {
            // Adds 19 drivers to the two seeded ones, 21 in all. The first page shows 20, and
            // loading more reaches the seeded two at the end.
            for (n in 1..19) Post<BaseBean>(API.addDriver) { json("driverName" to "司机$n", "driverTel" to "137%08d".format(n)) }.await()
        }
        Phone.start(TailwindMainActivity::class.java)
        Phone.tap("我的")
        Phone.tap("meDriverLl")
        val screen = Phone.screen()
        assertTrue(screen, screen.startsWith("== MyDriverActivity") && screen.contains("申城通达汽车服务有限公司 | 陈经理 | 138****0001 | 司机19"))
        assertEquals(20, names().size)
        val srl = Phone.view("myDriverSrl") as SmartRefreshLayout
        srl.autoLoadMore(); Phone.run(2000)
        assertEquals(listOf("赵明", "李建国"), names().takeLast(2))
        // A refresh drops back to one page of 20.
        srl.autoRefresh(); Phone.run(2000)
        assertEquals(20, names().size)

        // The newest driver heads the list, so the first 删除 removes 司机19 and 司机18 moves to the
        // top.
        Phone.tap("删除")
        assertTrue(Phone.screen().contains("是否删除当前司机？"))
        Phone.tap("确定")
        assertEquals("删除数据", ShadowToast.getTextOfLatestToast())
        assertTrue(drivers().none { it.driverName == "司机19" })
        assertEquals("司机18", names().first())
    }

    @Test
    fun aDriverAddedFromTheListShowsThereAndInThePickerWhichAddsOneToo() {
        toMyDrivers()
        Phone.tap("addDriverBtn")
        Phone.type("mDriverNameEt", "钱进")
        Phone.type("mDriverTelEt", "13911112222")
        Phone.tap("saveBtn")
        assertEquals("添加司机成功", ShadowToast.getTextOfLatestToast())
        assertTrue(Phone.screen().startsWith("== MyDriverActivity"))
        // The new driver is placed in front of the two seeded ones.
        assertEquals(listOf("钱进", "赵明", "李建国"), names())
        assertEquals("13911112222", drivers().first { it.driverName == "钱进" }.driverTel)

        Phone.start(TripReleaseActivity::class.java)
        // The picker reads the same driver list, including the driver just added.
        Phone.tap("choiceDriverLl")
        assertEquals(listOf("钱进", "赵明", "李建国"), wheel("popupDriverWv"))
        Phone.tap("addDriverBtn")
        Phone.type("mDriverNameEt", "孙立")
        Phone.type("mDriverTelEt", "13933334444")
        Phone.tap("saveBtn")
        assertEquals("添加司机成功", ShadowToast.getTextOfLatestToast())
        // Saving from the picker returns to the trip form and reopens the picker with the new
        // driver first.
        assertTrue(Phone.screen().startsWith("== TripReleaseActivity"))
        assertEquals(listOf("孙立", "钱进", "赵明", "李建国"), wheel("popupDriverWv"))
        // Confirming fills both the name field and the phone field from the picked driver.
        Phone.tap("driverConfirm")
        assertEquals(listOf("孙立", "13933334444"), listOf("driverTv", "driverTelTv").map { (Phone.view(it) as TextView).text.toString() })
    }

    @Test
    fun editingADriverFillsTheFormAndSavesTheChanges() {
        toMyDrivers()
        Phone.tap("编辑")
        // The edit form opens filled with the first listed driver's saved name and number.
        assertTrue(Phone.screen().let { it.startsWith("== DriverEditActivity") && it.contains("[赵明] | 手机号码 | [13900000012]") })
        Phone.type("mDriverNameEt", "赵明亮")
        Phone.type("mDriverTelEt", "13900000099")
        Phone.tap("saveBtn")
        assertEquals("编辑司机成功", ShadowToast.getTextOfLatestToast())
        assertTrue(Phone.screen().startsWith("== MyDriverActivity"))
        assertEquals(listOf("赵明亮", "李建国"), names())
        // The edited driver keeps id 2, so the save updated the record rather than adding one.
        assertEquals("13900000099", drivers().first { it.driverId == 2 }.driverTel)
    }
}
