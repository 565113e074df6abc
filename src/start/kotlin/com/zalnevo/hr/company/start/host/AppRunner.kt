package com.zalnevo.hr.company.start.host

import backend.Backend
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/** The backend stand-in, started once per JVM on a loopback port before any application starts. */
object Host {
    val backend: Backend by lazy { Backend.start().also { System.setProperty("backend.url", it.url) } }
}

/**
 * Robolectric with the backend stand-in: the setting `backend.url` is in place before
 * CompanyApplication sets up its NetConfig, and the app's code and the test share one server.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        Host.backend
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("backend").doNotAcquirePackage(Host::class.java.getPackage().name).build()
}
