/*
 * Robolectric tests, run under AppRunner, that drive the map pickers and keyword-search screens
 * through Phone and check what a user sees: toast texts, the rows of their lists and the extras of
 * the result intent. Each test starts an activity, acts on views found by id or by row text, and
 * reads lists through places and rows; places gives each nearby row as "name|flag", and tapping a
 * row moves the true flag to it. Location is granted per test, and clear resets it afterwards. The
 * last two tests loop over the plain and Tailwind screens to hold both to the same rules on
 * overlapping searches.
 */
package com.zalnevo.map

import android.widget.EditText
import com.amap.api.services.help.Tip
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import com.zalnevo.map.tailwind.TailwindMapSearchActivity
import com.zalnevo.map.tailwind.TailwindSearchPositionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppRunner::class)
class MapRulesTest {

    /**
     * Runs after every test, since grantLocation and System properties are shared by the whole
     * process and would otherwise reach the next test.
     */
    @After
    fun clear() = clearLocation()

    @Test
    fun refusedLocationAndNamelessChoiceGiveTheirToastsAPlaceNearbyKeepsItsCity() {
        val picker = Phone.start(TailwindMapSearchActivity::class.java)
        // No location permission: the fix fails, nothing is listed, nothing to choose.
        assertEquals("定位失败，请重新定位", ShadowToast.getTextOfLatestToast())
        assertTrue(places().isEmpty())
        Phone.tap("btnV")
        assertFalse(picker.isFinishing)

        // Located, but the fix has no place name: it cannot be chosen.
        grantLocation()
        // Set before the tap on locationCutterIv so the fresh fix has an empty name: it is listed
        // and flagged as "|true", but btnV has no name to return.
        System.setProperty("amap.location.poiname", "")
        Phone.tap("locationCutterIv")
        assertEquals("|true", places().first())
        Phone.tap("btnV")
        assertEquals("该地址无效,请重新选择", ShadowToast.getTextOfLatestToast())
        assertFalse(picker.isFinishing)

        // A place of the list knows its city and city code.
        Phone.tap("天河城")
        // The nameless fix stays first, now flagged false, and the tapped row takes the flag.
        assertEquals(listOf("|false", "天河城|true"), places().take(2))
        Phone.tap("btnV")
        // The address joins the city and the place name with "•"; the other four extras come from
        // the tapped place.
        val result = shadowOf(picker).resultIntent
        assertEquals(listOf("广州市•天河城", "440106", "020", "23.1322", "113.3226"),
            listOf("address", "adcode", "cityCode", "latitude", "longitude").map { result.getStringExtra(it) })
    }

    @Test
    fun keywordSearchPutsOnlyACityFirstAndLeavesOutTipsWithoutAPoint() {
        grantLocation()
        Phone.start(TailwindMapSearchActivity::class.java)
        // A district is not put first; the metro line (a POI id, no point) is not listed.
        Phone.type("search", "天河")
        // 天河 also matches a district, so 天河城 being first shows that the district was not lifted
        // above it, while a city is (see 杭州 below).
        val names = rows("mSearchLocationsRv").map { (it as Tip).name }
        assertEquals("天河城", names.first())
        assertFalse("地铁3号线" in names)
        // Clearing the keyword brings the located list back.
        Phone.tap("mapSearchClear")
        assertEquals("", (Phone.view("search") as android.widget.EditText).text.toString())
        assertEquals("天河城|true", places().first())

        val search = Phone.start(TailwindSearchPositionActivity::class.java)
        Phone.type("search", "地铁")
        // The empty list holds only because no 地铁 tip has a point, so every one is dropped.
        assertTrue(rows("searchRv").isEmpty())
        Phone.type("search", "杭州")
        assertEquals("杭州市", (rows("searchRv").first() as Tip).name)
        assertTrue(highlighted("杭州市", "杭州"))
        // An empty keyword clears the rows rather than keeping the last answer.
        Phone.type("search", "")
        assertTrue(rows("searchRv").isEmpty())
        Phone.type("search", "西湖")
        Phone.tap("断桥残雪")
        // The chosen Tip goes back whole as the position extra, and its point supplies the
        // coordinates.
        val tip = shadowOf(search).resultIntent.getParcelableExtra<Tip>("position")!!
        assertEquals(listOf("断桥残雪", "330106", "30.259", "120.152"),
            listOf(tip.name, tip.adcode, "${tip.point.latitude}", "${tip.point.longitude}"))
    }

    @Test
    fun aLocateAfterADragKeepsTheFixFirstAndOnlyTheLatestNearbySearchIsListed() {
        grantLocation()
        listOf(MapSearchActivity::class.java, TailwindMapSearchActivity::class.java).forEach {
            Phone.start(it)
            dragMap(1240f)
            Phone.tap("locationCutterIv")
            // After the drag, the fix named 天河城 must be back first and flagged, ahead of a nearby
            // place with the same name.
            assertEquals(listOf("天河城|true", "天河城|false"), places().take(2))
            // Two drags before the first search answers: the list is the second one's alone.
            dragMap(1240f, 1240f)
            val names = rows("mLocationsRv").map { p -> (p as PositionItem).poiName }
            assertEquals(names.distinct(), names)
        }
    }

    @Test
    fun keywordsTypedFastAreAnsweredForTheLastOneOnly() {
        // Every text is set before Phone.run lets queued work go, so the searches for the earlier
        // keywords are still pending when the last one is typed.
        fun typeFast(vararg texts: String) = (Phone.view("search") as EditText).let { f -> texts.forEach { f.setText(it) }; Phone.run() }
        listOf(SearchPositionActivity::class.java, TailwindSearchPositionActivity::class.java, TailwindMapSearchActivity::class.java).forEach {
            Phone.start(it)
            val list = if (it == TailwindMapSearchActivity::class.java) "mSearchLocationsRv" else "searchRv"
            typeFast("杭", "杭州")
            assertEquals("杭州市", (rows(list).first() as Tip).name)
            // Only the searchRv screens are also checked to empty their list after a fast clear.
            if (list == "searchRv") {
                typeFast("西湖", "")
                assertTrue(rows(list).isEmpty())
            }
        }
    }
}
