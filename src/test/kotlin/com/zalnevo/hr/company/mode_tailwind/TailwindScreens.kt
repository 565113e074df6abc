/*
 * Helpers shared by the tailwind tests. The list helpers find a RecyclerView or SmartRefreshLayout
 * by name through Phone, then advance the clock so that binding, layout and requests finish before
 * the caller reads the result. post sends requests to the app's own API addresses as whoever is
 * signed in at that moment. That is why publishOrders and publishTrips sign in first, and they
 * leave that login active for the caller.
 */
package com.zalnevo.hr.company.mode_tailwind

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drake.net.Post
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.BaseBean
import com.zalnevo.hr.company.net.API
import com.zalnevo.hr.company.start.Phone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals

/** Reads and works the tailwind screens' lists as a finger would, and fills the stand-in through the app's own requests. */
internal object TailwindScreens {
    @Suppress("UNCHECKED_CAST")
    fun <T> rows(list: String) = ((Phone.view(list) as RecyclerView).adapter as BaseQuickAdapter<T, *>).data.toList()

    fun row(list: String, pos: Int): View {
        val rv = Phone.view(list) as RecyclerView
        // Scrolls first and runs the clock so the RecyclerView binds a holder at that position;
        // the non-null assertion fails if none is bound.
        rv.scrollToPosition(pos)
        Phone.run(50)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Taps a row, or the view [id] in it. */
    fun tapRow(list: String, pos: Int, id: Int = View.NO_ID) {
        row(list, pos).let { if (id == View.NO_ID) it else it.findViewById(id) }.performClick()
        Phone.run()
    }

    fun shown(list: String, pos: Int, id: Int) = row(list, pos).findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Starts a refresh as a pull would, then runs 1.5 seconds so its request and the layout's
     * finish can complete.
     */
    fun pullDown(page: String) = (Phone.view(page) as SmartRefreshLayout).autoRefresh().also { Phone.run(1500) }

    fun pullUp(page: String) = (Phone.view(page) as SmartRefreshLayout).autoLoadMore().also { Phone.run(1500) }

    fun text(name: String) = (Phone.view(name) as TextView).text.toString()

    /** The count on a home tab, or null when its badge is hidden. */
    fun badge(tab: String) = (Phone.view(tab).parent as View).findViewById<TextView>(R.id.item_nun_tv).takeIf { it.isShown }?.text?.toString()

    /** The intent of the screen in front, which must be [cls]; then leaves it. */
    fun opened(cls: Class<out Activity>): Intent {
        assertEquals(cls, Phone.front.javaClass)
        return Phone.front.intent.also { leave() }
    }

    /** Leaves the screen in front, back to the one below. */
    fun leave() {
        Phone.front.finish()
        Phone.run()
    }

    /**
     * Blocks on the IO dispatcher until the response arrives, so the server's state has changed
     * before the caller goes on.
     */
    fun post(url: String, vararg body: Pair<String, Any?>) = runBlocking(Dispatchers.IO) { Post<BaseBean>(url) { json(*body) }.await() }

    /** [n] orders published by the company of [phone], from [from]0, [from]1…, fees 100, 101…, dates 2027-01-01… */
    fun publishOrders(phone: String, n: Int, from: String = "南京") {
        Phone.signIn(phone)
        repeat(n) {
            // Row it gets the start address from plus it, fee 100 plus it, and day it plus one
            // padded to two digits. For example, the third order (it = 2) has fee 102 and day 03.
            post(API.publishShareCar, "startAddr" to "$from$it", "endAddr" to "上海", "earlyStartTime" to "2027-01-%02d 08:00".format(it + 1),
                "rentFee" to "${100 + it}", "riderNum" to 2)
        }
    }

    /** [n] trips published by the company of [phone] with its car and driver, from [from]0…, dates 2027-02-01… */
    fun publishTrips(phone: String, n: Int, car: Int, driver: Int, from: String = "南京") {
        Phone.signIn(phone)
        repeat(n) {
            post(API.setShareCarMode, "carId" to car, "driverId" to driver, "startAddr" to "$from$it", "endAddr" to "上海",
                "earlyStartTime" to "2027-02-%02d 08:00".format(it + 1))
        }
    }
}
