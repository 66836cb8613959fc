package core.colin.basic.utils.device

import android.os.Build

/**
 * 设备信息
 */
object DeviceUtils {

    /** 系统版本号，如 10 */
    fun getSystemVersionCode(): String = Build.VERSION.RELEASE ?: ""

    fun getSystemSDKVersion(): Int = Build.VERSION.SDK_INT

    fun getDeviceProduct(): String = Build.PRODUCT ?: ""

    fun getBRAND(): String = Build.BRAND ?: ""

    fun getSystemSModel(): String = Build.MODEL ?: ""

    /**
     * 追加到WebView UA后的设备标识
     */
    fun getUserAgent(): String = " ${getBRAND()}/${getSystemSModel()} Android/${getSystemVersionCode()}"
}
