/*
 * Checks the edges of driver paging: an empty page keeps the rows, refresh starts again from the
 * first page, and an expired session on load-more toasts and keeps the rows. After the failure the
 * refresh layout must be back at rest. It ends with a driver that has photos but no video. It
 * reuses the list and viewer helpers of DriverJobsTest.
 */
package com.zalnevo.hr.company.mode_driver

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.mode_driver.DriverJobsTest.Companion.drivers
import com.zalnevo.hr.company.mode_driver.DriverJobsTest.Companion.loadMore
import com.zalnevo.hr.company.mode_driver.DriverJobsTest.Companion.viewerPages
import com.zalnevo.hr.company.mode_main.ModeMainJobsTest
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppRunner::class)
class DriverRulesTest {

    @Test
    fun pagingStopsAtTheEndRefreshStartsOverAFailureKeepsTheRowsAndAPhotoOnlyDriverShowsNoVideo() {
        Phone.signIn()
        Phone.start(DriverMainActivity::class.java)
        // The screen is started directly, so the clock is moved for the first page to load.
        Phone.run(1000)
        assertEquals(20, drivers().size)
        loadMore()
        loadMore() // page 3 is empty: the rows stay
        assertEquals(22, drivers().size)
        (Phone.view("driverPrl") as SmartRefreshLayout).autoRefresh()
        Phone.run(3000)
        // Refresh replaces the rows with the first page again, 22 down to 20, and the next
        // load-more continues from the second page.
        assertEquals(20, drivers().size)
        loadMore()
        assertEquals(22, drivers().size)
        // Ends the saved token's session on the server, so the next page request is refused.
        ModeMainJobsTest.endSession()
        loadMore()
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
        assertEquals(22, drivers().size)
        // After the refused load-more the layout returns to None instead of staying in its loading
        // state.
        assertEquals(RefreshState.None, (Phone.view("driverPrl") as SmartRefreshLayout).state)

        // the second driver has no video: the viewer shows the photo only
        (Phone.view("driverRv") as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.itemDriverIv).performClick()
        Phone.run()
        assertEquals(listOf("photo"), viewerPages())
    }
}
