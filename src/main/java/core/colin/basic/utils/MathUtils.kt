package core.colin.basic.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 数字格式化与占位
 */
object MathUtils {
    private const val PLACEHOLDER = "--"
    private val TEN_THOUSAND = BigDecimal(10000)

    private fun toDecimal(value: Any?): BigDecimal? = when (value) {
        null -> null
        is BigDecimal -> value
        is Double -> if (value.isFinite()) BigDecimal(value.toString()) else null
        is Float -> if (value.isFinite()) BigDecimal(value.toString()) else null
        else -> value.toString().trim().replace(",", "").toBigDecimalOrNull()
    }

    private fun plain(value: BigDecimal): String =
        if (value.signum() == 0) "0" else value.stripTrailingZeros().toPlainString()

    /**
     * 空值时显示占位符
     */
    @JvmStatic
    @JvmOverloads
    fun formatCharPlaceholder(value: Any?, placeholder: String = PLACEHOLDER): String {
        val s = value?.toString()
        return if (s.isNullOrBlank()) placeholder else s
    }

    /**
     * 格式化数字，空值或非数字时显示占位符
     * @param isThousands 是否千分位分隔
     * @param scale 最多保留的小数位
     */
    @JvmStatic
    @JvmOverloads
    fun formatNumPlaceholder(
        value: Any?,
        isThousands: Boolean = true,
        emptyPlaceholder: String? = PLACEHOLDER,
        scale: Int = 2
    ): String {
        val num = toDecimal(value) ?: return emptyPlaceholder ?: ""
        return format(num, isThousands, scale)
    }

    @JvmStatic
    fun formatNumPlaceholder(value: Any?, isThousands: Boolean, scale: Int): String =
        formatNumPlaceholder(value, isThousands, PLACEHOLDER, scale)

    /**
     * 格式化数字，最多两位小数，非数字时为空串
     */
    @JvmStatic
    @JvmOverloads
    fun formatNum(value: Any?, isThousands: Boolean = true): String =
        toDecimal(value)?.let { format(it, isThousands, 2) } ?: ""

    private fun format(num: BigDecimal, isThousands: Boolean, scale: Int): String {
        val pattern = (if (isThousands) "#,##0" else "0") + if (scale > 0) "." + "#".repeat(scale) else ""
        return DecimalFormat(pattern).apply { roundingMode = RoundingMode.HALF_UP }.format(num)
    }

    /**
     * 去掉末尾的0，非数字时为空串
     */
    @JvmStatic
    fun stripTrailingZeros(value: Any?): String = toDecimal(value)?.let { plain(it) } ?: ""

    /**
     * 去掉末尾的0，非数字时为0
     */
    @JvmStatic
    fun stripTrailingZerosDefault(value: Any?): String = toDecimal(value)?.let { plain(it) } ?: "0"

    /**
     * 按金额（元）大小换算单位：[数值, 单位]，如 25000000 -> [2500.00, 万元]
     */
    @JvmStatic
    fun dynamicMoneyUnit(value: Any?, scale: Int): Array<String> {
        val num = toDecimal(value) ?: return arrayOf("", "元")
        val abs = num.abs()
        return when {
            abs >= BigDecimal(100000000) -> arrayOf(num.divide(BigDecimal(100000000), scale, RoundingMode.HALF_UP).toPlainString(), "亿元")
            abs >= TEN_THOUSAND -> arrayOf(num.divide(TEN_THOUSAND, scale, RoundingMode.HALF_UP).toPlainString(), "万元")
            else -> arrayOf(num.setScale(scale, RoundingMode.HALF_UP).toPlainString(), "元")
        }
    }

    /**
     * 万元转元，非数字时为null
     */
    @JvmStatic
    fun thousandToYuan(value: CharSequence?): String? = toDecimal(value)?.let { plain(it.multiply(TEN_THOUSAND)) }

    /**
     * 元转万元，非数字时为空串
     */
    @JvmStatic
    fun yuanToThousand(value: Any?): String =
        toDecimal(value)?.let { plain(it.divide(TEN_THOUSAND, 6, RoundingMode.HALF_UP)) } ?: ""

    @JvmStatic
    fun div(v1: Double, v2: Double, scale: Int): Double =
        BigDecimal(v1.toString()).divide(BigDecimal(v2.toString()), scale, RoundingMode.HALF_UP).toDouble()

    @JvmStatic
    fun formatBooleanChineseChar(value: Any?): String = when (value?.toString()?.trim()?.lowercase()) {
        "true", "1", "是" -> "是"
        "false", "0", "否" -> "否"
        else -> PLACEHOLDER
    }

    /**
     * 比率转百分数值，如 0.856 -> 85.6
     */
    @JvmStatic
    fun toPercentValue(rate: Any?): String =
        toDecimal(rate)?.let { plain(it.multiply(BigDecimal(100)).setScale(2, RoundingMode.HALF_UP)) } ?: PLACEHOLDER

    /**
     * 比率转百分数，如 0.856 -> 85.6%
     */
    @JvmStatic
    fun formatPercent(rate: Any?): String = toDecimal(rate)?.let { toPercentValue(it) + "%" } ?: PLACEHOLDER

    /**
     * 占比，如 50/200 -> 25%
     */
    @JvmStatic
    fun formatPercent(part: Float, total: Float): String =
        if (total == 0f) PLACEHOLDER else formatPercent(BigDecimal(part.toString()).divide(BigDecimal(total.toString()), 4, RoundingMode.HALF_UP))
}
