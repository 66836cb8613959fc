/*
 * Connects the push client for the logged-in user, with the socket url taken from
 * IAppConfigService through ARouter. It waits for onConnectSuccess, then has the server record a
 * bus payment for that user and expects the pushed JSON to reach the listener. The listener is
 * removed and the client closed in the finally block, even when an assertion fails.
 */
package com.cylatix.wuyiti.message

import com.alibaba.android.arouter.launcher.ARouter
import com.cylatix.wuyiti.AppTest
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.message.client.ClientManager
import com.cylatix.wuyiti.message.client.common.IOTConfig
import com.cylatix.wuyiti.message.client.common.IOTConnectListener
import org.junit.Assert.assertTrue
import org.junit.Test

/** Background: the push socket client connects for the logged-in user and hands pushed messages to its listeners. */
class PushClientTest : AppTest() {

    @Test
    fun pushedMessageReachesListeners() {
        val bean = login()
        var open = false
        val got = mutableListOf<String>()
        val listener = object : IOTConnectListener {
            override fun onConnectSuccess() { open = true }
            // Null messages are dropped, so got only ever holds text.
            override fun onMessage(message: String?) { message?.let(got::add) }
        }
        val client = ClientManager.getInstance(app).apply { addListener(listener) }
        client.connect(IOTConfig().apply {
            webSocketUrl = ARouter.getInstance().navigation(IAppConfigService::class.java).webSocketUrl
            userId = bean.id; deviceId = "device-1"; socketPulseFrequency = 30
        })
        try {
            assertTrue(waitUntil { open })
            server.busPay("13800000001", 2.0, "公交乘车")
            assertTrue(waitUntil { got.isNotEmpty() })
            // got[0] is also the assertion message, so a mismatch prints the payload that actually
            // arrived.
            assertTrue(got[0], got[0].contains("\"bizStep\":\"submitPay\"") && got[0].contains("公交乘车"))
        } finally {
            client.removeListener(listener)
            client.close()
        }
    }
}
