/*
 * Pins MoneyUtils, MathUtils and DateTimeUtils to fixed inputs and outputs.
 */
package core.colin.basic.utils

import core.colin.basic.utils.time.DateTimeUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Amount rules the loan and insurance forms show (plain JVM: no Android in these classes). */
class MoneyRulesTest {

    @Test
    fun amountsInChineseCapitals() {
        // Zero runs collapse to one 零: the two zeros of 1005.5 give a single 零. 整 ends amounts
        // without fen, and a missing jiao before fen is written 零, as in 100300.05.
        assertEquals("壹仟零伍元伍角整", MoneyUtils.toChinese("1005.5"))
        assertEquals("壹亿零壹万元整", MoneyUtils.toChinese("100010000"))
        assertEquals("壹仟万零壹元整", MoneyUtils.toChinese("10000001"))
        assertEquals("壹拾万零叁佰元零伍分", MoneyUtils.toChinese("100300.05"))
        assertEquals("零元整", MoneyUtils.toChinese("0"))
        assertNull(MoneyUtils.toChinese("12a"))
    }

    @Test
    fun loanCapMessageAndAmountFormat() {
        // The result is the scaled number and its unit: 10000000 at 2 decimals gives 1000.00 and
        // 万元.
        val cap = MathUtils.dynamicMoneyUnit("300000000", 2)
        assertEquals("贷款金额不可超过3亿元", "贷款金额不可超过${MathUtils.stripTrailingZeros(cap[0])}${cap[1]}")
        assertArrayEquals(arrayOf("1000.00", "万元"), MathUtils.dynamicMoneyUnit("10000000", 2))
        // Groups digits in threes and rounds to two decimals, so .885 becomes .89.
        assertEquals("1,234,567.89", MathUtils.formatNumPlaceholder("1234567.885", true))
        assertEquals("--", MathUtils.formatNumPlaceholder(null, true))
        assertEquals("--元", MathUtils.formatNumPlaceholder(MathUtils.dynamicMoneyUnit(null, 6)[0], true, "--", 6) + "元")
        // Scales by 10,000: 5 gives 50000.
        assertEquals("50000", MathUtils.thousandToYuan("5"))
    }

    @Test
    fun serverTimesShownInOtherPatterns() {
        // A bare date parses too, and non-date text comes back unchanged.
        assertEquals("2024.05.06", DateTimeUtils.formatYMdHmsTime("2024-05-06 08:09:10", "yyyy.MM.dd"))
        assertEquals("2024.05.06", DateTimeUtils.formatYMdHmsTime("2024-05-06", "yyyy.MM.dd"))
        assertEquals("1990-03-07", DateTimeUtils.formatTime("19900307", "yyyyMMdd", "yyyy-MM-dd"))
        assertEquals("不详", DateTimeUtils.formatYMdHmsTime("不详", "yyyy.MM.dd"))
    }
}
