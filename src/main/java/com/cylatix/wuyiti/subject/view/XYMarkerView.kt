/*
 * Chart marker that, when a point is highlighted, shows the date and score of the trend entry
 * attached to it, drawn centred above that point.
 */
package com.cylatix.wuyiti.subject.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.cylatix.wuyiti.common.bean.report.ReportTrendBean
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.subject.R
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.time.DateTimeUtils

@SuppressLint("ViewConstructor")
class XYMarkerView(
    context: Context
) : MarkerView(context, R.layout.custom_marker_view) {

    private val tvDate: TextView = findViewById(R.id.tv_date)
    private val tvContent: TextView = findViewById(R.id.tvContent)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Only entries carrying a trend bean get text; any other payload, null included, clears
        // both labels so text from the previous highlight is not left behind.
        if (e.data is ReportTrendBean.TrendBean) {
            val entity = e.data as ReportTrendBean.TrendBean
            tvDate.text = DateTimeUtils.formatTime(entity.date, "MM-dd", "M月d日")
            tvContent.text = "${MathUtils.stripTrailingZerosDefault("${entity.value}")}分 ${DataFormatUtils.formatCreditLevel(entity.name)}"
        } else {
            tvDate.text = ""
            tvContent.text = ""
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Shifts left by half the width and up by the full height, so a 200x80 marker is offset by
        // (-100, -80).
        return MPPointF((-(width shr 1)).toFloat(), -height.toFloat())
    }

}
