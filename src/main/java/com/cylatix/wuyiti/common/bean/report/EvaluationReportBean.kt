/*
 * Carries one evaluation report's fields as mutable nullable strings and lets Android pass it
 * between components as a Parcelable. writeToParcel writes all fifteen fields in constructor
 * order. CREATOR rebuilds an instance by reading them back by position in that same order, so the
 * two lists must stay aligned. realReportId chooses which identifier callers use for the report.
 */
package com.cylatix.wuyiti.common.bean.report

import android.os.Parcel
import android.os.Parcelable

import com.blankj.utilcode.util.StringUtils

class EvaluationReportBean(
    var id: String? = null,
    var subjectId: String? = null,
    var subjectSeq: String? = null,
    var reportId:String?=null,
    var evaluationId: String?=null,
    var evaluationName: String?=null,
    var scoreFormula: String?=null,
    var baseScore: String?=null,
    var manualScore: String?=null,
    var manualUserId: String?=null,
    var creditScore: String?=null,
    var creditLevel: String?=null,
    var createdTime:String?=null,
    var rate:String?=null,
    var reportVer:String?=null,
) :Parcelable{

    // Falls back to id when reportId is blank
    val realReportId: String? get() {
        // StringUtils.isTrimEmpty treats null, empty and whitespace-only strings as empty, so
        // reportId "  " with id "7" yields "7".
        if(!StringUtils.isTrimEmpty(reportId))return reportId
        return id
    }
    /**
     * Zero, because the bean holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding a field means adding a write here and a read at the same position in
     * createFromParcel. A mismatch shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(subjectId)
        parcel.writeString(subjectSeq)
        parcel.writeString(reportId)
        parcel.writeString(evaluationId)
        parcel.writeString(evaluationName)
        parcel.writeString(scoreFormula)
        parcel.writeString(baseScore)
        parcel.writeString(manualScore)
        parcel.writeString(manualUserId)
        parcel.writeString(creditScore)
        parcel.writeString(creditLevel)
        parcel.writeString(createdTime)
        parcel.writeString(rate)
        parcel.writeString(reportVer)
    }

    /**
     * The companion is named CREATOR so that Java sees the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<EvaluationReportBean> {
        override fun createFromParcel(parcel: Parcel): EvaluationReportBean {
            return EvaluationReportBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EvaluationReportBean?> {
            return arrayOfNulls(size)
        }
    }
}
