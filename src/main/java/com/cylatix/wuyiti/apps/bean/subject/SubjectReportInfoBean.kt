/*
 * Holds one subject's report details (scores, credit level, identity, owner relation, address) and
 * passes them between Android components as a Parcelable. writeToParcel writes all seventeen
 * values in constructor order, and CREATOR.createFromParcel reads them back in that same order.
 * When fields are added or reordered, both lists must change together. isFemale is derived from
 * sex and is not stored.
 */
package com.cylatix.wuyiti.apps.bean.subject

import android.os.Parcel
import android.os.Parcelable

data class SubjectReportInfoBean(
    val baseScore: String?,
    var creditLevel: String?,
    val creditScore: String?,
    val idCard: String?,
    val isOwner: Boolean = false,
    val mobile: String?,
    val name: String?,
    val ownerName: String?,
    val ownerRelType: String?,
    val regionAddr: String?,
    val reportId: String?,
    val evaluationId: String?,
    val scoreFormula: String?,
    val sex: String?,
    val subjectId: String?,
    val subjectNo: String?,
    val subjectType: String?

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(baseScore)
        parcel.writeString(creditLevel)
        parcel.writeString(creditScore)
        parcel.writeString(idCard)
        // The boolean is stored as an int, 1 or 0. createFromParcel reads it back with readInt()
        // != 0, so any nonzero value becomes true.
        parcel.writeInt(if (isOwner) 1 else 0)
        parcel.writeString(mobile)
        parcel.writeString(name)
        parcel.writeString(ownerName)
        parcel.writeString(ownerRelType)
        parcel.writeString(regionAddr)
        parcel.writeString(reportId)
        parcel.writeString(evaluationId)
        parcel.writeString(scoreFormula)
        parcel.writeString(sex)
        parcel.writeString(subjectId)
        parcel.writeString(subjectNo)
        parcel.writeString(subjectType)
    }

    override fun describeContents(): Int {
        return 0
    }

    val isFemale: Boolean get() {
        // This is true only for exactly "F", because the comparison is case-sensitive. Null, "f"
        // and "M" all give false.
        return sex != null && sex.equals("F")
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubjectReportInfoBean> {
            override fun createFromParcel(parcel: Parcel): SubjectReportInfoBean {
                // The arguments are positional. The fifth read is the int for isOwner, and any
                // mismatch with writeToParcel shifts values into the wrong fields.
                return SubjectReportInfoBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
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

            override fun newArray(size: Int): Array<SubjectReportInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
