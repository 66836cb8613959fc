/*
 * Carries a liveness-detection result and parcels it field by field. The nullable alive flag is
 * written as a presence int, followed by its value only when it is present.
 */
package com.cylatix.wuyiti.common.bean.common

import android.os.Parcel
import android.os.Parcelable

data class LiveDetectBean(
    var errorCode: String? = null,
    var errorMsg: String? = null,
    var alive: Boolean? = null,
    var actions: String? = null,
    var picture: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(errorCode)
        out.writeString(errorMsg)
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0. The
        // reader must check the first int before it reads a second one.
        out.writeInt(if (alive == null) 0 else 1)
        if (alive != null) {
            out.writeInt(if (alive!!) 1 else 0)
        }
        out.writeString(actions)
        out.writeString(picture)
    }

    class Creator : Parcelable.Creator<LiveDetectBean> {
        /**
         * The argument order must mirror writeToParcel exactly, or every later field shifts.
         */
        override fun createFromParcel(parcel: Parcel): LiveDetectBean {
            return LiveDetectBean(
                parcel.readString(),
                parcel.readString(),
                // presence flag precedes the boolean value
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LiveDetectBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveDetectBean> = Creator()
    }
}
