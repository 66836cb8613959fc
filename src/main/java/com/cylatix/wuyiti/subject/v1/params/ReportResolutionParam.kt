/*
 * Carries eight nullable strings that identify a report resolution and describe one of its
 * dimensions across Android Parcel boundaries. writeToParcel writes the fields in declaration
 * order, and CREATOR.createFromParcel reads them back by position in that same order.
 */
package com.cylatix.wuyiti.subject.v1.params

import android.os.Parcel
import android.os.Parcelable

data class ReportResolutionParam(
    var subjectId: String? = null,
    var reportId: String? = null,
    var evaluationId: String? = null,
    var subjectType: String? = null,
    var creditLevel: String? = null, //信用等级
    var dimensionType: String? = null,
    var dimensionValue: String? = null,
    var dimensionNote: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ReportResolutionParam?> {
        override fun createFromParcel(parcel: Parcel): ReportResolutionParam? {
            // The eight readString results fill the constructor parameters by position, so adding
            // or reordering a field needs the same change here and in writeToParcel.
            return ReportResolutionParam(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReportResolutionParam?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so unset fields round-trip as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.subjectId)
        dest.writeString(this.reportId)
        dest.writeString(this.evaluationId)
        dest.writeString(this.subjectType)
        dest.writeString(this.creditLevel)
        dest.writeString(this.dimensionType)
        dest.writeString(this.dimensionValue)
        dest.writeString(this.dimensionNote)
    }
}
