/*
 * Drives the car screens into their refusals: form checks, duplicate plates, deletes that are
 * cancelled or refused, brand search and back handling, a hot-brand list replaced while the screen
 * is away, and the any-brand mode. Most tests fill the dictionary cache directly and then open the
 * screen under test on its own. The delete and edit tests instead go through the main screen with
 * toMyCars.
 */
package com.zalnevo.hr.company.mode_tailwind.car

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.orhanobut.hawk.Hawk
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.CarBrandVo
import com.zalnevo.hr.company.bean.NewCarBrandVo
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens
import com.zalnevo.hr.company.mode_tailwind.car.CarJobsTest.Companion.cars
import com.zalnevo.hr.company.mode_tailwind.car.CarJobsTest.Companion.tapHot
import com.zalnevo.hr.company.mode_tailwind.car.CarJobsTest.Companion.tapIn
import com.zalnevo.hr.company.mode_tailwind.car.CarJobsTest.Companion.toMyCars
import com.zalnevo.hr.company.mode_tailwind.loadBrandInfo
import com.zalnevo.hr.company.mode_tailwind.loadCarCategory
import com.zalnevo.hr.company.mode_tailwind.loadCarLevel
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The checks, branches and refusals that the car screens rest on. */
@RunWith(AppRunner::class)
class CarRulesTest {

    /** Signs in and caches the dictionaries and brands as the main screen's loaders do. */
    private fun signedInWithDictionaries() {
        Phone.signIn()
        // Runs the three loaders to completion before any screen opens, so the level popup and
        // brand picker find their lists in Hawk.
        runBlocking(Dispatchers.IO) { loadCarLevel(null); loadCarCategory(null); loadBrandInfo(null) }
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun text(name: String) = (Phone.view(name) as TextView).text.toString()

    @Test
    fun eachMissingFieldOfTheCarFormGivesItsToastAndTheServersRefusalKeepsTheForm() {
        signedInWithDictionaries()
        Phone.start(CarAddActivity::class.java)
        Phone.type("carNumEt", "a沪bio12345")
        // As the assertion message says, only eight typed characters are taken: a沪bio123. The
        // leading a is dropped because a province comes first, b becomes B, and i and o are
        // refused, which leaves 沪B123.
        assertEquals("plate: a province first, capitals without I and O, at most 8 typed", "沪B123", text("carNumEt"))
        Phone.type("carNumEt", "")
        Phone.tap("saveBtn")
        assertEquals("请输入车牌号", toast())
        Phone.type("carNumEt", "沪A10001")
        Phone.tap("saveBtn")
        assertEquals("请输入座位数", toast())
        Phone.type("seatEt", "5")
        Phone.tap("saveBtn")
        assertEquals("请选择车辆级别", toast())

        // Confirming the level popup checks the level first and then the category, and fills the
        // field only when both are chosen.
        Phone.tap("carLevelLl")
        Phone.tap("确定")
        assertEquals("请选择车辆等级", toast())
        Phone.tap("经济型")
        Phone.tap("确定")
        assertEquals("请选择类别", toast())
        Phone.tap("轿车")
        Phone.tap("确定")
        assertEquals("经济型-轿车", text("carLevelTv"))
        Phone.tap("saveBtn")
        assertEquals("请选择车型", toast())

        Phone.tap("carModelLl")
        Phone.tap("别克")
        Phone.tap("GL8")
        Phone.tap("saveBtn")
        // 沪A10001 already belongs to a seeded car. The server refuses it, the form stays open and
        // no second car appears.
        assertEquals("车牌号已存在", toast())
        assertTrue(Phone.screen().startsWith("== CarAddActivity"))
        assertEquals(1, cars().count { it.carLicense == "沪A10001" })
    }

    @Test
    fun editingKeepsTheFormChecksAndTheServersRefusal() {
        toMyCars()
        Phone.tap("编辑")
        Phone.type("seatEt", "")
        Phone.tap("saveBtn")
        assertEquals("请输入座位数", toast())
        Phone.type("seatEt", "40")
        Phone.type("carNumEt", "沪A10001")
        Phone.tap("saveBtn")
        assertEquals("车牌号已存在", toast())
        assertTrue(Phone.screen().startsWith("== CarEditActivity"))
        // The seat count on the server is still 45, so neither refused save wrote anything.
        assertEquals(45, CarJobsTest.detail(3).seat)
    }

    @Test
    fun aDeleteTheUserCancelsOrTheServerRefusesLeavesTheCar() {
        toMyCars()
        fun delete(row: Int) = TailwindScreens.tapRow("myCarRv", row, R.id.itemDeleteBtn)
        // Row 0 is cancelled at the prompt; row 1 is confirmed but refused by the server because
        // the car is in use.
        delete(0)
        Phone.tap("取消")
        delete(1)
        Phone.tap("确定")
        assertEquals("正在使用中，不能删除", toast())
        assertEquals(listOf("沪A10003", "沪A10002", "沪A10001"), cars().map { it.carLicense })
        assertEquals(3, CarJobsTest.rows("myCarRv").itemCount)
        // Logging out on the server makes the next refresh fail, and the layout must still end its
        // refresh.
        TailwindScreens.post(API.logout)
        TailwindScreens.pullDown("myCarSrl")
        assertEquals(RefreshState.None, (Phone.view("myCarSrl") as SmartRefreshLayout).state)
    }

    @Test
    fun theBrandSearchFiltersByNameOrPinyinAndBackClearsItBeforeLeaving() {
        signedInWithDictionaries()
        val screen = Phone.start(CarBrandActivity::class.java)
        val results = screen.supportFragmentManager.findFragmentById(R.id.search_fragment)!!
        // The search matches brand names by pinyin as well as by characters.
        Phone.type("search", "bie")
        assertEquals(listOf("别克"), ((results.requireView() as RecyclerView).adapter as BaseQuickAdapter<*, *>).data.map { (it as CarBrandVo).brandName })
        Phone.type("search", "众")
        tapIn(results.requireView(), "大众")
        assertEquals("帕萨特 | 途观L\n", Phone.screen().substringAfter("-- popup\n"))

        val other = Phone.start(CarBrandActivity::class.java)
        val found = other.supportFragmentManager.findFragmentById(R.id.search_fragment)!!
        Phone.type("search", "zz")
        assertFalse(found.isHidden)
        // The first back hides the results and clears the search box without leaving; only the
        // second back finishes the activity.
        other.onBackPressed(); Phone.run()
        assertTrue(found.isHidden)
        assertEquals("", text("search"))
        assertFalse(other.isFinishing)
        other.onBackPressed(); Phone.run()
        assertTrue(other.isFinishing)
    }

    @Test
    fun hotBrandsStoredAnewWhileAwayAreTheOnesATapPicks() {
        signedInWithDictionaries()
        Phone.start(CarBrandActivity::class.java)
        // Reverses the cached hot brands while the brand screen is open.
        Hawk.put("brandInfo", Hawk.get<NewCarBrandVo>("brandInfo").run { copy(hotBrandList = hotBrandList.reversed()) })
        // Leaving for another screen and coming back makes the brand screen resume after the
        // change. tapHot finds 大众 at its new index, so the series popup shows that the click
        // handler reads the same reordered list that the grid shows.
        Phone.open("CarBrandActivity"); Phone.back()
        tapHot("大众")
        assertTrue(Phone.screen().contains("-- popup\n帕萨特 | 途观L\n"))
    }

    @Test
    fun startedForAnyBrandThePickerOffersAnyBrandAndAnySeries() {
        signedInWithDictionaries()
        // Extra type 1 starts the picker in its any-brand mode, which adds the 不限车系 and 任意品牌
        // choices.
        val anyIntent = Intent(RuntimeEnvironment.getApplication(), CarBrandActivity::class.java).putExtra("type", 1)
        var screen = Phone.start(CarBrandActivity::class.java, anyIntent)
        tapHot("大众")
        assertTrue(Phone.screen().endsWith("-- popup\n不限车系 | 帕萨特 | 途观L\n"))
        Phone.tap("不限车系")
        shadowOf(screen).resultIntent.run {
            // An unrestricted series returns the brand's id, the brand name prefixed to 不限车系, and
            // series id 0.
            assertEquals(listOf("1", "大众不限车系", "0"), listOf(getStringExtra("brandId"), getStringExtra("mSeriesName"), getStringExtra("mSeriesId")))
        }

        screen = Phone.start(CarBrandActivity::class.java, anyIntent)
        Phone.tap("任意品牌")
        shadowOf(screen).resultIntent.run {
            // 任意品牌 returns 0 for both the brand id and the series id.
            assertEquals(listOf("0", "任意品牌", "0"), listOf(getStringExtra("brandId"), getStringExtra("mSeriesName"), getStringExtra("mSeriesId")))
        }
    }
}
