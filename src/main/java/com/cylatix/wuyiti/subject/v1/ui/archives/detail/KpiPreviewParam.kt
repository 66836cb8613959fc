/*
 * Carries the identifiers and chosen dimension for a KPI preview between Android components as a
 * Parcelable. Each field is written in a fixed order and read back in that same order to rebuild
 * the object.
 */
package com.cylatix.wuyiti.subject.v1.ui.archives.detail

import android.os.Parcel
import android.os.Parcelable

data class KpiPreviewParam(
    var subjectId: String? = null,
    var flowNum: String? = null,
    var reportId: String? = null,
    var needChangeContent: Boolean? = null,
    var auditFlowNum: String? = null,
    var currDimension: String? = null,
    var currDimensionName: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(subjectId)
        dest.writeString(flowNum)
        dest.writeString(reportId)
        // A nullable Boolean is written as a presence flag first: 0 means null, and 1 means a
        // second int follows, with 1 for true and 0 for false.
        if (needChangeContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (needChangeContent!!) 1 else 0)
        }
        dest.writeString(auditFlowNum)
        dest.writeString(currDimension)
        dest.writeString(currDimensionName)
    }

    companion object CREATOR : Parcelable.Creator<KpiPreviewParam> {
        override fun createFromParcel(parcel: Parcel): KpiPreviewParam {
            return KpiPreviewParam(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<KpiPreviewParam?> {
            return arrayOfNulls(size)
        }
    }
}
