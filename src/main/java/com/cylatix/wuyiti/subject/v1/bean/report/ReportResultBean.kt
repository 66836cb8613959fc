/*
 * Holds one credit report result, meaning its total level and score plus per-dimension name/value
 * scores, and flattens it into a Parcel and back. Seven strings go out in declaration order. Then
 * comes a 0/1 presence flag and, if the list is present, a count followed by each NameValue
 * written with writeParcelable. The Parcel constructor mirrors that order.
 */
package com.cylatix.wuyiti.subject.v1.bean.report

import android.os.Parcel
import android.os.Parcelable
import com.cylatix.wuyiti.common.bean.entity.NameValue

class ReportResultBean(var subjectId: String? = null,
                       var reportId: String? = null,
                       var evaluationId: String? = null,
                       var subjectType: String? = null,
                       var creditLevel: String? = null,//总分等级
                       var creditScore: String? = null,//总分
                       var createdTime: String? = null,
                       var dimensionScore: List<NameValue>? = null) : Parcelable {


    @Suppress("UNCHECKED_CAST")
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            // 存在标记为 0 时列表为 null，否则先读数量再逐项读取
            if (source.readInt() == 0) null else List(source.readInt()) {
                // Each element is read with this class's classloader; the unchecked cast types the
                // resulting List<NameValue?> as List<NameValue>.
                source.readParcelable<NameValue>(ReportResultBean::class.java.classLoader)
            } as List<NameValue>
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(subjectId)
        writeString(reportId)
        writeString(evaluationId)
        writeString(subjectType)
        writeString(creditLevel)
        writeString(creditScore)
        writeString(createdTime)
        // An empty list still writes 1 and then 0, so it reads back as an empty list rather than
        // null.
        dimensionScore?.let {
            writeInt(1)
            writeInt(it.size)
            dimensionScore?.forEach {
                writeParcelable(it, flags)
            }
        }?:writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportResultBean> = object : Parcelable.Creator<ReportResultBean> {
            override fun createFromParcel(source: Parcel): ReportResultBean = ReportResultBean(source)
            override fun newArray(size: Int): Array<ReportResultBean?> = arrayOfNulls(size)
        }
    }
}
