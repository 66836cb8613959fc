/*
 * Runs shared startup and teardown through the IModuleInit hooks. attachBaseContext sets the
 * AgentWeb data directory suffix. onInitAhead turns on AgentWeb debugging for debug builds,
 * initializes the chart Utils with the application context, configures AutoSize and registers
 * WaterMarkManager. onDestroy unregisters that same manager. Every hook returns false.
 */
package com.cylatix.wuyiti.common

import android.app.Application
import android.content.Context

import com.github.mikephil.charting.utils.Utils
import com.just.agentweb.AgentWebCompat
import com.just.agentweb.AgentWebConfig
import com.cylatix.wuyiti.common.config.moudle.IModuleInit
import com.cylatix.wuyiti.common.utils.WaterMarkManager

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig

object CommonInit : IModuleInit {
    override fun onInitAhead(application: Application, debug: Boolean): Boolean {
        if (debug)
            AgentWebConfig.debug()
        Utils.init(application.applicationContext)
        initAutoSize(application, debug)
        // Paired with unRegister in onDestroy, and both calls receive the same Application.
        WaterMarkManager.register(application)
        return false
    }

    override fun attachBaseContext(context: Context) {
        AgentWebCompat.setDataDirectorySuffix(context)
    }


    override fun onInitLow(application: Application): Boolean {


        return false
    }

    override fun onDestroy(application: Application): Boolean {
        WaterMarkManager.unRegister(application)
        return false
    }

    private fun initAutoSize(application: Application, debug: Boolean) {
        // Multi-process initialization runs first, and then the shared AutoSizeConfig singleton is
        // adjusted in one chained call; setLog follows the debug flag.
        AutoSize.initCompatMultiProcess(application)

        // 不跟随系统字体缩放，字体固定放大1.1倍
        AutoSizeConfig.getInstance()
            .setExcludeFontScale(true)
            .setPrivateFontScale(1.1f)
            .setLog(debug)
    }

}
