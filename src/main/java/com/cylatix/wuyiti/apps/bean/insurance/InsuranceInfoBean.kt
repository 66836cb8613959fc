/*
 * Holds four nullable string values and makes them Parcelable by hand, so instances can be written
 * to and rebuilt from a Parcel.
 */
package com.cylatix.wuyiti.apps.bean.insurance

import android.os.Parcel
import android.os.Parcelable

data class InsuranceInfoBean(
    var industryType: String? = null,
    var minPerUnitPremium: String? = null,
    var maxFinancialShare: String? = null,
    var minSelfUnitPremium: String? = null
) : Parcelable {
    /**
     * Zero means the parceled content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel; adding or reordering a field
     * requires changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(industryType)
        parcel.writeString(minPerUnitPremium)
        parcel.writeString(maxFinancialShare)
        parcel.writeString(minSelfUnitPremium)
    }

    /**
     * Naming the companion CREATOR compiles to the static CREATOR field a Parcelable class needs.
     */
    companion object CREATOR : Parcelable.Creator<InsuranceInfoBean> {
        override fun createFromParcel(parcel: Parcel): InsuranceInfoBean {
            // Positional reads follow constructor order, which matches write order, so each string
            // returns to its field.
            return InsuranceInfoBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InsuranceInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
