/*
 * Holds trend data for an evaluation report: the latest report, dated trend points and past
 * reports, plus a helper that finds the highest trend point value.
 */
package com.cylatix.wuyiti.common.bean.report

import com.blankj.utilcode.util.CollectionUtils
import java.util.Comparator

class ReportTrendBean {
    var latest: EvaluationReportBean? = null
    var trendList: MutableList<TrendBean>? = null
    var historyReportList: List<EvaluationReportBean>? = null


    inner class TrendBean {
        var date: String? = null
        var value = 0f
        var name: String? = null
        var rate: String? = null
    }


    companion object {
        /**
         * Null or empty lists give 0; otherwise it returns the largest value, so values 2.5, 7 and
         * 4 give 7.
         */
        fun getMaxScore(trendList: List<TrendBean>?): Float {
            if (CollectionUtils.isEmpty(trendList)) {
                return 0f
            }
            return trendList!!.stream().max(Comparator.comparing { it.value })
                .map { it.value }.orElse(0f)
        }
    }
}
