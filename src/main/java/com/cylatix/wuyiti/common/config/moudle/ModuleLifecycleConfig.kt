/*
 * Starts and stops the base library, ARouter and the common, API and report modules for the
 * application. initModuleAhead brings up the base library and ARouter before the modules and
 * starts the dictionary service after ApiInit. moduleDestroy tears everything down in the reverse
 * order. initModuleLow and attachBaseContext forward to the three modules in turn.
 */
package com.cylatix.wuyiti.common.config.moudle

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.cylatix.wuyiti.common.CommonInit
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.module.api.ApiInit
import com.cylatix.wuyiti.module.reporter.ReportInit
import org.weldera.common.BaseLibInit

/**
 * 按顺序调用各模块的初始化与销毁方法
 */
object ModuleLifecycleConfig {

    fun initModuleAhead(application: Application, isLogDebug:Boolean) {
        BaseLibInit.getInstance().onInitAhead(application, isLogDebug)
        if (isLogDebug) {            // 这两行必须写在init之前，否则这些配置在init过程中将无效
            ARouter.openLog();     // 打印日志
            ARouter.openDebug();   // 开启调试模式
        }
        ARouter.init(application);
        CommonInit.onInitAhead(application, isLogDebug)
        ApiInit.onInitAhead(application, isLogDebug)
        // Looks up the dictionary data service through ARouter, so it must run after ARouter.init
        // above; it also comes after CommonInit and ApiInit.
        ARouter.getInstance().navigation(IDictDataService::class.java).start()
        ReportInit.onInitAhead(application, isLogDebug)
    }

    fun initModuleLow(application: Application) {
        CommonInit.onInitLow(application)
        ApiInit.onInitLow(application)
        ReportInit.onInitLow(application)
    }

    fun attachBaseContext(context: Context) {
        CommonInit.attachBaseContext(context)
        ApiInit.attachBaseContext(context)
        ReportInit.attachBaseContext(context)
    }

    /**
     * Stops the report module first and the base library last, the reverse of the order
     * initModuleAhead starts them.
     */
    fun moduleDestroy(application: Application) {
        ReportInit.onDestroy(application)
        ARouter.getInstance().navigation(IDictDataService::class.java).stop()
        ApiInit.onDestroy(application)
        CommonInit.onDestroy(application)
        BaseLibInit.getInstance().onDestroy(application)
    }
}
