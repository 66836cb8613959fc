/*
 * Holds four nullable strings that identify an object and moves them across Android Parcels.
 * writeToParcel and the nested Creator must use the same field order, and CREATOR gives the
 * framework that creator as a static field.
 */
package com.cylatix.wuyiti.common.bean.subject2

import android.os.Parcel
import android.os.Parcelable

data class BasicObjInfoBean(
    var objKey: String?,
    var objName: String?,
    var groupIdKey: String?,
    var objIdKey: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(objKey)
        dest.writeString(objName)
        dest.writeString(groupIdKey)
        dest.writeString(objIdKey)
    }

    /**
     * Reads the four strings back in the order writeToParcel wrote them. Changing the order on
     * only one side silently puts values into the wrong fields.
     */
    class Creator : Parcelable.Creator<BasicObjInfoBean> {
        override fun createFromParcel(source: Parcel): BasicObjInfoBean {
            return BasicObjInfoBean(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<BasicObjInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasicObjInfoBean> = Creator()
    }

}
