/*
 * Covers the main screen's edge cases: a second back press that comes too late, badges for a
 * company with no notices and after a push, and start-up with a catalogue already cached and a
 * push payload that routes to a tab.
 */
package com.zalnevo.hr.company.mode_tailwind

import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import com.orhanobut.hawk.Hawk
import com.zalnevo.hr.company.bean.DictGroupBean
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens.badge
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens.publishOrders
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens.text
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppRunner::class)
class TailwindMainRulesTest {

    @Test
    fun aSecondBackAfterTwoSecondsOnlyWarnsAgain() {
        Phone.signIn()
        val main = Phone.start(TailwindMainActivity::class.java)
        main.onBackPressed()
        // Waits on the real clock past the two-second window, so the next press counts as a new
        // first press.
        Phone.waitReal(2100)
        // Clearing the toast record makes the assertion see the toast from the second press, not
        // the one left by the first.
        ShadowToast.reset()
        main.onBackPressed()
        assertEquals("再点一下退出APP", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
    }

    @Test
    fun badgesHideWithoutCountsAndFollowAShownPush() {
        // company 3 has no notices: no badge on either tab
        Phone.signIn("13800000003")
        Phone.start(TailwindMainActivity::class.java)
        assertNull(badge("平台订单"))
        assertNull(badge("我的订单"))

        // company 2 publishes an order, which counts for company 3; the push shown on the phone brings the new count
        publishOrders("13800000002", 1)
        // publishOrders left company 2 signed in, so company 3 signs back in before the push
        // reaches the phone.
        Phone.signIn("13800000003")
        Phone.push("新订单", "平台有新订单", "{}")
        // Gives the push handling time to fetch the new counts and redraw the badges.
        Phone.run(1000)
        assertEquals("1", badge("平台订单"))
        assertNull(badge("我的订单"))
    }

    @Test
    fun startUpKeepsACachedCatalogueAndAPushOpensTheTripTab() {
        Phone.signIn()
        // A level list written before start-up must survive start-up, while the missing category
        // list is still fetched and stored.
        Hawk.put("carLevel", listOf(DictGroupBean(dictId = 9, dictValue = "旧等级")))
        // The routeFlag in custom_content selects the second page of the home pager, the page with
        // the publish button.
        Phone.start(TailwindMainActivity::class.java, Intent().putExtra("custom_content", """{"routeFlag":"sc_mode_list"}"""))
        assertEquals(listOf("旧等级"), Hawk.get<MutableList<DictGroupBean>>("carLevel").map { it.dictValue })
        assertTrue(Hawk.contains("carCategory"))
        assertEquals(1, (Phone.view("homeTailwindVp") as ViewPager2).currentItem)
        assertEquals("发布拼单", text("releaseOrderTv"))
    }
}
