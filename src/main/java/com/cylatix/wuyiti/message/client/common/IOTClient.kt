/*
 * Declares a push client that reports to a single listener, connects with a config, and can either
 * disconnect or close.
 */
package com.cylatix.wuyiti.message.client.common

/**
 * 推送客户端
 */
interface IOTClient {

    fun setConnectListener(listener: IOTConnectListener?)

    fun connect(config: IOTConfig)

    /**
     * 断开连接
     */
    fun disconnect()

    /**
     * 关闭连接并停止重连
     */
    fun close()
}
