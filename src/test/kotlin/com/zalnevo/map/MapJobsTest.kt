package com.zalnevo.map

import android.Manifest
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.amap.api.services.help.Tip
import com.zalnevo.hr.company.WelcomeActivity
import com.zalnevo.hr.company.mode_tailwind.trip.TripReleaseActivity
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import com.zalnevo.map.tailwind.TailwindMapSearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Places as the AMap stand-in has them (stubs/res/raw/amap_places.txt); the location is set through amap.location.*. */
fun grantLocation() = Phone.grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

/**
 * Removing the properties after each test keeps one test's fix from reaching the next.
 */
fun clearLocation() = listOf("city", "citycode", "adcode", "province", "district", "latitude", "longitude", "poiname")
    .forEach { System.clearProperty("amap.location.$it") }

/**
 * Reads the adapter's data list rather than the rows drawn on screen.
 */
fun rows(rv: String): List<Any?> = ((Phone.view(rv) as RecyclerView).adapter as BaseQuickAdapter<*, *>).data

/** The rows of the location list, as "name|selected". */
fun places() = rows("mLocationsRv").map { it as PositionItem }.map { "${it.poiName}|${it.isSelect}" }

/** A finger drags the map by dy pixels (down: the map shows what lies north), once for each, before the app answers. */
fun dragMap(vararg dys: Float) {
    val map = Phone.view("mMapView")
    // All events share one down time. For a dy of 1240 the finger goes down at y 100, moves to 720
    // and lifts at 1340, always at x 100.
    val t = SystemClock.uptimeMillis()
    dys.forEach { dy ->
        listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 100f + dy / 2, MotionEvent.ACTION_UP to 100f + dy)
            .forEach { (action, y) -> map.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0)) }
    }
    // Phone.run comes once after all drags, so the app answers only the final position.
    Phone.run()
}

/** The keyword's place in a row's name is drawn in its own colour. */
fun highlighted(name: String, keyword: String): Boolean {
    val text = (Phone.view(name) as TextView).text as Spanned
    // True only for a span that starts and ends exactly at the keyword's first occurrence in the
    // row's name: for 深圳市民中心 and 深圳, that is 0 to 2.
    return text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        .any { text.getSpanStart(it) == name.indexOf(keyword) && text.getSpanEnd(it) == name.indexOf(keyword) + keyword.length }
}

@RunWith(AppRunner::class)
class MapJobsTest {

    @After
    fun clear() = clearLocation()

    @Test
    fun releaseFormPicksAPlaceNearbyOrByKeyword() {
        Phone.signIn()
        grantLocation()
        Phone.start(TripReleaseActivity::class.java)
        Phone.tap("originLl")
        // The picker is kept so its result intent can still be read after it finishes.
        val picker = Phone.front as TailwindMapSearchActivity
        // The fix first and selected, then the places within 10 km, nearest first.
        assertEquals(listOf("天河城|true", "天河城|false", "天河体育中心|false"), places().take(3))
        // About 680 m north: the list is searched again there and its nearest place is selected.
        dragMap(1240f)
        assertEquals(listOf("天河体育中心|true", "天河城|false"), places().take(2))
        // A city's name: the city first, then its places.
        Phone.type("search", "深圳")
        // The first tip is the city itself.
        assertEquals("深圳市", (rows("mSearchLocationsRv").first() as Tip).name)
        assertTrue(highlighted("深圳市民中心", "深圳"))
        Phone.tap("深圳市民中心")
        Phone.tap("btnV")
        // The tip has no city: the reverse geocode names it.
        val result = shadowOf(picker).resultIntent
        assertEquals(listOf("深圳市•深圳市民中心", "440304", "22.5431", "114.0579"),
            listOf("address", "adcode", "latitude", "longitude").map { result.getStringExtra(it) })
        assertTrue(Phone.front is TripReleaseActivity)
        assertEquals("深圳市•深圳市民中心", (Phone.view("originTv") as TextView).text.toString())
    }

    @Test
    fun olderPickerTakesTheTipOfTheKeywordSearch() {
        grantLocation()
        val picker = Phone.start(MapSearchActivity::class.java)
        Phone.tap("搜索")
        assertTrue(Phone.front is SearchPositionActivity)
        Phone.type("search", "越秀")
        assertTrue(highlighted("越秀公园", "越秀"))
        Phone.tap("越秀公园")
        // The tip comes back first and selected, the places around it after.
        assertTrue(Phone.front === picker)
        assertEquals(listOf("越秀公园|true", "越秀公园|false"), places().take(2))
        Phone.tap("btnV")
        val result = shadowOf(picker).resultIntent
        assertEquals(listOf("解放北路988号越秀公园", "440104", "23.1395", "113.2664"),
            listOf("address", "adcode", "latitude", "longitude").map { result.getStringExtra(it) })
    }

    @Test
    fun firstLocationAfterConsentFillsTheCity() {
        grantLocation()
        mapOf("province" to "广东省", "city" to "深圳市", "district" to "南山区", "adcode" to "440305", "citycode" to "0755",
            "latitude" to "22.5359", "longitude" to "113.9739").forEach { (k, v) -> System.setProperty("amap.location.$k", v) }
        Phone.start(WelcomeActivity::class.java)
        // The clock moves on before the consent button is tapped.
        Phone.run(1600)
        Phone.tap("同意")
        // After consent, LocationUtil holds every field of the property-set fix, in the order they
        // were set above.
        assertEquals(listOf("广东省", "深圳市", "南山区", "440305", "0755", "22.5359", "113.9739"), with(LocationUtil) {
            listOf(Province, getCity(), District, AdCode, mCityCode, latitude, longitude)
        })
    }
}
