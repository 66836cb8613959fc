/*
 * connect builds the address, skips a second connect to the address already in use, closes any old
 * socket and opens a new one. Each OkHttp listener checks that its socket is still the current one
 * before passing events to the main-thread handler. An unexpected close or failure clears the
 * socket and schedules reconnectRunnable, which reopens with the stored config. disconnect and
 * close clear that config first, so their own close events never trigger a reconnect, and all
 * shared fields are guarded by the client's monitor.
 */
package com.cylatix.wuyiti.message.client.websocket

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.cylatix.wuyiti.message.client.common.IOTClient
import com.cylatix.wuyiti.message.client.common.IOTConfig
import com.cylatix.wuyiti.message.client.common.IOTConnectListener
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.TimeUnit

/**
 * 基于OkHttp WebSocket的推送客户端：以deviceId、userId为参数连接，按心跳间隔ping，异常断开后自动重连，回调在主线程
 */
class WebSocketIOTClient : IOTClient {

    companion object {
        private const val TAG = "WebSocketIOTClient"

        /** 重连间隔，毫秒 */
        private const val RECONNECT_DELAY = 5000L
    }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: IOTConnectListener? = null
    private var config: IOTConfig? = null
    private var webSocket: WebSocket? = null
    /**
     * Address of the socket opened last; connect compares against it to skip reopening the same
     * address.
     */
    private var connectUrl: String? = null
    /**
     * Runs on the main thread and reopens only if a config is still stored.
     */
    private val reconnectRunnable = Runnable { config?.let { open(it) } }

    override fun setConnectListener(listener: IOTConnectListener?) {
        this.listener = listener
    }

    @Synchronized
    override fun connect(config: IOTConfig) {
        val url = buildUrl(config)
        if (url == null) {
            Log.d(TAG, "connect --> 地址无效: ${config.webSocketUrl}")
            return
        }
        // 同一地址已连接时不重复连接
        if (webSocket != null && url == connectUrl) return
        // Cancels the old socket and any pending reconnect; this must come before the new config
        // is stored, because close also clears the config.
        close()
        this.config = config
        open(config)
    }

    private fun buildUrl(config: IOTConfig): String? {
        // OkHttp以http(s)解析ws(s)地址
        val httpUrl = config.webSocketUrl?.replaceFirst(Regex("^ws", RegexOption.IGNORE_CASE), "http")?.toHttpUrlOrNull()
            ?: return null
        return httpUrl.newBuilder()
            .addQueryParameter("deviceId", config.deviceId)
            .addQueryParameter("userId", config.userId)
            .build().toString()
    }

    @Synchronized
    private fun open(config: IOTConfig) {
        val url = buildUrl(config) ?: return
        connectUrl = url
        val client = OkHttpClient.Builder()
            .pingInterval(config.socketPulseFrequency.toLong(), TimeUnit.SECONDS)
            .build()
        webSocket = client.newWebSocket(Request.Builder().url(url).build(), SocketListener())
    }

    @Synchronized
    override fun disconnect() {
        handler.removeCallbacks(reconnectRunnable)
        config = null
        // Close code 1000 is the standard normal closure; the onClosed that follows finds the
        // config cleared and does not reconnect.
        webSocket?.close(1000, "disconnect")
        webSocket = null
        connectUrl = null
    }

    @Synchronized
    override fun close() {
        handler.removeCallbacks(reconnectRunnable)
        config = null
        // cancel drops the socket at once; its onFailure then finds no current socket and does not
        // reconnect.
        webSocket?.cancel()
        webSocket = null
        connectUrl = null
    }

    private inner class SocketListener : WebSocketListener() {

        /**
         * Events from a socket that has since been replaced or cleared are ignored.
         */
        private fun isCurrent(ws: WebSocket) = synchronized(this@WebSocketIOTClient) { ws == webSocket }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            Log.d(TAG, "onOpen")
            if (isCurrent(webSocket)) handler.post { listener?.onConnectSuccess() }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (isCurrent(webSocket)) handler.post { listener?.onMessage(text) }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            Log.d(TAG, "onClosed: $code $reason")
            handler.post { listener?.onDisconnect(null) }
            reconnect(webSocket)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Log.d(TAG, "onFailure: ${t.message}")
            handler.post { listener?.onDisconnect(t) }
            reconnect(webSocket)
        }

        /**
         * 非主动断开时，延时重连
         */
        private fun reconnect(ws: WebSocket) {
            synchronized(this@WebSocketIOTClient) {
                // Only the current socket, with a config still stored, schedules a retry; clearing
                // the fields lets connect open a fresh socket while the retry is pending.
                if (ws != webSocket || config == null) return
                webSocket = null
                connectUrl = null
                handler.postDelayed(reconnectRunnable, RECONNECT_DELAY)
            }
        }
    }
}
