/*
 * Holds one evaluated subject of a report as a parcelable record: its score inputs, its resulting
 * credit score and level, and details identifying its owner.
 */
package com.cylatix.wuyiti.common.bean.report

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from the constructor properties alone. Each one is a nullable
 * String defaulting to null, so the empty constructor works and scores stay as text.
 */
@Parcelize
data class ReportInfoSubjectBean(
    var id: String? = null,
    var subjectId: String? = null,
    var reportId: String? = null,
    var evaluationId: String? = null,
    var evaluationName: String? = null,
    var scoreFormula: String? = null,
    var baseScore: String? = null,
    var manualScore: String? = null,
    var manualUserId: String? = null,
    var creditScore: String? = null,  // 数字
    var creditLevel: String? = null, // 等级
    var socialCreditCode: String? = null,
    var ownerName: String? = null,
    var mobile: String? = null,
    var legalPersonName: String? = null,
    var subjectType: String? = null,
    var regionAddr: String? = null,
) : Parcelable
