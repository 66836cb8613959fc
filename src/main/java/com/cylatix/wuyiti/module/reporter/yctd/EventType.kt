/*
 * Events that can be reported; each constant's name becomes the sent event string.
 */
package com.cylatix.wuyiti.module.reporter.yctd

enum class EventType {
    /**
     * app下载
     */
    app_download,

    /**
     * app安装
     */
    app_install,

    /**
     * app打开
     */
    app_launch,

    /**
     * app登录
     */
    login
}
