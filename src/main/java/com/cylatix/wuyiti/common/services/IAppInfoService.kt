/*
 * Collects device, OS, screen and app-version facts in a lazily created singleton.
 * buildCommonParamsMap combines them with the channel from IAppConfigService into one string map.
 * It looks up the routing provider on each call, so that provider must be registered first.
 */
package com.cylatix.wuyiti.common.services

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ScreenUtils
import core.colin.basic.utils.device.DeviceUtils
import core.colin.basic.utils.device.TelPhoneUtils
import core.colin.basic.utils.device.UniqueIDUtils

class IAppInfoService private constructor() {

    companion object {
        @Volatile
        private var instance: IAppInfoService? = null

        /**
         * This uses double-checked locking with the volatile field, so concurrent first calls
         * create a single instance.
         */
        fun getInstance() = instance ?: synchronized(this) {
            instance ?: IAppInfoService().apply { instance = this }
        }
    }

    fun getAppVersionName(): String = AppUtils.getAppVersionName()

    fun getAppVersionCode(): Int = AppUtils.getAppVersionCode()

    fun getOsName() = "android"

    fun getOsVersion(): String = DeviceUtils.getSystemVersionCode()

    fun getOsVersionCode() = DeviceUtils.getSystemSDKVersion().toString()

    fun getProduct(): String = DeviceUtils.getDeviceProduct()

    fun getDeviceName(): String = DeviceUtils.getBRAND()

    fun getDeviceModel(): String = DeviceUtils.getSystemSModel()

    /**
     * Passes the stored "first_agree_policy" flag to UniqueIDUtils; if the flag was never saved,
     * SPStaticUtils returns false.
     */
    fun getUuid(): String = UniqueIDUtils.getUniqueID(SPStaticUtils.getBoolean("first_agree_policy"))

    fun getImei(): String = TelPhoneUtils.getIMEI()

    /**
     * Formats the screen size as width*height in pixels, for example "1080*2340".
     */
    fun getScreenSize(): String = "${ScreenUtils.getScreenWidth()}*${ScreenUtils.getScreenHeight()}"

    /**
     * LinkedHashMap keeps the keys in the order they are inserted here, so callers that iterate
     * the map see them in this fixed order.
     */
    fun buildCommonParamsMap(): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        params["osName"] = getOsName()
        params["osVersion"] = getOsVersion()
        params["osVersionCode"] = getOsVersionCode()
        params["deviceName"] = getDeviceName()
        params["deviceModel"] = getDeviceModel()
        params["product"] = getProduct()
        params["uuid"] = getUuid()
        params["imei"] = getImei()
        params["screenSize"] = getScreenSize()
        params["appVersion"] = getAppVersionName()
        params["appVersionCode"] = getAppVersionCode().toString()
        // Looks up the IAppConfigService provider through ARouter on every call; the channel is
        // "official" when the meta-data value is blank.
        params["channel"] = ARouter.getInstance().navigation(IAppConfigService::class.java).getChannel()
        return params
    }

}
