/*
 * Holds the fields of one QR code session as nullable strings and copies them through an Android
 * Parcel. writeToParcel writes the seven strings in declaration order, and the Parcel constructor
 * reads them back in that same order. Both must change together whenever a field is added or
 * moved.
 */
package com.cylatix.wuyiti.common.bean.common

import android.os.Parcel
import android.os.Parcelable

data class QrCodeSessionBean(
    val bizGenData: String?,
    val bizRespData: String?,
    val bizType: String?,
    val id: String?,
    val qrCodeUrl: String?,
    val status: String?,
    val validTime: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bizGenData)
        parcel.writeString(bizRespData)
        parcel.writeString(bizType)
        parcel.writeString(id)
        parcel.writeString(qrCodeUrl)
        parcel.writeString(status)
        parcel.writeString(validTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object itself serves as the CREATOR that the Parcelable contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<QrCodeSessionBean> {
        override fun createFromParcel(parcel: Parcel): QrCodeSessionBean {
            return QrCodeSessionBean(parcel)
        }

        override fun newArray(size: Int): Array<QrCodeSessionBean?> {
            return arrayOfNulls(size)
        }
    }
}
