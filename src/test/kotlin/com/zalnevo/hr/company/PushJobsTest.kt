/*
 * Drives the signed-in main screen with push broadcasts through Phone and checks the app's
 * reaction. Each push must bring one notice check and a popup with the title, the content and a go
 * button. The route in the custom content decides which screen the button opens and with which id.
 * A push with no route, or a notification tap, leaves main in front.
 */
package com.zalnevo.hr.company

import android.app.Activity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnevo.hr.company.mode_tailwind.TailwindMainActivity
import com.zalnevo.hr.company.mode_tailwind.order.OrderBargainingActivity
import com.zalnevo.hr.company.mode_tailwind.order.OrderDetailsActivity
import com.zalnevo.hr.company.mode_tailwind.trip.TripBargainingActivity
import com.zalnevo.hr.company.mode_tailwind.trip.TripDetailsActivity
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A push shown while the app is open: the notice check, the popup over the screen and where "前往" goes. */
@RunWith(AppRunner::class)
class PushJobsTest {

    /**
     * Every push carries the same title and content; only the custom content and type differ.
     */
    private fun push(custom: String?, type: String? = null) = Phone.push("议价提醒", "您的订单有新的报价", custom, type)

    @Test
    fun aPushChecksNoticesShowsOverTheScreenAndGoesToItsOrder() {
        // Signs in first so the main screen starts behind the login.
        Phone.signIn()
        Phone.start(TailwindMainActivity::class.java)
        var checks = 0
        // Counts posts to the checkNotice channel for the rest of the test.
        LiveEventBus.get<String>("checkNotice").observeForever { checks++ }
        push("""{"routeFlag":"sc_order_bargain_list","orderId":"SO1003"}""")
        // Phone.push runs the looper after the broadcast, so the count is settled by now.
        assertEquals(1, checks)
        // The popup is the second window over the main screen, its texts in layout order.
        assertTrue(Phone.screen().contains("-- popup\n议价提醒 | 您的订单有新的报价 | 前往->"))
        Phone.tap("前往->")
        assertEquals(OrderBargainingActivity::class.java, Phone.front.javaClass)
        assertEquals("SO1003", Phone.front.intent.getStringExtra("orderId"))
    }

    @Test
    fun eachRouteOpensItsScreenWithItsIdAndAPushWithoutRouteStaysPut() {
        Phone.signIn()
        val main = Phone.start(TailwindMainActivity::class.java)
        listOf<Triple<String, Class<out Activity>, Pair<String, String>?>>(
            Triple("""{"routeFlag":"sc_order_list"}""", TailwindMainActivity::class.java, null),
            Triple("""{"routeFlag":"sc_mode_list"}""", TailwindMainActivity::class.java, null),
            Triple("""{"routeFlag":"sc_order_detail","orderId":"SO1003"}""", OrderDetailsActivity::class.java, "orderId" to "SO1003"),
            Triple("""{"routeFlag":"sc_mode_detail","modeId":"SM2003"}""", TripDetailsActivity::class.java, "modeId" to "SM2003"),
            Triple("""{"routeFlag":"sc_travel_bargain_list","modeId":"SM2004"}""", TripBargainingActivity::class.java, "modeId" to "SM2004"),
        ).forEach { (custom, screen, extra) ->
            push(custom)
            Phone.tap("前往->")
            assertEquals(custom, screen, Phone.front.javaClass)
            // List routes keep the class but not the instance: a new TailwindMainActivity opens
            // over main.
            assertNotSame(main, Phone.front)
            extra?.let { (key, id) -> assertEquals(id, Phone.front.intent.getStringExtra(key)) }
            // Finishing and running lets Phone take the screen off and resume main before the next
            // push.
            Phone.front.finish()
            Phone.run()
        }
        // With null or empty custom content the button still shows, but tapping it leaves main in
        // front.
        listOf(null, "").forEach {
            push(it)
            Phone.tap("前往->")
            assertSame(main, Phone.front)
        }
        // tapping the system notification takes the popup away
        push("{}")
        // Sent right after a shown push, so there is a popup for the click to remove.
        push("{}", "clicked")
        assertFalse(Phone.screen().contains("前往->"))
    }
}
