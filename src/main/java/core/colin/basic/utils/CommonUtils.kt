/*
 * Null-tolerant helpers for parsing numbers, splitting lists and formatting sizes and file
 * extensions. Each one returns 0, an empty string or false when the input is null or can't be
 * parsed, and never throws.
 */
package core.colin.basic.utils

import java.math.BigDecimal

/**
 * 常用的判断与转换
 */
object CommonUtils {

    fun isWhitespace(s: CharSequence?): Boolean = s.isNullOrBlank()

    fun null2TrimLength0(s: String?): String = s?.trim() ?: ""

    /**
     * The input is trimmed before parsing. "12" passes, but "1.0" and values outside the Int range
     * fail.
     */
    fun isInteger(s: Any?): Boolean = s?.toString()?.trim()?.toIntOrNull() != null

    /**
     * Scientific notation such as "1e3" passes, while "NaN" and "Infinity" fail the finiteness
     * check.
     */
    fun isDouble(s: Any?): Boolean = s?.toString()?.trim()?.toDoubleOrNull()?.isFinite() == true

    fun isFloat(s: Any?): Boolean = s?.toString()?.trim()?.toFloatOrNull()?.isFinite() == true

    @JvmStatic
    fun isDoubleOrFloat(s: Any?): Boolean = isDouble(s) || isFloat(s)

    /**
     * Returns 0.0 whenever isDouble rejects the input, so the conversion itself cannot throw.
     */
    fun toDouble(s: Any?): Double = if (isDouble(s)) s.toString().trim().toDouble() else 0.0

    fun toFloat(s: Any?): Float = if (isFloat(s)) s.toString().trim().toFloat() else 0f

    /**
     * 转为整数，小数部分舍去，无法转换时为0
     */
    fun toInteger(s: Any?): Int = s?.toString()?.trim()?.toBigDecimalOrNull()?.toInt() ?: 0

    fun toIntZero(i: Int?): Int = i ?: 0

    /**
     * 按每组size个拆分列表，最后一组可能不足size个
     */
    fun <T> splitList(list: List<T>?, size: Int): MutableList<MutableList<T>> =
        list.orEmpty().chunked(size.coerceAtLeast(1)).mapTo(ArrayList()) { it.toMutableList() }

    /**
     * 文件大小的合适单位，如 10485760 -> 10MB
     */
    fun byte2FitMemorySize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB")
        // Negative sizes count as 0.
        var value = BigDecimal(size.coerceAtLeast(0))
        var i = 0
        // Divides by 1024 until the value is below 1024, stopping at GB. For example, 1536 becomes
        // 1.5 KB.
        while (value >= BigDecimal(1024) && i < units.size - 1) {
            value = value.divide(BigDecimal(1024))
            i++
        }
        // Rounds to two decimals, then drops trailing zeros. toPlainString keeps "10" from turning
        // into exponent form.
        return value.setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + units[i]
    }

    /**
     * 文件路径的后缀（不带点），没有后缀时为空串
     */
    fun getExtensionByFilePath(path: String?): String {
        // Drops a query string, then keeps the last path segment, so "a.b/c.tar.gz?x=1" yields
        // name "c.tar.gz".
        val name = path?.substringBefore('?')?.substringAfterLast('/') ?: return ""
        // Only the part after the last dot is returned, so "c.tar.gz" gives "gz", and a name with
        // no dot gives "".
        return if (name.contains('.')) name.substringAfterLast('.') else ""
    }
}
