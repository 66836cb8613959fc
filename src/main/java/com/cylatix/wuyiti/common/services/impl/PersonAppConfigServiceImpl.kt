/*
 * Route-registered config service for the person app; it keeps no state and always reports being
 * the person app.
 */
package com.cylatix.wuyiti.common.services.impl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.cylatix.wuyiti.common.config.EnvConfig
import com.cylatix.wuyiti.common.router.ServicesPath
import com.cylatix.wuyiti.common.services.IAppConfigService

/**
 * 个人端APP配置：BuildType取自APP自身的构建（可调试构建为debug），非正式构建时使用开发者模式保存的环境
 */
@Route(path = ServicesPath.PERSON_APP_CONFIG_SERVICE)
class PersonAppConfigServiceImpl : IAppConfigService {

    override val isPersonApp: Boolean
        get() = true

    /**
     * A debuggable build returns debug; any other build returns the release env type, and the call
     * throws if that type is null.
     */
    override fun getBuildType(): String = if (AppUtils.isAppDebug()) "debug" else EnvConfig.RELEASE.envType!!

    override fun isRelease(): Boolean = EnvConfig.RELEASE.envType == getBuildType()

    override fun init(context: Context) {}
}
