/*
 * Runs one Robolectric test as a scripted session of the app. It can override the installed
 * version name and starts the launcher activity with permission dialogs held for the script. It
 * then prints the screen after a two-second settle and again after each step.
 */
package com.zalnevo.hr.company.start

import com.zalnevo.hr.company.WelcomeActivity
import com.zalnevo.hr.company.start.host.AppRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start: the backend stand-in on a loopback port, then the real CompanyApplication and the
 * manifest's launcher, WelcomeActivity, taken through its lifecycle on a phone-sized screen; prints
 * what a person sees. The setting `start.steps` (steps split by ';', see Phone.step) does the
 * user's taps; `start.version` runs the app as an install of that version.
 */
@Config(qualifiers = "w360dp-h780dp")
@RunWith(AppRunner::class)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Edits the package info Robolectric reports, so the app reads this versionName from
        // PackageManager as an installed build would; without the property the default stays.
        System.getProperty("start.version")?.let { shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = it }
        // Permission requests wait for the next step instead of being answered at once.
        Phone.askPerson = true
        Phone.start(WelcomeActivity::class.java)
        Phone.run(2000)
        print(Phone.screen())
        // A missing property gives an empty list, and blank pieces are skipped, so a trailing ';'
        // or ';;' adds no step.
        for (step in System.getProperty("start.steps").orEmpty().split(';').filter { it.isNotBlank() }) {
            // Once the last activity has finished, later steps would have no front activity to act
            // on.
            if (Phone.closed) break
            println("> ${step.trim()}")
            Phone.step(step)
            Phone.run(1000)
            print(Phone.screen())
        }
    }
}
