/*
 * Holds a university's id, name, idCode and label as nullable strings and makes it a Parcelable so
 * Android can pass it between components.
 */
package com.cylatix.wuyiti.subject.bean

import android.os.Parcel
import android.os.Parcelable

data class UniversityBean(
    var id: String? = null,
    var name: String? = null,
    var idCode: String? = null,
    var label: String? = null):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(idCode)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UniversityBean> {
        override fun createFromParcel(parcel: Parcel): UniversityBean {
            // Reads the four strings in the same order writeToParcel wrote them; changing either
            // order would put values in the wrong fields.
            return UniversityBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<UniversityBean?> {
            return arrayOfNulls(size)
        }
    }


}
