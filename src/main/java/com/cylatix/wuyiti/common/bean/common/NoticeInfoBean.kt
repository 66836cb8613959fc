/*
 * Carries a notice's id, title, content and creation time, either parceled as four strings or
 * serialized through Java Serializable.
 */
package com.cylatix.wuyiti.common.bean.common

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class NoticeInfoBean(
    var id: String? = null,
    var title: String? = null,
    var content: String? = null,
    var createdTime: String? = null,
) : Parcelable, Serializable {
    /**
     * Each readString call consumes the next value, so the order must match writeToParcel: id,
     * title, content, createdTime.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(createdTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this to rebuild instances from a parcel and to create typed arrays of the given
     * size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<NoticeInfoBean> {
        override fun createFromParcel(parcel: Parcel): NoticeInfoBean {
            return NoticeInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<NoticeInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
