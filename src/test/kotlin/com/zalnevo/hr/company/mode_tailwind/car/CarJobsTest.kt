/*
 * Holds helpers shared with CarRulesTest and DriverListJobsTest. cars and detail query the server
 * directly as the signed-in company; rows, wheel and tapHot read or work widgets found by name;
 * tapIn taps within a given view. The tests run the car list, add, edit and brand screens as a
 * user would. They then compare what the screens show with what the server returns, so each change
 * is checked at both ends.
 */
package com.zalnevo.hr.company.mode_tailwind.car

import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drake.net.Post
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zalnevo.hr.common.wheel.WheelView
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.bean.CarBrandVo
import com.zalnevo.hr.company.bean.CarDetailsBean
import com.zalnevo.hr.company.bean.MyCarBean
import com.zalnevo.hr.company.mode_tailwind.TailwindMainActivity
import com.zalnevo.hr.company.mode_tailwind.trip.TripReleaseActivity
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
import org.robolectric.shadows.ShadowToast

/** The car jobs as a person runs them: from the me page of the main screen (which caches the dictionaries and brands). */
@RunWith(AppRunner::class)
class CarJobsTest {

    companion object {
        fun cars() = runBlocking(Dispatchers.IO) {
            // One page of 100 is taken as the whole list, enough for the seeded cars plus those a
            // test adds.
            Post<List<MyCarBean>>(API.queryCarList) { json("pageNum" to 1, "pageSize" to 100) }.await()
        }

        fun detail(carId: Int) = runBlocking(Dispatchers.IO) { Post<CarDetailsBean>(API.queryCarDetail) { json("carId" to carId) }.await() }

        fun rows(name: String) = (Phone.view(name) as RecyclerView).adapter as BaseQuickAdapter<*, *>

        /** Taps the row showing [text] inside [root] (a list that other lists on screen repeat). */
        fun tapIn(root: View, text: String) {
            // Searches depth-first for the first TextView whose text matches exactly.
            fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            var target = find(root) ?: throw AssertionError("no '$text' in $root")
            // Climbs to the nearest clickable ancestor, since the text usually sits inside the row
            // that handles the click.
            while (!target.isClickable) target = target.parent as View
            target.performClick()
            Phone.run()
        }

        /** Taps a brand in the hot brands grid, as a finger on its cell does. */
        fun tapHot(name: String) {
            val grid = Phone.view("hot_brand_gv") as GridView
            // Finds the brand's index in the grid's adapter by name; first throws if the brand is
            // absent.
            val i = (0 until grid.count).first { (grid.adapter.getItem(it) as CarBrandVo).brandName == name }
            // Passes the grid child at the same index as the adapter position, as a tap on a
            // visible cell would.
            grid.performItemClick(grid.getChildAt(i), i, i.toLong())
            Phone.run()
        }

        /**
         * Reads the text of every wheel item, not only the items in view.
         */
        fun wheel(name: String) = (Phone.view(name) as WheelView).viewAdapter.let { a -> (0 until a.itemsCount).map { a.getItemText(it).toString() } }

        /**
         * Reaches the car list through the main screen, which caches the dictionaries and brands
         * on the way.
         */
        fun toMyCars() {
            Phone.signIn()
            Phone.start(TailwindMainActivity::class.java)
            Phone.tap("我的")
            Phone.tap("meCarLl")
        }
    }

    @Test
    fun myCarsShowTheCompanyPageThroughTheListAndDeleteAfterConfirming() {
        Phone.signIn()
        runBlocking(Dispatchers.IO) {
            // Adds 19 cars to the three seeded ones, 22 in all, so the list spills past one page.
            for (n in 1..19) Post<BaseBean>(API.addCar) { json("carLevel" to 1, "carLicense" to "沪C%05d".format(n), "carSeries" to "11", "carType" to 1, "seat" to "5") }.await()
        }
        Phone.start(TailwindMainActivity::class.java)
        Phone.tap("我的")
        Phone.tap("meCarLl")
        val screen = Phone.screen()
        assertTrue(screen, screen.startsWith("== MyCarActivity") && screen.contains("申城通达汽车服务有限公司 | 陈经理 | 138****0001"))
        val list = rows("myCarRv")
        // The first page holds 20. Loading more brings in the last two, oldest last, so the seeded
        // 沪A10001 ends the list. A refresh goes back to one page of 20.
        assertEquals(20, list.itemCount)
        val srl = Phone.view("myCarSrl") as SmartRefreshLayout
        srl.autoLoadMore(); Phone.run(2000)
        assertEquals(22, list.itemCount)
        assertEquals("沪A10001", (list.data.last() as MyCarBean).carLicense)
        srl.autoRefresh(); Phone.run(2000)
        assertEquals(20, list.itemCount)

        // The newest car, 沪C00019, heads the list, so the first 删除 removes it and 沪C00018 moves to
        // the top.
        Phone.tap("删除")
        assertTrue(Phone.screen().contains("是否删除当前车辆？"))
        Phone.tap("确定")
        assertEquals("删除车辆成功", ShadowToast.getTextOfLatestToast())
        assertFalse(cars().any { it.carLicense == "沪C00019" })
        assertEquals("沪C00018", (list.data.first() as MyCarBean).carLicense)

        Phone.tap("编辑")
        assertTrue(Phone.screen().startsWith("== CarEditActivity"))
        Phone.tap("backBtn")
        Phone.tap("addCarBtn")
        assertTrue(Phone.screen().startsWith("== CarAddActivity"))
    }

    @Test
    fun aCarAddedWithThePlateKeyboardLevelPopupAndBrandPickerShowsInTheListAndThePicker() {
        toMyCars()
        Phone.tap("addCarBtn")
        Phone.type("carNumEt", "沪b 9527d")
        // The plate field capitalises letters and drops the space as the text is typed.
        assertEquals("沪B9527D", (Phone.view("carNumEt") as TextView).text.toString())
        Phone.type("seatEt", "5")
        Phone.tap("carLevelLl")
        Phone.tap("舒适型"); Phone.tap("SUV"); Phone.tap("确定")
        assertEquals("舒适型-SUV", (Phone.view("carLevelTv") as TextView).text)
        Phone.tap("carModelLl")
        Phone.tap("别克")
        Phone.tap("GL8")
        assertEquals("GL8", (Phone.view("carModelTv") as TextView).text)
        Phone.tap("saveBtn")

        assertEquals("添加车辆成功", ShadowToast.getTextOfLatestToast())
        assertTrue(Phone.screen().let { it.startsWith("== MyCarActivity") && it.contains("沪B9527D") })
        val car = cars().first { it.carLicense == "沪B9527D" }
        // Level and type come back as 2 and 2, matching the second entries picked from the level
        // and category lists, with the typed seat count.
        detail(car.carId).run { assertEquals(listOf(2, 2, 5, 31), listOf(carLevel, carType, seat, seriesId)) }

        Phone.start(TripReleaseActivity::class.java)
        Phone.tap("carLevelLl")
        assertTrue(wheel("popupCarWv").contains("沪B9527D-GL8-5座"))
    }

    @Test
    fun theCarPickersAddButtonAddsACarAndReopensWithIt() {
        Phone.signIn()
        Phone.start(TailwindMainActivity::class.java)
        Phone.tap("pushCarBtn")
        Phone.tap("carLevelLl")
        // The picker starts with the company's three seeded cars.
        assertEquals(3, wheel("popupCarWv").size)
        Phone.tap("addCarBtn")
        Phone.type("carNumEt", "沪D12345")
        Phone.type("seatEt", "7")
        Phone.tap("carLevelLl")
        Phone.tap("商务型"); Phone.tap("MPV"); Phone.tap("确定")
        Phone.tap("carModelLl")
        Phone.tap("别克")
        Phone.tap("GL8")
        Phone.tap("saveBtn")
        assertEquals("添加车辆成功", ShadowToast.getTextOfLatestToast())
        assertTrue(Phone.screen().startsWith("== TripReleaseActivity"))
        // After saving, the add screen returns to the trip form, and the reopened picker lists the
        // new car first.
        assertEquals("沪D12345-GL8-7座", wheel("popupCarWv").first())
        Phone.tap("确定")
        assertEquals("沪D12345-GL8-7座", (Phone.view("carLevelTv") as TextView).text)
    }

    @Test
    fun editingACarFillsTheFormFromItsDetailsAndSavesTheChanges() {
        toMyCars()
        Phone.tap("编辑")
        // The form is filled from the car's details; the first 编辑 opens the newest seeded car,
        // 沪A10003.
        assertEquals("== CarEditActivity\n返回 | 编辑车辆 | 车牌号 | [沪A10003] | 座位数 | [45] | 车辆级别 | 舒适型-大巴 | 车型 | ZK6122 | 返回 | 保存 | 日志\n",
            Phone.screen())
        Phone.type("seatEt", "49")
        Phone.tap("carModelLl")
        // The search matches the brand by its pinyin.
        Phone.type("search", "feng")
        // The search results repeat brand names that the list behind them also shows, so the tap
        // is kept within the result fragment's view.
        val results = (Phone.front as CarBrandActivity).supportFragmentManager.findFragmentById(R.id.search_fragment)!!.requireView()
        tapIn(results, "丰田")
        Phone.tap("凯美瑞")
        Phone.tap("saveBtn")

        assertEquals("编辑车辆成功", ShadowToast.getTextOfLatestToast())
        assertTrue(Phone.screen().startsWith("== MyCarActivity"))
        detail(3).run { assertEquals(listOf("沪A10003", 49, 22, 2, 5), listOf(carLicense, seat, seriesId, carLevel, carType)) }
    }

    @Test
    fun theBrandPickerListsBrandsByLetterUnderTheHotBrandsAndReturnsTheSeries() {
        toMyCars()
        Phone.tap("addCarBtn")
        Phone.tap("carModelLl")
        val screen = Phone.screen()
        // Hot brands come first, then brands grouped under letter headers.
        assertTrue(screen, screen.contains("热门品牌 | 大众 | 丰田 | B | 别克 | D"))
        tapHot("大众")
        val drawer = Phone.screen().substringAfter("-- popup\n")
        // The popup lists only the series of the tapped brand.
        assertEquals("帕萨特 | 途观L\n", drawer)
        Phone.tap("途观L")
        assertTrue(Phone.screen().startsWith("== CarAddActivity"))
        assertEquals("途观L", (Phone.view("carModelTv") as TextView).text)
    }
}
