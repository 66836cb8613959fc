/*
 * Holds a region's service telephone details and passes them between components as a Parcelable,
 * whose constructor reads the four strings in the order writeToParcel writes them.
 */
package com.cylatix.wuyiti.apps.bean.loans

import android.os.Parcel
import android.os.Parcelable

/**
 *regionCode: 区划编码:
regionName: 区划（县级以上）名称:
telAreaCode: 电话区号:
serviceTel: 服务电话:
 */
data class OrgTelBean(
    val regionCode: String?,
    val regionName: String?,
    val telAreaCode: String?,
    val serviceTel: String?
) : Parcelable {
    /**
     * Joins the area code and the number with a dash, so "010" and "12345" give "010-12345". A
     * null or blank area code returns serviceTel alone, and a null serviceTel after a present code
     * gives the text "null".
     */
    val phone: String? get() {
        return if (!telAreaCode.isNullOrBlank()) telAreaCode + "-" + serviceTel else serviceTel
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regionCode)
        parcel.writeString(regionName)
        parcel.writeString(telAreaCode)
        parcel.writeString(serviceTel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrgTelBean> {
        override fun createFromParcel(parcel: Parcel): OrgTelBean {
            return OrgTelBean(parcel)
        }

        override fun newArray(size: Int): Array<OrgTelBean?> {
            return arrayOfNulls(size)
        }
    }
}
