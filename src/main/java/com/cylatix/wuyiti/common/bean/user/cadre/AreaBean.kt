/*
 * Carries an optional area code and name and writes both to an Android Parcel as two strings.
 * CREATOR rebuilds the bean through the private constructor, which reads them back in the same
 * order.
 */
package com.cylatix.wuyiti.common.bean.user.cadre

import android.os.Parcel
import android.os.Parcelable

data class AreaBean(val areaCode: String? = null, val areaName: String? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaCode)
        parcel.writeString(areaName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AreaBean> = object : Parcelable.Creator<AreaBean> {
            override fun createFromParcel(parcel: Parcel): AreaBean {
                return AreaBean(parcel)
            }

            override fun newArray(size: Int): Array<AreaBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The reads must stay in write order; swapping them would put the name into areaCode.
     */
    private constructor(parcel: Parcel):this(parcel.readString(), parcel.readString())
}
