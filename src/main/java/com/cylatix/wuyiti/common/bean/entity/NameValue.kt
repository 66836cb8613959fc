/*
 * Carries a nullable name/value string pair between Android components as a Parcelable, written
 * and read back in one fixed order.
 */
package com.cylatix.wuyiti.common.bean.entity

import android.os.Parcel
import android.os.Parcelable

data class NameValue(var name: String? = null,var value: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
        out.writeString(this.value)
    }

    class Creator : Parcelable.Creator<NameValue> {
        override fun createFromParcel(parcel: Parcel): NameValue {
            // Reads name before value to match the write order in writeToParcel; changing the
            // order on either side would silently swap the two fields.
            return NameValue(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): kotlin.Array<NameValue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NameValue> = Creator()
    }
}
