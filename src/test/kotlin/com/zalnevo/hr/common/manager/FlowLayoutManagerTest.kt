package com.zalnevo.hr.common.manager

import android.app.Application
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlowLayoutManagerTest {

    @Test
    fun wrapsItemsOntoAsManyLinesAsTheyNeed() {
        val widths = intArrayOf(100, 150, 60, 200, 120, 400)
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = FlowLayoutManager()
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = widths.size
            override fun getItemViewType(position: Int) = position
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context)) {}.apply {
                    itemView.layoutParams = RecyclerView.LayoutParams(widths[viewType], 40)
                }
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        list.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST))
        list.layout(0, 0, 320, list.measuredHeight)

        // 100+150+60 fit the 320 line, 200+120 fill the next, and the 400 item gets a line of its own.
        val places = (0 until list.childCount).map { list.getChildAt(it).let { v -> v.left to v.top } }
        assertEquals(listOf(0 to 0, 100 to 0, 250 to 0, 0 to 40, 200 to 40, 0 to 80), places)
        assertEquals(120, list.measuredHeight)
    }
}
