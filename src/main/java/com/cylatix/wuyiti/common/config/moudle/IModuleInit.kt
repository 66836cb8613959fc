/*
 * Optional module lifecycle hooks; each default does nothing, and the Boolean ones return false.
 */
package com.cylatix.wuyiti.common.config.moudle

import android.app.Application
import android.content.Context

interface IModuleInit {

    fun onInitLow(application: Application): Boolean {
        return false
    }

    fun onInitAhead(application: Application, debug:Boolean): Boolean {
        return false
    }

    fun onDestroy(application: Application): Boolean {
        return false
    }

    fun attachBaseContext(context: Context) {

    }
}
