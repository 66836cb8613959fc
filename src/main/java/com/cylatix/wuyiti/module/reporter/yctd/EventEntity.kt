/*
 * Collects one analytics record: constructing it snapshots operating system, app and device
 * details from the app-info and config services into JSON strings, and sets the channel by app
 * flavor. Callers then fill the event, invite and sharer fields, and the reporter fills the login
 * flag and identity just before sending.
 */
package com.cylatix.wuyiti.module.reporter.yctd

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.services.IAppInfoService

class EventEntity {
    /**
     * 操作系统基本信息
     */
    var osParam: String? = null

    /**
     * app基本信息
     */
    var appParam: String? = null

    /**
     * 设备基本信息
     */
    var deviceParam: String? = null

    //用户信息
    var identityId: String? = null
    var isLoginFlag = false
    var channel: String? = null

    //当前行为
    var event: String? = null

    //其它参数
    var eventParam: String? = null
    var inviteCode: String? = null
    var shareUserId: String? = null

    constructor() {
        // LinkedHashMap keeps insertion order, so the JSON keys come out in the order they are
        // put.
        val osMap: MutableMap<String, Any?> = LinkedHashMap()
        osMap["osName"] = IAppInfoService.getInstance().getOsName()
        osMap["osVersion"] = IAppInfoService.getInstance().getOsVersion()
        osMap["osVersionCode"] = IAppInfoService.getInstance().getOsVersionCode()
        osParam = GsonUtils.toJson(osMap)

        val appMap: MutableMap<String, Any?> = LinkedHashMap()
        appMap["appVersion"] = IAppInfoService.getInstance().getAppVersionName()
        appMap["appVersionCode"] = IAppInfoService.getInstance().getAppVersionCode().toString()
        appMap["appChannel"] = ARouter.getInstance().navigation(
            IAppConfigService::class.java
        ).getChannel()
        appParam = GsonUtils.toJson(appMap)

        val deviceMap: MutableMap<String, Any?> = LinkedHashMap()
        deviceMap["deviceName"] = IAppInfoService.getInstance().getDeviceName()
        deviceMap["deviceModel"] = IAppInfoService.getInstance().getDeviceModel()
        deviceMap["product"] = IAppInfoService.getInstance().getProduct()
        deviceMap["uuid"] = IAppInfoService.getInstance().getUuid()
        deviceMap["imei"] = IAppInfoService.getInstance().getImei()
        deviceMap["screenSize"] = IAppInfoService.getInstance().getScreenSize()
        // The device JSON also repeats the three app keys, so it carries appVersion,
        // appVersionCode and appChannel alongside the device fields; none of these keys overlaps a
        // device key.
        deviceMap.putAll(appMap)
        deviceParam = GsonUtils.toJson(deviceMap)

        // Personal builds report the channel app_personal, and all others report app_cadre.
        channel = if (ARouter.getInstance().navigation(IAppConfigService::class.java)
                .isPersonApp
        ) {
            "app_personal"
        } else {
            "app_cadre"
        }
    }

    /**
     * Runs the no-argument constructor first, so every parameter string is already built before
     * the event name is stored.
     */
    constructor(event: String?) : this() {
        this.event = event
    }
}
