/*
 * Holds a report dimension's score together with its KPI scores and passes them as a Parcelable;
 * the four strings and the KPI list are written and read in the same order.
 */
package com.cylatix.wuyiti.common.bean.report

import android.os.Parcel
import android.os.Parcelable

/**
 * 报告中维度的得分及其指标得分
 */
data class ReportDimBean(
    var dimType: String? = null,
    var dimName: String? = null,
    var dimScore: String? = null,
    var remark: String? = null,
    var kpiList: MutableList<ReportKpiBean>? = null,
) : Parcelable {

    /**
     * readArrayList needs ReportKpiBean's class loader to rebuild the Parcelable items. A list
     * written as null reads back as null, and the resulting ArrayList is cast to MutableList.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readArrayList(ReportKpiBean::class.java.classLoader) as MutableList<ReportKpiBean>?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dimType)
        parcel.writeString(dimName)
        parcel.writeString(dimScore)
        parcel.writeString(remark)
        parcel.writeList(kpiList)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReportDimBean> {
        override fun createFromParcel(parcel: Parcel): ReportDimBean = ReportDimBean(parcel)

        override fun newArray(size: Int): Array<ReportDimBean?> = arrayOfNulls(size)
    }
}
