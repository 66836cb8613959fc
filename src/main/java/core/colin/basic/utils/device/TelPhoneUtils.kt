package core.colin.basic.utils.device

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import core.colin.basic.utils.Utils

object TelPhoneUtils {

    /**
     * 设备IMEI，无权限或系统不允许读取时为空串
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getIMEI(): String = try {
        val tm = Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tm?.imei else tm?.deviceId) ?: ""
    } catch (e: Exception) {
        ""
    }
}
