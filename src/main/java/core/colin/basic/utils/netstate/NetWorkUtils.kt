/*
 * Reports whether the active network declares internet capability, and whether JVM-wide HTTP proxy
 * properties are set. When no context is passed, the check uses the application context from
 * Utils. isConnected is the no-argument form for Java callers.
 */
package core.colin.basic.utils.netstate

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import core.colin.basic.utils.Utils

/**
 * 网络状态
 */
object NetWorkUtils {

    /**
     * 是否有可用的网络连接
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        // A missing connectivity service or a failed cast both return false rather than throwing.
        val cm = (context ?: Utils.getApp()).getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        // This tests only the declared capability, not whether the network has been validated as
        // reachable.
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun isConnected(): Boolean = isNetworkAvailable(Utils.getApp())

    /**
     * 当前是否设置了代理（如WiFi代理）
     */
    fun isWifiProxy(context: Context?): Boolean {
        val host = System.getProperty("http.proxyHost")
        // A missing or non-numeric port becomes -1, so a host without a usable port still reports
        // no proxy.
        val port = System.getProperty("http.proxyPort")?.toIntOrNull() ?: -1
        return !host.isNullOrEmpty() && port != -1
    }
}
