/*
 * Holds the analytics app key and the WeChat app id; the id is read through getWxAppId.
 */
package com.cylatix.wuyiti.module.reporter

/**
 * 统计与分享的第三方平台配置
 */
object ReportConfig {

    /** 友盟AppKey */
    const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"

    /** 微信开放平台AppId */
    private const val WX_APP_ID = "YOUR_WX_APP_ID"

    fun getWxAppId(): String = WX_APP_ID
}
