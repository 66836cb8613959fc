package core.colin.basic.utils

import android.os.Process
import kotlin.system.exitProcess

object ProcessUtils {

    /**
     * 结束当前进程
     */
    @JvmStatic
    fun killProcess() {
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }
}
