/*
 * Covers the failure paths of the me page: denying the call permission starts no call, and a
 * logout the server refuses keeps the user signed in.
 */
package com.zalnevo.hr.company.mode_tailwind.fragment

import android.content.pm.PackageManager
import android.os.Looper
import com.orhanobut.hawk.Hawk
import com.zalnevo.hr.company.mode_tailwind.TailwindMainActivity
import com.zalnevo.hr.company.mode_tailwind.TailwindScreens.post
import com.zalnevo.hr.company.net.API
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppRunner::class)
class MeTailwindRulesTest {

    @Test
    fun aRefusedCallPermissionDialsNothingAndAFailedLogoutKeepsTheLogin() {
        Phone.signIn()
        val main = Phone.start(TailwindMainActivity::class.java)
        Phone.tap("我的")
        Phone.view("meContactUsLl").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the system asks for the permission
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
        val asked = shadowOf(main).lastRequestedPermission
        // The denial is delivered by hand with the request code and permissions the activity asked
        // for.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        Phone.run()
        // No activity was started after the denial, so nothing was dialled.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        // the session is already gone: the server refuses the logout, the app stays logged in
        post(API.logout)
        // The server session is already gone, so logout is refused. The toast shows why, the main
        // screen stays and the login remains stored.
        Phone.tap("logOutTv")
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
        assertEquals(TailwindMainActivity::class.java, Phone.front.javaClass)
        assertTrue(Hawk.contains("login"))
    }
}
