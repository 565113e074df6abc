/*
 * Drives the app's first screens through the Phone helper under AppRunner, with Hawk and the
 * platform shadows as the record of what happened. On a first start the consent dialog shows only
 * after a delay. Agreeing stores isAgree, saves the push token, fills the city from location and
 * opens login; refusing finishes the screen and stores nothing. Later starts skip the dialog and
 * go to login or, once a login is saved, the main screen. The last test reads the debug popup's
 * user and request log, then copies it and clears it.
 */
package com.zalnevo.hr.company

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import com.orhanobut.hawk.Hawk
import com.zalnevo.hr.company.config.debugging.DebuggingPopup
import com.zalnevo.hr.company.login.LoginActivity
import com.zalnevo.hr.company.mode_tailwind.TailwindMainActivity
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import com.zalnevo.map.LocationUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The first start with its consent, and the debug log over any screen. */
@RunWith(AppRunner::class)
class StartJobsTest {
    /**
     * A getter, so each read gets the application of the test now running rather than one captured
     * when the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun firstStartAsksConsentThenStartsLocationAndPushAndOpensLogin() {
        // With the city cleared first, only this start's location lookup can make it non-empty by
        // the last check.
        LocationUtil.City = ""
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Phone.start(WelcomeActivity::class.java)
        // Straight after the start the dialog is not up yet; its buttons only show once Phone.run
        // has moved the clock 1000 ms.
        assertFalse(Phone.screen().contains("同意"))
        Phone.run(1000)
        assertTrue(Phone.screen().contains("不同意"))
        Phone.tap("同意")
        assertEquals(LoginActivity::class.java, Phone.front.javaClass)
        assertTrue(Hawk.get("isAgree", false))
        // The token the push library keeps in its own "tpush" preferences must also be copied to
        // Hawk, which only happens after consent.
        assertEquals(app.getSharedPreferences("tpush", Context.MODE_PRIVATE).getString("token", null), Hawk.get<String>("tpnsToken"))
        assertTrue(LocationUtil.City.isNotEmpty())

        // later starts ask nothing: login, or the main screen once a login is saved
        Phone.start(WelcomeActivity::class.java)
        // 1600 ms passes the welcome delay, so the screen has already moved on when the front
        // activity is read.
        Phone.run(1600)
        assertEquals(LoginActivity::class.java, Phone.front.javaClass)
        // Saving a login is what sends the next start to the main screen instead of login.
        Phone.signIn()
        Phone.start(WelcomeActivity::class.java)
        Phone.run(1600)
        assertEquals(TailwindMainActivity::class.java, Phone.front.javaClass)
    }

    @Test
    fun disagreeingClosesTheAppAndTheNextStartAsksAgain() {
        val welcome = Phone.start(WelcomeActivity::class.java)
        Phone.run(1600)
        Phone.tap("不同意")
        // Refusing finishes the welcome screen itself, and the asserts below show neither consent
        // nor a push token was stored.
        assertTrue(welcome.isFinishing)
        assertFalse(Hawk.get("isAgree", false))
        assertNull(Hawk.get<String>("tpnsToken"))
        Phone.start(WelcomeActivity::class.java)
        Phone.run(1600)
        assertTrue(Phone.screen().contains("不同意"))
        // back within the welcome delay closes the app: nothing opens after it
        Phone.signIn()
        Phone.start(WelcomeActivity::class.java)
        // Back is pressed before the clock moves, so the delayed move to the next screen never
        // runs.
        Phone.back()
        Phone.run(1600)
        assertTrue(Phone.closed)
    }

    @Test
    fun debugLogListsTheRequestsAndTheUserAndCopiesAndClears() {
        // The buffer is static and shared across tests, so it is emptied first and the log then
        // holds only this test's requests.
        DebuggingPopup.buffer.setLength(0)
        Phone.signIn()
        Phone.start(TailwindMainActivity::class.java)
        Phone.tap("btnLog")
        val user = (Phone.view("useLogTv") as TextView).text.toString()
        val log = (Phone.view("logtV") as TextView).text.toString()
        assertTrue(user, user.contains("phoneNumber=13800000001\nuserName=陈经理"))
        // The log keeps each request's path and its JSON body, so the version check's appType
        // field can be found in it.
        assertTrue(log, log.contains("/driver/release/queryApkVersion") && log.contains("\"appType\":1"))

        Phone.tap("copyTv")
        assertEquals("已复制", ShadowToast.getTextOfLatestToast())
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        // The copy joins the user text and the log text in that order with one newline between
        // them.
        assertEquals("$user\n$log", clip)

        Phone.tap("clearTv")
        // The log view is reached from the popup's root through the user view, since both sit in
        // the same popup.
        assertEquals("", (Phone.view("useLogTv").rootView.findViewById<TextView>(R.id.logtV)).text.toString())
        // Clearing empties the shared buffer too, not only the text shown.
        assertEquals("", DebuggingPopup.buffer.toString())
    }
}
