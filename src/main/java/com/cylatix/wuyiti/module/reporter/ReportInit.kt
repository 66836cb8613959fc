/*
 * Sets up Umeng analytics in two steps through the module-init hooks and passes the channel from
 * the app config service each time. On destroy it tells Umeng the process is ending.
 */
package com.cylatix.wuyiti.module.reporter

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.cylatix.wuyiti.common.config.moudle.IModuleInit
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

/**
 * 统计上报初始化：同意隐私政策前只做预初始化，同意后（onInitLow）正式初始化
 */
object ReportInit : IModuleInit {

    /**
     * Looks up the config service on every call instead of caching it.
     */
    private fun getChannel() = ARouter.getInstance().navigation(IAppConfigService::class.java).getChannel()

    override fun onInitAhead(application: Application, debug: Boolean): Boolean {
        UMConfigure.setLogEnabled(debug)
        UMConfigure.preInit(application, ReportConfig.UMENG_APP_KEY, getChannel())
        return false
    }

    override fun onInitLow(application: Application): Boolean {
        UMConfigure.init(application, ReportConfig.UMENG_APP_KEY, getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null)
        return false
    }

    override fun onDestroy(application: Application): Boolean {
        MobclickAgent.onKillProcess(application)
        return false
    }
}
