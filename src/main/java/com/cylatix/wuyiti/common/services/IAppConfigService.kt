/*
 * Gives each build one environment configuration, such as API, H5, mall, WebSocket, MQTT and
 * payment addresses, plus channel and build flags. The envConfig getter picks the configuration:
 * the release preset in release mode, otherwise a JSON copy cached in SharedPreferences, otherwise
 * a preset matched by build type. Each address accessor reads envConfig again on every call, so a
 * value saved through the setter applies on the next read. Implementations must supply
 * getBuildType and isPersonApp. They may override isRelease, which returns true by default.
 */
package com.cylatix.wuyiti.common.services

import com.alibaba.android.arouter.facade.template.IProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.config.EnvConfig

/**
 * APP的基础配置信息，包括BaseUrl，MQTT地址等，区分不同的环境。
 */
interface IAppConfigService : IProvider {

    /**
     * KEY_ENV_CONFIG is the SharedPreferences key under which the setter stores envConfig as JSON
     * and the getter reads it back.
     */
    companion object {
        const val KEY_ENV_CONFIG = "env_config"
    }

    /**
     * 获取/保存当前环境的配置信息
     */
    var envConfig: EnvConfig
        get() {
            // The default isRelease returns true, so unless an implementation overrides it, the
            // getter always returns the release preset and never reads the cache.
            if (isRelease()) return EnvConfig.RELEASE

            // 先从SP中取缓存
            var config: EnvConfig? =
                GsonUtils.fromJson(SPStaticUtils.getString(KEY_ENV_CONFIG), EnvConfig::class.java)

            // 如果缓存不可用，从buildType中取
            if (config == null || !config.isValid()) {
                // This is used when the cached JSON is missing, fails to parse or is not valid; it
                // takes the first preset whose envType equals getBuildType().
                config = EnvConfig.environmentList.firstOrNull { getBuildType() == it.envType }
            }
            // If no preset matches, or the match is not valid, the getter falls back to the
            // release preset, so it never returns null.
            return if (config != null && config.isValid()) config else EnvConfig.RELEASE
        }
        set(value) {
            // The third argument makes the write synchronous, so the JSON is stored before the
            // setter returns.
            SPStaticUtils.put(KEY_ENV_CONFIG, GsonUtils.toJson(value), true)
        }

    /**
     * 获取域名
     */
    fun getDomain(): String? = getBaseUrl()?.replace("http://", "")
        ?.replace("https://", "")
        ?.let { s -> s.substring(0, if (s.contains("/")) s.indexOf("/") else s.length) }

    /**
     * 获取小程序类型
     */
    val miniProgramType: Int? get() = envConfig.miniProgramType

    /**
     * 获取基础的BaseUrl
     */
    fun getBaseUrl(): String? = envConfig.baseApi

    /**
     * 获取H5模块地址
     */
    fun getH5Url(): String? = envConfig.baseH5

    /**
     * 获取商城模块地址
     */
    fun getMallBaseUrl(): String? = envConfig.mallApi

    /**
     * 获取店铺模块地址
     */
    fun getMallShopBaseUrl(): String? = envConfig.mshopApi

    /**
     * 获取店铺H5模块地址
     */
    fun getMallShopHomeUrl(): String? = envConfig.mshopH5

    /**
     * 获取websocket地址
     */
    val webSocketUrl: String? get() = envConfig.webSocket

    /**
     * 获取mqtt地址
     */
    val mqttUrl: String? get() = envConfig.mqttUrl

    /**
     * 获取H5银联支付地址
     */
    fun getUnionPayH5Url(): String? = envConfig.unionPayH5

    /**
     * 是否显示调试信息
     */
    val isShowDebugInfo: Boolean get() = !isRelease()

    /**
     * 获取BuildType
     */
    fun getBuildType(): String

    /**
     * 是否是正式环境
     */
    fun isRelease(): Boolean = true

    /**
     * 是否是个人端APP
     */
    val isPersonApp: Boolean

    /**
     * 获取渠道名称
     */
    fun getChannel(): String {
        val channel = MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL")
        return if (StringUtils.isTrimEmpty(channel)) "official" else channel
    }

    /**
     * 是否是官方渠道
     */
    fun isOfficial(): Boolean = "official".equals(getChannel())

    /**
     * 是否是华为渠道
     */
    fun isHuaWei(): Boolean = "huawei".equals(getChannel())
}
