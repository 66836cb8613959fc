/*
 * Carries an invite code, a sharing user id and a login type as nullable strings, made Parcelable
 * so they can be passed between components.
 */
package com.cylatix.wuyiti.common.bean.common

import android.os.Parcel
import android.os.Parcelable

data class AppShareBean(
    var inviteCode: String? = null,//分享码
    var shareUserId: String? = null,
    var loginType: String? = null

) : Parcelable {
    /**
     * Reads the three strings in the order writeToParcel writes them. Reordering either side swaps
     * the values on restore.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inviteCode)
        parcel.writeString(shareUserId)
        parcel.writeString(loginType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppShareBean> {
        override fun createFromParcel(parcel: Parcel): AppShareBean {
            return AppShareBean(parcel)
        }

        override fun newArray(size: Int): Array<AppShareBean?> {
            return arrayOfNulls(size)
        }
    }
}
