/*
 * Carries four nullable strings identifying a business subject and makes them Parcelable:
 * writeToParcel writes them in declaration order and CREATOR reads them back in that same order
 * into the primary constructor, so adding, removing or reordering a field needs the same change on
 * both sides.
 */
package com.cylatix.wuyiti.common.bean.subject2

import android.os.Parcel
import android.os.Parcelable

data class KpiBizDataBean(
    var subjectId: String? = null,
    var subjectType: String? = null,
    var socialCreditCode: String? = null,
    var businessName: String? = null
):Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(subjectId)
        writeString(subjectType)
        writeString(socialCreditCode)
        writeString(businessName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KpiBizDataBean> {
            // Each readString consumes the next value written by writeToParcel; constructor
            // arguments are evaluated left to right, so the order matches.
            override fun createFromParcel(parcel: Parcel): KpiBizDataBean = with(parcel) {
                KpiBizDataBean(
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }

            override fun newArray(size: Int): Array<KpiBizDataBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
