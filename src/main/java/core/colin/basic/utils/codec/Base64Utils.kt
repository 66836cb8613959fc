package core.colin.basic.utils.codec

import android.util.Base64

object Base64Utils {

    /**
     * 文本的UTF-8字节做Base64编码（不换行），null按空串处理
     */
    fun encodeToString(text: String?): String = Base64.encodeToString((text ?: "").toByteArray(), Base64.NO_WRAP)
}
