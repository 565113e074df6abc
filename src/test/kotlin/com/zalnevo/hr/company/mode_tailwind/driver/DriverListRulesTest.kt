/*
 * Checks the driver add and edit forms and the delete flow on the My Drivers list, running the app
 * under AppRunner and reading results from toasts, the screen dump and the driver list. Both tests
 * start from toMyDrivers and compare names() on screen with drivers() from DriverListJobsTest's
 * companion, so the shown list and the data behind it must agree in order. Views are reached
 * either by id name or by their shown text.
 */
package com.zalnevo.hr.company.mode_tailwind.driver

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zalnevo.hr.company.R
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens
import com.zalnevo.hr.company.mode_tailwind.driver.DriverListJobsTest.Companion.drivers
import com.zalnevo.hr.company.mode_tailwind.driver.DriverListJobsTest.Companion.names
import com.zalnevo.hr.company.mode_tailwind.driver.DriverListJobsTest.Companion.toMyDrivers
import com.zalnevo.hr.company.net.API
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** The checks and refusals that the driver screens rest on. */
@RunWith(AppRunner::class)
class DriverListRulesTest {

    /**
     * Reads the latest toast only, so each check must follow an action that raises a new one.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Fills the form and saves; the toast that follows. */
    private fun save(name: String, tel: String): String {
        // Both fields are typed on every call, so each save replaces whatever the previous call
        // left in the form.
        Phone.type("mDriverNameEt", name)
        Phone.type("mDriverTelEt", tel)
        Phone.tap("saveBtn")
        return toast()
    }

    @Test
    fun theDriverFormsCheckNameThenPhoneAndKeepTheFormWhenTheServerRefuses() {
        toMyDrivers()
        Phone.tap("addDriverBtn")
        // The checks run in a fixed order: an empty name is reported first even when the phone is
        // also empty, then an empty phone, then the 7-digit 1391111 fails the format check, and
        // only a well-formed number reaches the server, which refuses 13900000011 because a driver
        // already has it.
        assertEquals("请输入司机名称", save("", ""))
        assertEquals("请输入手机号码", save("钱进", ""))
        assertEquals("请输入正确的手机号", save("钱进", "1391111"))
        assertEquals("该手机号的司机已存在", save("钱进", "13900000011"))
        // After the refusal the add screen is still in front, so a failed save must keep the form
        // open.
        assertTrue(Phone.screen().startsWith("== DriverAddActivity"))
        Phone.tap("backBtn")

        Phone.tap("编辑")
        // The edit form repeats the empty-field checks and the duplicate-number refusal, this time
        // with a valid number typed in.
        assertEquals("请输入司机名称", save("", "13900000012"))
        assertEquals("请输入手机号码", save("赵明", ""))
        assertEquals("该手机号的司机已存在", save("赵明", "13900000011"))
        assertTrue(Phone.screen().startsWith("== DriverEditActivity"))
        Phone.tap("backBtn")
        // 赵明 still has 13900000012 and 李建国 still has 13900000011, so neither refused save changed
        // anything on screen or in the data.
        assertEquals(listOf("赵明", "李建国"), names())
        assertEquals(listOf("13900000012", "13900000011"), drivers().map { it.driverTel })
    }

    @Test
    fun aDeleteTheUserCancelsOrTheServerRefusesLeavesTheDriver() {
        toMyDrivers()
        // Taps the delete button inside the given row of myDriverRv, which brings up the confirm
        // dialog.
        fun delete(row: Int) = TailwindScreens.tapRow("myDriverRv", row, R.id.itemDeleteBtn)
        // Row 0 is cancelled, and row 1 is confirmed and refused by the server, so both drivers
        // must remain.
        delete(0)
        Phone.tap("取消")
        delete(1)
        Phone.tap("确定")
        assertEquals("正在使用中，不能删除", toast())
        assertEquals(listOf("赵明", "李建国"), drivers().map { it.driverName })
        assertEquals(listOf("赵明", "李建国"), names())
        // After the server logout the pull is refused, and the layout must go back to
        // RefreshState.None rather than stay refreshing.
        TailwindScreens.post(API.logout)
        TailwindScreens.pullDown("myDriverSrl")
        assertEquals(RefreshState.None, (Phone.view("myDriverSrl") as SmartRefreshLayout).state)
    }
}
