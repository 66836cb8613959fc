/*
 * Hooks the application lifecycle into ModuleLifecycleConfig: attachBaseContext runs first, then
 * onCreate initialises modules and starts SplashDataService. onTerminate stops the service before
 * destroying modules, which is the reverse of startup order.
 */
package com.cylatix.wuyiti.person

import android.content.Context
import androidx.multidex.MultiDexApplication
import com.cylatix.wuyiti.common.config.moudle.ModuleLifecycleConfig
import com.cylatix.wuyiti.person.network.SplashDataService

class MainApp : MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()
        ModuleLifecycleConfig.initModuleAhead(this, false)
        SplashDataService.start()
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        ModuleLifecycleConfig.attachBaseContext(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        SplashDataService.stop()
        ModuleLifecycleConfig.moduleDestroy(this)
    }
}
