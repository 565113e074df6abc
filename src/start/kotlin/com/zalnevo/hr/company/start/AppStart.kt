package com.zalnevo.hr.company.start

import com.zalnevo.hr.company.WelcomeActivity
import com.zalnevo.hr.company.start.host.AppRunner
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The start: the backend stand-in on a loopback port, then the real CompanyApplication and the
 * manifest's launcher, WelcomeActivity, taken through its lifecycle; prints what a person sees.
 * The setting `start.steps` (steps split by ';', see Phone.step) does the user's taps.
 */
@RunWith(AppRunner::class)
class AppStart {
    @Test
    fun start() {
        Phone.start(WelcomeActivity::class.java)
        Phone.run(2000)
        print(Phone.screen())
        System.getProperty("start.steps").orEmpty().split(';').filter { it.isNotBlank() }.forEach {
            println("> ${it.trim()}")
            Phone.step(it)
            Phone.run(1000)
            print(Phone.screen())
        }
    }
}
