/*
 * Formats chart axis values as whole-number labels, rounding any fraction away from zero.
 */
package com.cylatix.wuyiti.subject.adapter.report

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

import java.math.BigDecimal
import java.math.RoundingMode

class ScoreAxisValueFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase): String {
        // Going through the float's text avoids binary noise, so 72.3 gives "73" and -1.2 gives
        // "-2"; toPlainString keeps 100 from printing as "1E+2".
        return BigDecimal(value.toString()).setScale(0, RoundingMode.UP).stripTrailingZeros()
            .toPlainString()
    }
}
