/*
 * Shared steps for the order tests. Helpers read views by id name, wait for screens, and navigate
 * as a person does: sign in, start a screen, then wait for a marker view with until(). shows()
 * turns Phone.view's AssertionError into false, and until() polls it. post() calls the backend
 * directly through Net and blocks the test thread until the answer comes, so later screens see the
 * changed data. toasted() clears the toast it reads, so checks that call it must each follow their
 * own new toast.
 */
package com.zalnevo.hr.company.mode_tailwind.order

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.Post
import com.zalnevo.hr.company.bean.OrderDetailsBean
import com.zalnevo.hr.company.mode_tailwind.TailwindMainActivity
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens
import com.zalnevo.hr.company.mode_tailwind.adapter.InquiryAdapter
import com.zalnevo.hr.company.net.API
import com.zalnevo.hr.company.start.Phone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// The order tests' steps: the screens reached as a person reaches them, and the stand-in read back through the app's Net.
val app get() = RuntimeEnvironment.getApplication()

/** The latest toast, taken (so the next check sees only a new one). */
fun toasted(): String? = ShadowToast.getTextOfLatestToast().also { ShadowToast.reset() }
/**
 * Casts to TextView, so a non-text view fails with a ClassCastException rather than an
 * AssertionError.
 */
fun text(name: String) = (Phone.view(name) as TextView).text.toString()
/**
 * Only a missing view (Phone.view's AssertionError) counts as not shown; any other failure still
 * propagates.
 */
fun shows(name: String) = try { Phone.view(name); true } catch (e: AssertionError) { false }
/**
 * Returns 0 when the app has no id of that name.
 */
fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

/** A person's pause before opening the picture picker again: it opens once per 800 ms of the wall clock. */
fun pause() = Phone.waitReal(900)

/** Lets the app run until [name] shows, as a person waits for a screen to load. */
fun until(name: String): View {
    // Up to 50 checks, 200 ms of app time apart, so about 10 s in all.
    repeat(50) { if (shows(name)) return Phone.view(name); Phone.run(200) }
    // If the view still does not show, this call throws Phone.view's AssertionError, so the
    // timeout fails the test.
    return Phone.view(name)
}

fun home(phone: String = "13800000001") {
    // Signs in before starting the activity, so the main screen loads with that account.
    Phone.signIn(phone)
    Phone.start(TailwindMainActivity::class.java)
    until("pushOrderBtn")
}

/** My orders from the me page, on the state tab [tab]. */
fun myOrders(tab: String = "全部", phone: String = "13800000001") {
    home(phone)
    Phone.tap("我的")
    Phone.tap("meOrderLl")
    Phone.tap(tab)
    // Gives the list request on the chosen tab time to answer.
    Phone.run(1000)
}

/** The order ids of the list in front (home or my orders). */
fun rows() = ((Phone.view("inquiryRv") as RecyclerView).adapter as InquiryAdapter).data.map { it.orderId }

/** Taps the row of [orderId] in the list in front, or the view [child] in it. */
fun row(orderId: String, child: String? = null) =
    TailwindScreens.tapRow("inquiryRv", rows().indexOf(orderId), child?.let(::id) ?: View.NO_ID).also { Phone.run(1000) }

/** Order details as a push opens them. */
fun details(orderId: String, phone: String? = "13800000001") {
    // A null phone keeps whatever account is already signed in.
    if (phone != null) Phone.signIn(phone)
    Phone.start(OrderDetailsActivity::class.java, Intent(app, OrderDetailsActivity::class.java).putExtra("orderId", orderId))
    until(orderId)
}

inline fun <reified T> post(url: String, vararg body: Pair<String, Any?>): T =
    runBlocking(Dispatchers.IO) { Post<T>(url) { json(*body) }.await() }

fun detail(orderId: String) = post<OrderDetailsBean>(API.queryShareOrderDetail, "orderId" to orderId)

/** Taps [name] and hands the map picker it opens a chosen place, as the picker returns it. */
fun pick(name: String, address: String, adcode: String, lat: String, lng: String) {
    // The tap opens the map picker, which becomes the front screen.
    Phone.tap(name)
    val picker = Phone.front
    // cityCode is the adcode's first four characters; for example, "310106" gives "3101".
    picker.setResult(Activity.RESULT_OK, Intent().putExtra("address", address).putExtra("adcode", adcode)
        .putExtra("cityCode", adcode.take(4)).putExtra("latitude", lat).putExtra("longitude", lng))
    picker.finish()
    // After finish(), running the main loop delivers the result back to the form.
    Phone.run()
}

/** Taps [view] and returns the screen it started (the picture picker) before the phone follows it. */
fun started(view: View): Intent? {
    var v = view
    // Climbs to the nearest clickable ancestor, because the view passed in may sit inside its
    // clickable cell.
    while (!v.isClickable) v = v.parent as View
    v.performClick()
    // Idles the main looper so that the click's posted work runs before the started intent is
    // read.
    shadowOf(Looper.getMainLooper()).idle()
    // Takes the next started intent off the queue, or returns null when the click started nothing.
    return shadowOf(app).nextStartedActivity
}

/** The details' buttons that btnTypes and secondBtnTypes show. */
val buttons = listOf("receivingBtn", "bargainingBtn", "payBtn", "completeOrderBtn", "completeBtn", "editDispatchBtn", "resetDispatchBtn", "copyBtn", "shareTv")
