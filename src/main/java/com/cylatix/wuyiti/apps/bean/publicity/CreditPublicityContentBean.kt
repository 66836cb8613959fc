/*
 * Holds one credit publicity row as twelve nullable strings and flattens it for an Android Parcel.
 * The strings have no tags or length marker, so the reader assigns each value by its position.
 * CreditPublicityBean embeds rows by calling writeToParcel and CREATOR directly, so any added,
 * removed or reordered property must change both sequences together.
 */
package com.cylatix.wuyiti.apps.bean.publicity

import android.os.Parcel
import android.os.Parcelable

data class CreditPublicityContentBean(
        var id: String? = null,
        var publicityId: String? = null,
        var subjectId: String? = null,
        var subjectType: String? = null,
        val reportId: String? = null,
        var tunCode: String? = null,
        var townName: String? = null,
        var villageName: String? = null,
        var tunName: String? = null,
        var name: String? = null,
        var creditScore: String? = null,
        var creditLevel: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel.writeString accepts null itself, so unlike the parent bean no presence flags are
        // needed here.
        parcel.writeString(id)
        parcel.writeString(publicityId)
        parcel.writeString(subjectId)
        parcel.writeString(subjectType)
        parcel.writeString(reportId)
        parcel.writeString(tunCode)
        parcel.writeString(townName)
        parcel.writeString(villageName)
        parcel.writeString(tunName)
        parcel.writeString(name)
        parcel.writeString(creditScore)
        parcel.writeString(creditLevel)
    }

    companion object CREATOR : Parcelable.Creator<CreditPublicityContentBean> {
        override fun createFromParcel(parcel: Parcel): CreditPublicityContentBean {
            // Each readString fills the constructor parameter at the same position, so the fifth
            // value read becomes reportId.
            return CreditPublicityContentBean(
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
            )
        }

        override fun newArray(size: Int): Array<CreditPublicityContentBean?> {
            return arrayOfNulls(size)
        }
    }
}
