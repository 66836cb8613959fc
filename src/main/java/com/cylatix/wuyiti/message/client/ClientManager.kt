/*
 * Keeps one process-wide connection manager that wraps a WebSocket client and fans its connection
 * callbacks out to any number of listeners. The manager registers itself as the client's listener
 * at construction. It then forwards each success, disconnect and message event to every listener
 * added through addListener. connect checks the user identity first, and disconnects instead of
 * connecting when that identity is missing.
 */
package com.cylatix.wuyiti.message.client

import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.cylatix.wuyiti.message.client.common.IOTClient
import com.cylatix.wuyiti.message.client.common.IOTConfig
import com.cylatix.wuyiti.message.client.common.IOTConnectListener
import com.cylatix.wuyiti.message.client.websocket.WebSocketIOTClient

import java.util.ArrayList

class ClientManager private constructor(context: Context) : IOTConnectListener {

    private val mConnectListenerList: MutableList<IOTConnectListener> = ArrayList()
    /**
     * Lock for the listener list, separate from the monitor that connect synchronizes on.
     */
    private val LISTENER_BLOCK = Any()

    companion object {

        private const val TAG = "IOTClient"

        @Volatile
        private var instance: ClientManager? = null

        // The volatile read skips the lock once an instance exists. The second check inside the
        // lock stops two threads from each building an instance.
        fun getInstance(context: Context): ClientManager = instance ?: synchronized(this) {
            instance ?: ClientManager(context).also { instance = it }
        }
    }

    private val iotClient: IOTClient = WebSocketIOTClient()

    init {
        iotClient.setConnectListener(this)
    }

    @Synchronized
    fun connect(config: IOTConfig) {
        Log.d(TAG, "do connect -->config =$config")
        val deviceId: String? = config.deviceId
        val userId: String? = config.userId
        // Falls back to the user id when no device id is set
        if (TextUtils.isEmpty(if (TextUtils.isEmpty(deviceId)) userId else deviceId)
            || TextUtils.isEmpty(userId)
        ) {
            Log.d(TAG, "do connect --> 用户信息不存在")
            iotClient.disconnect()
            return
        }
        iotClient.connect(config)
    }

    fun disconnect() {
        iotClient.disconnect()
    }

    fun close() {
        iotClient.close()
    }

    override fun onConnectSuccess() {
        synchronized(LISTENER_BLOCK) {
            // Looping over a copy lets a listener add or remove listeners from inside its callback
            // without disturbing this loop.
            for (listener in ArrayList(mConnectListenerList)) {
                listener.onConnectSuccess()
            }
        }
    }

    override fun onDisconnect(throwable: Throwable?) {
        synchronized(LISTENER_BLOCK) {
            for (listener in ArrayList(mConnectListenerList)) {
                listener.onDisconnect(throwable)
            }
        }
    }

    override fun onMessage(message: String?) {
        synchronized(LISTENER_BLOCK) {
            for (listener in ArrayList(mConnectListenerList)) {
                listener.onMessage(message)
            }
        }
    }

    fun addListener(listener: IOTConnectListener?) {
        if (listener == null) {
            return
        }
        synchronized(LISTENER_BLOCK) {
            // Duplicates are ignored, so a listener added twice is still called once per event.
            if (!mConnectListenerList.contains(listener)) {
                mConnectListenerList.add(listener)
            }
        }
    }

    fun removeListener(listener: IOTConnectListener?) {
        if (listener == null || isEmpty()) {
            return
        }
        synchronized(LISTENER_BLOCK) {
            if (mConnectListenerList.contains(listener)) {
                mConnectListenerList.remove(listener)
            }
        }
    }

    fun isEmpty(): Boolean {
        return mConnectListenerList.isEmpty()
    }

}
