package core.colin.basic.utils.codec

import java.security.MessageDigest

object MD5Utils {

    /**
     * 32位小写十六进制MD5，null按空串处理
     */
    fun encode(text: String?): String =
        MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray())
            .joinToString("") { "%02x".format(it.toInt() and 0xFF) }
}
