/*
 * Walks the driver recruitment screen from the mode hub: the first page of drivers, paging with
 * load-more, the media viewer, and the pages and tabs the screen opens. The companion helpers read
 * the list's adapter data, trigger load-more and let it finish, and describe the viewer's pages.
 * DriverRulesTest reuses them. Screens opened along the way are finished and the looper run so the
 * recruitment screen is in front again.
 */
package com.zalnevo.hr.company.mode_driver

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zalnevo.hr.company.bean.DriverBean
import com.zalnevo.hr.company.mode_driver.adapter.DriverListAdapter
import com.zalnevo.hr.company.mode_driver.trip.TripPayActivity
import com.zalnevo.hr.company.mode_main.ModeMainActivity
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import com.zalnevo.hr.company.video.LookVideoPhotoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class DriverJobsTest {

    companion object {
        /**
         * Reads the adapter's own data, so rows that are not laid out yet still count.
         */
        fun drivers(): List<DriverBean> = ((Phone.view("driverRv") as RecyclerView).adapter as DriverListAdapter).data

        fun loadMore() {
            (Phone.view("driverPrl") as SmartRefreshLayout).autoLoadMore()
            // 3000 ms of phone time lets the page request and the load-more finish before the rows
            // are counted.
            Phone.run(3000)
        }

        /** What each page of the video and photo viewer shows. */
        fun viewerPages(): List<String> {
            // Finds the first ViewPager2 on the front screen; its child 0 is the RecyclerView that
            // holds its pages.
            val rv = pager(Phone.front.window.decorView)!!.getChildAt(0) as RecyclerView
            // View type 0 is a video page and any other type a photo page, giving for example
            // ["video", "photo", "photo"].
            return (0 until rv.adapter!!.itemCount).map { if (rv.adapter!!.getItemViewType(it) == 0) "video" else "photo" }
        }

        private fun pager(v: View): ViewPager2? =
            v as? ViewPager2 ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { pager(g.getChildAt(it)) } }
    }

    private fun opens(name: String, cls: Class<*>) {
        Phone.tap(name)
        assertEquals(cls, Phone.front.javaClass)
        Phone.front.finish()
        Phone.run()
    }

    @Test
    fun recruitmentListsDriversByPageShowsTheirMediaAndOpensItsPages() {
        Phone.signIn()
        Phone.start(ModeMainActivity::class.java)
        Phone.tap("driverBtn")
        assertEquals(DriverMainActivity::class.java, Phone.front.javaClass)
        assertTrue(listOf("我要找司机", "行程支付", "防骗指南").all { Phone.view(it).isShown })
        // The first page holds 20 drivers and the second adds 2, hence 22 after one load-more.
        assertEquals(20, drivers().size)
        // Both views are the first row's, so this reads the first driver's name and description.
        assertEquals("马师傅 A1牌照 | 14年驾龄", listOf("itemDriverName", "itemDriverDesc").joinToString(" ") { (Phone.view(it) as TextView).text })
        loadMore()
        assertEquals(22, drivers().size)

        // The tap opens the first driver's media, which has one video and two photos.
        Phone.tap("itemDriverIv")
        assertEquals(LookVideoPhotoActivity::class.java, Phone.front.javaClass)
        assertEquals(listOf("video", "photo", "photo"), viewerPages())
        Phone.front.finish()
        Phone.run()

        opens("enlistRl", DriverEnlistActivity::class.java)
        opens("seekDriverRl", DriverSeekActivity::class.java)
        Phone.tap("防骗指南")
        // This tab does not open a new screen: it moves the screen's own pager to page index 2.
        assertEquals(2, (Phone.view("driverVp") as ViewPager2).currentItem)
        Phone.tap("行程支付")
        assertEquals(TripPayActivity::class.java, Phone.front.javaClass)
        Phone.tap("已付款")
        // In the payment screen the tab selects page index 1 of its pager.
        assertEquals(1, (Phone.view("tripPayVp") as ViewPager2).currentItem)
    }
}
