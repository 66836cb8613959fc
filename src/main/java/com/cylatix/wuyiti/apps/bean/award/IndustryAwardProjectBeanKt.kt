/*
 * Computes a declared award amount from a project, a household attribute, a credit level and a
 * scale. It returns a whole-number string, or null when an input is missing or invalid.
 */
@file:JvmName("IndustryAwardProjectBeanKt")

package com.cylatix.wuyiti.apps.bean.award

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 *      产业奖补项目的申报金额计算
 */
fun calcDeclaredAmount(
    project: IndustryAwardProjectBean?,
    householdAttr: String?,
    creditLevel: String?,
    scale: String?
): String? {
    // scale must be non-blank, while householdAttr and creditLevel need only be non-empty.
    if (project == null
        || householdAttr.isNullOrEmpty()
        || creditLevel.isNullOrEmpty()
        || scale.isNullOrBlank()
    ) {
        return null
    }
    // "exit" and "poverty" amounts are looked up by creditLevel, and "monitor" uses one amount for
    // every credit level.
    val amount = when (householdAttr) {
        "exit" -> {
            project.exitAmountMap[creditLevel]
        }

        "poverty" -> {
            project.povertyAmountMap[creditLevel]
        }

        "monitor" -> {
            project.monitorAmount
        }

        else -> {
            null
        }
    }
    amount ?: return null
    // A non-numeric scale returns null instead of throwing.
    val scaleNum = scale.toBigDecimalOrNull() ?: return null
    // Example: a scale of 2.5 times an amount of 100 gives 250.00.
    val lastValue = scaleNum.multiply(BigDecimal(amount.toString())).setScale(2, RoundingMode.HALF_UP).toDouble()
    // The "##0" pattern drops the decimals using DecimalFormat's default half-even rounding, so
    // 12.50 becomes "12" and 13.50 becomes "14".
    return DecimalFormat("##0").format(lastValue)
}
