package com.cylatix.wuyiti.common.bean.report

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 报告中指标的得分
 */
@Parcelize
data class ReportKpiBean(
    var kpiName: String? = null,
    var kpiScore: String? = null,
) : Parcelable
