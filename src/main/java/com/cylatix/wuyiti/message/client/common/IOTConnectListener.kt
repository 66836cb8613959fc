/*
 * Receives push connection events; only onMessage must be implemented, and the other two callbacks
 * do nothing by default.
 */
package com.cylatix.wuyiti.message.client.common

/**
 * 推送连接状态与消息回调（主线程）
 */
interface IOTConnectListener {

    fun onConnectSuccess() {}

    fun onDisconnect(throwable: Throwable?) {}

    fun onMessage(message: String?)
}
