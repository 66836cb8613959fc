/*
 * Holds one industry award plan declaration record as nullable strings so Android can pass it
 * between components as a Parcelable. writeToParcel writes the eleven fields in constructor order,
 * and Creator reads them back by position in that same order. When a field is added or moved, both
 * lists must be changed together.
 */
package com.cylatix.wuyiti.apps.bean.award

import android.os.Parcel
import android.os.Parcelable

/**
 * 产业奖补申报的记录
 */
data class IndustryAwardPlanRecordBean(
    var id: String? = null, // 记录ID
    var planCountyId: String? = null,
    var planId: String? = null,
    var planPersonId: String? = null,
    var auditStatus: String? = null,
    var auditRemark: String? = null, // 审核意见
    var name: String? = null,
    var submitTime: String? = null,
    var householdAttr: String? = null,
    var creditLevel: String? = null,
    var industryNames: String? = null,
) : Parcelable {
    /**
     * Each readString() fills the next constructor parameter, so the read order must match the
     * write order in writeToParcel.
     */
    class Creator : Parcelable.Creator<IndustryAwardPlanRecordBean> {
        override fun createFromParcel(parcel: Parcel): IndustryAwardPlanRecordBean {
            return IndustryAwardPlanRecordBean(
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

        override fun newArray(size: Int): Array<IndustryAwardPlanRecordBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<IndustryAwardPlanRecordBean> = Creator()
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no special contents such as file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nulls are written as well, so readString() can restore them and the field count stays at
        // eleven.
        dest.writeString(id)
        dest.writeString(planCountyId)
        dest.writeString(planId)
        dest.writeString(planPersonId)
        dest.writeString(auditStatus)
        dest.writeString(auditRemark)
        dest.writeString(name)
        dest.writeString(submitTime)
        dest.writeString(householdAttr)
        dest.writeString(creditLevel)
        dest.writeString(industryNames)
    }
}
