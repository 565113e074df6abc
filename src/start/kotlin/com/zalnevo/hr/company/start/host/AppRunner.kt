package com.zalnevo.hr.company.start.host

import backend.Backend
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox

/** The backend stand-in on a loopback port, started afresh from its seed before each application starts. */
object Host {
    lateinit var backend: Backend

    fun restart() {
        // The previous test's server is stopped before a new one starts, so each test starts from
        // the seed.
        if (::backend.isInitialized) backend.stop()
        backend = Backend.start()
        // Set before super.beforeTest, which sets up the application that reads it.
        System.setProperty("backend.url", backend.url)
    }
}

/**
 * Robolectric with the backend stand-in: each test (and the start) gets a fresh server, and the
 * setting `backend.url` is in place before CompanyApplication sets up its NetConfig; the app's
 * code and the test share that one server.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        Host.restart()
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("backend").doNotAcquirePackage(Host::class.java.getPackage().name)
            // a class left out makes the sandbox differ from a plain Robolectric test's, which would otherwise be reused
            .doNotAcquireClass(Host::class.java).build()
}
