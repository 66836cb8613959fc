/*
 * Carries a mall login's expiry, access token and refresh token and makes them Parcelable, writing
 * and reading the three strings in one fixed order.
 */
package com.cylatix.wuyiti.common.bean.user.person

import android.os.Parcel
import android.os.Parcelable

data class MallLoginBean(
    var expiresIn: String? = null,
    var accessToken: String? = null,
    var refreshToken: String? = null
) : Parcelable {
    /**
     * Must read in the same order writeToParcel writes, or values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expiresIn)
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MallLoginBean> {
        override fun createFromParcel(parcel: Parcel): MallLoginBean {
            return MallLoginBean(parcel)
        }

        override fun newArray(size: Int): Array<MallLoginBean?> {
            return arrayOfNulls(size)
        }
    }
}
