/*
 * Carries an enterprise's registration details across Android components by implementing
 * Parcelable by hand: writeToParcel flattens the six strings in constructor order, and Creator
 * rebuilds the object from them in that same order.
 */
package com.cylatix.wuyiti.subject.bean.greencate

import android.os.Parcel
import android.os.Parcelable

data class GreenEnterpriseBean(
    var id: String?=null,
    var businessName: String?=null,
    var socialCreditCode: String?=null,
    var businessLicensePic: String?=null,
    var establishTime: String?=null,
    var businessScope: String?=null
) :Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the wire format; any reordering or new field must be mirrored in
     * createFromParcel, or values shift into the wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(businessName)
        out.writeString(socialCreditCode)
        out.writeString(businessLicensePic)
        out.writeString(establishTime)
        out.writeString(businessScope)
    }

    override fun toString(): String =
        "GreenEnterpriseBean(id=$id, businessName=$businessName, socialCreditCode=$socialCreditCode, businessLicensePic=$businessLicensePic, establishTime=$establishTime, businessScope=$businessScope)"



    class Creator : Parcelable.Creator<GreenEnterpriseBean> {
        /**
         * Each readString consumes the next written value, null included.
         */
        override fun createFromParcel(parcel: Parcel): GreenEnterpriseBean = GreenEnterpriseBean(
            parcel.readString(),
            parcel.readString(),

            parcel.readString(),

            parcel.readString(),

            parcel.readString(),

            parcel.readString()
        )

        override fun newArray(size: Int): Array<GreenEnterpriseBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GreenEnterpriseBean> = Creator()
    }

}
