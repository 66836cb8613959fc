package core.colin.basic.utils.device

import android.annotation.SuppressLint
import android.provider.Settings
import com.blankj.utilcode.util.SPStaticUtils
import core.colin.basic.utils.Utils
import java.util.UUID

object UniqueIDUtils {
    private const val KEY_UNIQUE_ID = "unique_id"

    /**
     * 设备唯一标识：同意隐私政策后由ANDROID_ID生成并保存；未同意时不读取设备信息，返回临时随机值
     */
    @SuppressLint("HardwareIds")
    fun getUniqueID(agreePolicy: Boolean): String {
        SPStaticUtils.getString(KEY_UNIQUE_ID).takeIf { it.isNotEmpty() }?.let { return it }
        if (!agreePolicy) return UUID.randomUUID().toString()
        val androidId = Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID)
        val id = (if (androidId.isNullOrEmpty()) UUID.randomUUID() else UUID.nameUUIDFromBytes(androidId.toByteArray())).toString()
        SPStaticUtils.put(KEY_UNIQUE_ID, id)
        return id
    }
}
