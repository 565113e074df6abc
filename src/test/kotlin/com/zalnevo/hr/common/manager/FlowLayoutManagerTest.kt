/*
 * Lays out CarLevelPopup's level list with chips of three text lengths and checks the flow layout
 * geometry. Each line must start at one margin and no chip may cross the right edge. A line breaks
 * only when the next chip cannot fit, and lines stack with the margins between them.
 */
package com.zalnevo.hr.common.manager

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.bean.DictGroupBean
import com.zalnevo.hr.company.popup.CarLevelPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlowLayoutManagerTest {

    @Test
    fun carLevelChipsWrapOntoAsManyLinesAsTheyNeed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The popup reads its choices from Hawk, so Hawk is set up and filled before the popup is
        // built.
        Hawk.init(activity).build()
        // Texts repeat once, twice or three times by index, so chip widths vary and lines break
        // after different counts.
        Hawk.put("carLevel", MutableList(14) { DictGroupBean(dictId = it + 1, dictValue = "舒适型".repeat(it % 3 + 1)) })
        Hawk.put("carCategory", mutableListOf(DictGroupBean(dictId = 1, dictValue = "轿车")))
        val popup = CarLevelPopup(activity, true, listOf(), listOf(), object : CarLevelPopup.OnCarChoiceListener {
            override fun onChoice(showCarLevel: String, showLevel: String, showType: String,
                                  carLevelList: MutableList<Int>, carTypeList: MutableList<Int>) {}
        })
        popup.show()
        // Runs the pending layout passes so child positions are final before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        val list = popup.findViewById<RecyclerView>(R.id.carLevelRv)
        // The 14 levels and the "不限" chip the popup appends, each with its margins.
        val chips = (0 until list.childCount).map { list.getChildAt(it) }
        val margin = (chips[0].layoutParams as ViewGroup.MarginLayoutParams).leftMargin
        // Chips on one line share a top, so grouping by top splits them into lines.
        val lines = chips.groupBy { it.top }.values.toList()
        assertEquals(15, chips.size)
        assertTrue(lines.size > 1)
        lines.forEachIndexed { i, line ->
            assertEquals(margin, line.first().left)
            assertTrue(line.last().right + margin <= list.width)
            // A line breaks only where the next chip would not fit after the last one.
            if (i > 0) assertTrue(lines[i - 1].last().right + 3 * margin + line.first().width > list.width)
            // Lines stack with the bottom margin of the tallest chip above plus the top margin of
            // the next: two margins.
            if (i > 0) assertEquals(lines[i - 1].maxOf { it.bottom } + 2 * margin, line.first().top)
        }
        // The list wraps its content: the last line's tallest bottom plus one margin.
        assertEquals(lines.last().maxOf { it.bottom } + margin, list.height)
    }
}
