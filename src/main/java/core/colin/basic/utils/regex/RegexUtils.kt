/*
 * Checks passwords against a fixed pattern, and masks strings by keeping a head and a tail and
 * starring the middle. The ID card and phone helpers are the fixed 3-and-4 form of the same
 * masking.
 */
package core.colin.basic.utils.regex

/**
 * 校验与脱敏
 */
object RegexUtils {
    /** 密码：8-20位，须同时包含字母和数字 */
    private val PASSWORD = Regex("^(?=.*\\d)(?=.*[A-Za-z])[\\x21-\\x7E]{8,20}$")

    fun matchPassword(password: String?): Boolean = password != null && PASSWORD.matches(password)

    /**
     * 保留前keepStart位和后keepEnd位，中间用*代替
     */
    fun hideHlNo(text: String?, keepStart: Int, keepEnd: Int): String {
        if (text.isNullOrEmpty()) return ""
        // Strings no longer than the kept parts come back unchanged. With 3 and 4, "ABCDEFG" stays
        // as it is, while "ABCDEFGHIJK" becomes "ABC****HIJK".
        if (text.length <= keepStart + keepEnd) return text
        return text.take(keepStart) + "*".repeat(text.length - keepStart - keepEnd) + text.takeLast(keepEnd)
    }

    /** 身份证号：保留前3位和后4位 */
    @JvmStatic
    fun hideIdCard(idCard: String?): String = hideHlNo(idCard, 3, 4)

    /** 手机号：保留前3位和后4位 */
    fun hidePhone(phone: String?): String = hideHlNo(phone, 3, 4)

    /** 姓名：只显示最后一个字 */
    fun hideName(name: String?): String {
        if (name.isNullOrEmpty()) return ""
        // Masks every character except the last one: "abc" becomes "**c".
        return if (name.length == 1) name else "*".repeat(name.length - 1) + name.last()
    }
}
