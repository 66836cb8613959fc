/*
 * Parses date strings with a requested pattern, falls back to three fixed patterns, and reformats
 * the result for display, including relative labels for lists. Every parse goes through parseDate,
 * which returns null instead of throwing. Public methods therefore turn a failure into an empty or
 * unchanged string, null or false.
 */
package core.colin.basic.utils.time

import org.joda.time.DateTime
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间格式转换
 */
object DateTimeUtils {
    private const val YMD_HMS = "yyyy-MM-dd HH:mm:ss"
    private const val YMD = "yyyy-MM-dd"
    private val FALLBACK_PATTERNS = arrayOf(YMD_HMS, "yyyy-MM-dd HH:mm", YMD)

    private fun parse(time: String, pattern: String): Date? {
        val format = SimpleDateFormat(pattern, Locale.CHINA).apply { isLenient = false }
        // Parsing with a ParsePosition returns null instead of throwing. It succeeds as soon as
        // the pattern matches from the start, so trailing text, such as a time after a date-only
        // pattern, is ignored.
        return format.parse(time, ParsePosition(0))
    }

    /**
     * 按pattern解析，失败时再按 yyyy-MM-dd HH:mm:ss / yyyy-MM-dd HH:mm / yyyy-MM-dd 解析
     */
    private fun parseDate(time: String?, pattern: String): Date? {
        val t = time?.trim()
        if (t.isNullOrEmpty()) return null
        // The requested pattern is tried first, then the fallbacks from most to least specific;
        // the first non-null result wins.
        return parse(t, pattern) ?: FALLBACK_PATTERNS.firstNotNullOfOrNull { parse(t, it) }
    }

    private fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(date)

    /**
     * 把fromPattern格式的时间转为toPattern格式；为空时返回空串，无法解析时原样返回
     */
    @JvmStatic
    fun formatTime(time: String?, fromPattern: String, toPattern: String): String {
        if (time.isNullOrBlank()) return ""
        return parseDate(time, fromPattern)?.let { format(it, toPattern) } ?: time
    }

    /** yyyy-MM-dd HH:mm:ss 格式的时间转为toPattern格式 */
    @JvmStatic
    fun formatYMdHmsTime(time: String?, toPattern: String): String = formatTime(time, YMD_HMS, toPattern)

    /** yyyy-MM-dd 格式的日期转为toPattern格式 */
    @JvmStatic
    fun formatYMdTime(time: String?, toPattern: String): String = formatTime(time, YMD, toPattern)

    /**
     * 解析为DateTime，为空或无法解析时为null
     */
    @JvmStatic
    fun getDateTime(time: String?, pattern: String): DateTime? = parseDate(time, pattern)?.let { DateTime(it.time) }

    /**
     * 两个时间的间隔，如 1天2小时3分钟
     */
    @JvmStatic
    fun getDatePoor(endMillis: Long, startMillis: Long): String {
        // Negative spans count as zero and leftover seconds are dropped. For example, 93,784,000
        // ms is 1563 minutes: 1563 / 1440 gives 1 day, the remaining 123 minutes give 2 hours, and
        // 3 minutes are left.
        val minutes = (endMillis - startMillis).coerceAtLeast(0) / 60000
        val day = minutes / (24 * 60)
        val hour = minutes % (24 * 60) / 60
        val min = minutes % 60
        return "${day}天${hour}小时${min}分钟"
    }

    /** 是否今年（yyyy-MM-dd HH:mm:ss） */
    @JvmStatic
    fun isNowYear(time: String?): Boolean {
        val date = parseDate(time, YMD_HMS) ?: return false
        return Calendar.getInstance().apply { this.time = date }.get(Calendar.YEAR) ==
                Calendar.getInstance().get(Calendar.YEAR)
    }

    /** 距今天的天数（按日历日），昨天为1 */
    private fun dayDiff(date: Date): Int {
        val day = { c: Calendar -> c.apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis }
        val start = day(Calendar.getInstance().apply { time = date })
        // Both dates are cut to local midnight first, and rounding absorbs days that are not
        // exactly 24 hours long. A date after today gives a negative count.
        return Math.round((day(Calendar.getInstance()) - start) / (24 * 3600 * 1000.0)).toInt()
    }

    /**
     * 列表中显示的时间：今天 HH:mm，昨天 昨天 HH:mm，今年 MM-dd HH:mm，更早 yyyy-MM-dd
     */
    @JvmStatic
    fun needDisplayTime(time: String?): String {
        // Today and yesterday are tested before the year check, so any other date in this year
        // shows month, day and time.
        val date = parseDate(time, YMD_HMS) ?: return time ?: ""
        return when {
            dayDiff(date) == 0 -> format(date, "HH:mm")
            dayDiff(date) == 1 -> "昨天 " + format(date, "HH:mm")
            isNowYear(time) -> format(date, "MM-dd HH:mm")
            else -> format(date, YMD)
        }
    }

    /**
     * 相对时间：刚刚、x分钟前、x小时前、昨天，更早显示 yyyy-MM-dd
     */
    @JvmStatic
    fun needDisplayTimeV2(time: String?): String {
        val date = parseDate(time, YMD_HMS) ?: return time ?: ""
        // A future time gives negative minutes and therefore shows as "刚刚".
        val minutes = (System.currentTimeMillis() - date.time) / 60000
        return when {
            minutes < 1 -> "刚刚"
            // The minute branch runs before the day checks. Thirty minutes ago shows minutes even
            // if that was before midnight, and 90 minutes ago today shows 1小时前.
            minutes < 60 -> "${minutes}分钟前"
            dayDiff(date) == 0 -> "${minutes / 60}小时前"
            dayDiff(date) == 1 -> "昨天"
            else -> format(date, YMD)
        }
    }
}
