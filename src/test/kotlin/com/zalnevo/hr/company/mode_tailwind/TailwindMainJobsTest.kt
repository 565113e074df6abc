/*
 * Drives the main screen once it has started. It checks that start-up stores the car levels,
 * categories and brands in Hawk in the shape the popups and brand screen read them. It also checks
 * that the two order tabs carry the seeded notice counts, that the bottom bar moves the pager and
 * shows the company on the me page, and that back must be pressed twice to leave.
 */
package com.zalnevo.hr.company.mode_tailwind

import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.orhanobut.hawk.Hawk
import com.zalnevo.hr.company.bean.DictGroupBean
import com.zalnevo.hr.company.bean.NewCarBrandVo
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens.badge
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens.text
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppRunner::class)
class TailwindMainJobsTest {

    @Test
    fun mainScreenSwitchesTabsCachesTheCatalogueShowsBadgesAndExitsOnSecondBack() {
        Phone.signIn()
        val main = Phone.start(TailwindMainActivity::class.java)
        val pager = Phone.view("vpMain") as ViewPager2
        val bar = Phone.view("mainBarLl") as ViewGroup

        // the car levels, categories and brands, read back as the car-level popups and the brand screen read them
        assertEquals(listOf("经济型", "舒适型", "商务型", "豪华型"), Hawk.get<MutableList<DictGroupBean>>("carLevel").map { it.dictValue })
        assertEquals(listOf("轿车", "SUV", "MPV", "中巴", "大巴"), Hawk.get<MutableList<DictGroupBean>>("carCategory").map { it.dictValue })
        val brands = Hawk.get<NewCarBrandVo>("brandInfo")
        assertEquals(listOf("大众", "丰田", "别克", "宇通"), brands.brandInfoList.map { it.brandName })
        assertEquals(listOf("大众", "丰田"), brands.hotBrandList.map { it.brandName })

        // the seed's notice counts of company 1: 2 on 平台订单, 3 on 我的订单
        assertEquals("2", badge("平台订单"))
        assertEquals("3", badge("我的订单"))

        Phone.tap("我的")
        assertEquals(1, pager.currentItem)
        // The selected tab's bar item is the disabled one, so moving to the second tab disables
        // child 1 and re-enables child 0.
        assertFalse(bar.getChildAt(1).isEnabled)
        assertTrue(bar.getChildAt(0).isEnabled)
        assertEquals("申城通达汽车服务有限公司", text("meDriverCompany"))
        Phone.tap("首页")
        assertEquals(0, pager.currentItem)
        assertFalse(bar.getChildAt(0).isEnabled)

        // The first back press only warns. A second press 300 ms later falls inside the two-second
        // window and finishes the activity.
        main.onBackPressed()
        assertEquals("再点一下退出APP", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        Phone.run(300)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
