/*
 * Accepts an 18-character code only when every character appears in CHARS and the last one equals
 * the check character computed from a weighted sum of the first 17, modulo 31.
 */
package core.colin.basic.utils.regex

/**
 * 统一社会信用代码校验（GB 32100-2015）
 */
object CreditCodeUtils {
    private const val CHARS = "0123456789ABCDEFGHJKLMNPQRTUWXY"
    private val WEIGHTS = intArrayOf(1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28)

    /**
     * 18位代码且第18位校验码正确时为true
     */
    fun match(code: String?): Boolean {
        val c = code?.trim()?.uppercase() ?: return false
        if (c.length != 18 || c.any { CHARS.indexOf(it) < 0 }) return false
        var sum = 0
        for (i in 0 until 17) sum += CHARS.indexOf(c[i]) * WEIGHTS[i]
        // The outer modulo keeps the index in range: a sum of 62 gives (31 - 0) % 31 = 0, so the
        // last character must be CHARS[0].
        return CHARS[(31 - sum % 31) % 31] == c[17]
    }
}
