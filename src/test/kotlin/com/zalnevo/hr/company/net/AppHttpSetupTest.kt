/*
 * Sends one order-details request through the app's network setup and checks both outcomes. With
 * no login, the server's refusal surfaces as a ResponseException carrying its message; after
 * signing in, the answer decodes into a bean with the requested order id.
 */
package com.zalnevo.hr.company.net

import com.drake.net.exception.ResponseException
import com.zalnevo.hr.company.mode_tailwind.order.postOrderDetails
import com.zalnevo.hr.company.start.Phone
import com.zalnevo.hr.company.start.host.AppRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A first-commit request through CompanyApplication's NetConfig, interceptor and converter to the backend stand-in. */
@RunWith(AppRunner::class)
class AppHttpSetupTest {

    /**
     * Runs the suspend request on the IO dispatcher and blocks until it returns the decoded bean
     * or throws.
     */
    private fun orderDetails() = runBlocking(Dispatchers.IO) {
        postOrderDetails(API.queryShareOrderDetail) { json(JSONObject().put("orderId", "SO1001")) }
    }

    @Test
    fun answersDecodeIntoBeansAndErrorAnswersCarryTheServersMessage() {
        // No login saved: the interceptor sends an empty token and the stand-in refuses.
        val refused = runCatching { orderDetails() }.exceptionOrNull()
        assertTrue(refused is ResponseException)
        assertEquals("登录已失效，请重新登录", refused!!.message)

        Phone.signIn()
        assertEquals("SO1001", orderDetails().orderId)
    }
}
