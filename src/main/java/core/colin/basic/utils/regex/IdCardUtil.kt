/*
 * Validates an 18-character identity number once, in the constructor, and keeps the result code.
 * The validity flag, error message, birthday and sex are all derived from that code when read. The
 * static helper runs the same check without creating an instance.
 */
package core.colin.basic.utils.regex

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 18位居民身份证号码校验：格式、地区、出生日期和第18位校验码
 *
 * [isCorrect] 结果：0 正确，1 为空，2 长度或格式不对，3 地区码不对，4 出生日期不对，5 校验码不对
 */
class IdCardUtil(idCard: String?) {

    val idCardNum: String = idCard?.trim()?.uppercase() ?: ""

    /**
     * Computed from the trimmed, upper-cased number, so a lowercase x check character is accepted.
     */
    private val code: Int = check(idCardNum)

    val isValidate: Boolean get() = code == 0

    /**
     * ERR_MSG is indexed by the result code, so its order must follow codes 0 to 5.
     */
    val errMsg: String get() = ERR_MSG[code]

    /** 出生日期 yyyyMMdd，号码无效时为空串 */
    val birthday: String get() = if (isValidate) idCardNum.substring(6, 14) else ""

    /** 性别 男/女，号码无效时为空串 */
    val sex: String get() = if (!isValidate) "" else if (isFemale()) "女" else "男"

    fun isCorrect(): Int = code

    /** 第17位为偶数是女性 */
    fun isFemale(): Boolean = isValidate && (idCardNum[16] - '0') % 2 == 0

    companion object {
        private val ERR_MSG = arrayOf(
            "", "请输入身份证号码", "身份证号码应为18位数字（最后一位可为X）", "身份证号码地区编码错误",
            "身份证号码出生日期错误", "身份证号码校验位错误"
        )
        private val PROVINCES = setOf(
            11, 12, 13, 14, 15, 21, 22, 23, 31, 32, 33, 34, 35, 36, 37, 41, 42, 43, 44, 45, 46,
            50, 51, 52, 53, 54, 61, 62, 63, 64, 65, 71, 81, 82, 91
        )
        private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        private const val CHECK_CODES = "10X98765432"

        private fun check(id: String): Int {
            if (id.isEmpty()) return 1
            // X is allowed only in the last place; any other bad character fails here with 2,
            // before the region check runs.
            if (!id.matches(Regex("\\d{17}[\\dX]"))) return 2
            if (id.substring(0, 2).toInt() !in PROVINCES) return 3
            // Non-lenient parsing rejects impossible dates such as month 13 instead of rolling
            // them over into the next year.
            val format = SimpleDateFormat("yyyyMMdd", Locale.CHINA).apply { isLenient = false }
            val birth = try {
                format.parse(id.substring(6, 14))
            } catch (e: Exception) {
                null
            }
            if (birth == null || birth.after(Date()) || id.substring(6, 10).toInt() < 1900) return 4
            var sum = 0
            for (i in 0 until 17) sum += (id[i] - '0') * WEIGHTS[i]
            // The weighted sum of the first 17 digits, modulo 11, indexes CHECK_CODES: a remainder
            // of 2 requires X as the last character.
            return if (CHECK_CODES[sum % 11] == id[17]) 0 else 5
        }

        @JvmStatic
        fun isIDcardCorrect(idCard: String?): Boolean = check(idCard?.trim()?.uppercase() ?: "") == 0
    }
}
