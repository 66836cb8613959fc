/*
 * Holds a guarantee application's name, department, rate and amount as nullable strings and moves
 * them through a Parcel; writeToParcel and CREATOR share one field order, so both must change
 * together.
 */
package com.cylatix.wuyiti.apps.bean.loans

import android.os.Parcel
import android.os.Parcelable

/**
 * 保函申请
 */
data class GuaranteeApplyBean(
    var guaranteeName: String? = null,
    var guaranteeDeptName: String? = null,
    var guaranteeRate: String? = null,
    var guaranteeAmount: String? = null
) : Parcelable {
    /**
     * Zero because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.guaranteeName)
        dest.writeString(this.guaranteeDeptName)
        dest.writeString(this.guaranteeRate)
        dest.writeString(this.guaranteeAmount)
    }

    companion object CREATOR : Parcelable.Creator<GuaranteeApplyBean> {
        override fun createFromParcel(parcel: Parcel): GuaranteeApplyBean {
            // Arguments follow the order written in writeToParcel: name, department, rate, then
            // amount.
            return GuaranteeApplyBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<GuaranteeApplyBean?> {
            return arrayOfNulls(size)
        }
    }
}
