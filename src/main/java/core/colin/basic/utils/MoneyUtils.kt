package core.colin.basic.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 金额转换
 */
object MoneyUtils {
    private const val DIGITS = "零壹贰叁肆伍陆柒捌玖"
    private val UNITS = arrayOf("", "拾", "佰", "仟")
    private val GROUPS = arrayOf("", "万", "亿", "兆")

    /**
     * 金额（元）转中文大写，如 1005.5 -> 壹仟零伍元伍角整；非数字或超出范围时为null
     */
    @JvmStatic
    fun toChinese(amount: String?): String? {
        val num = amount?.trim()?.toBigDecimalOrNull() ?: return null
        val value = num.abs().setScale(2, RoundingMode.HALF_UP)
        val yuan = value.toBigInteger().toString()
        if (yuan.length > GROUPS.size * 4) return null
        val cents = value.subtract(BigDecimal(yuan)).movePointRight(2).toInt()
        val sb = StringBuilder()
        var zero = false
        for (i in yuan.indices) {
            val pos = yuan.length - 1 - i
            val d = yuan[i] - '0'
            if (d == 0) {
                zero = true
            } else {
                if (zero && sb.isNotEmpty()) sb.append('零')
                zero = false
                sb.append(DIGITS[d]).append(UNITS[pos % 4])
            }
            // 一节（四位）的末位，节内有非零数字时加节单位
            if (pos % 4 == 0 && pos > 0 && yuan.substring(maxOf(0, i - 3), i + 1).any { it != '0' }) {
                sb.append(GROUPS[pos / 4])
            }
        }
        if (sb.isNotEmpty()) sb.append('元')
        val jiao = cents / 10
        val fen = cents % 10
        if (cents == 0) {
            if (sb.isEmpty()) sb.append("零元")
            sb.append('整')
        } else {
            if (jiao > 0) sb.append(DIGITS[jiao]).append('角') else if (sb.isNotEmpty()) sb.append('零')
            if (fen > 0) sb.append(DIGITS[fen]).append('分') else sb.append('整')
        }
        if (num.signum() < 0 && (yuan != "0" || cents > 0)) sb.insert(0, '负')
        return sb.toString()
    }
}
