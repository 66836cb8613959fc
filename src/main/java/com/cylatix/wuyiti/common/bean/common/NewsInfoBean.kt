/*
 * Carries one news item's nine string fields, which can cross Android component boundaries either
 * as a Parcelable or through Java Serializable. Parceling writes and reads the fields in
 * declaration order, and sourceDesc picks which attribution to show.
 */
package com.cylatix.wuyiti.common.bean.common

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.StringUtils
import java.io.Serializable

data class NewsInfoBean(

    var id: String? = null,
    var category: String? = null,
    var title: String? = null,
    var origin: String? = null,
    var source: String? = null,
    var content: String? = null,
    var homePic: String? = null,
    var mainPic: String? = null,
    var createdTime: String? = null,
) : Parcelable, Serializable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Returns origin when it holds non-whitespace text; for an origin of null, "" or "  " it falls
     * back to source, which may itself be null.
     */
    val sourceDesc: String? get() {
        return when (!StringUtils.isTrimEmpty(origin)) {
            true -> origin
            else -> source
        }
    }

    /**
     * The order here must match the secondary constructor's nine reads, because fields are located
     * only by position in the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(category)
        parcel.writeString(title)
        parcel.writeString(origin)
        parcel.writeString(source)
        parcel.writeString(content)
        parcel.writeString(homePic)
        parcel.writeString(mainPic)
        parcel.writeString(createdTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsInfoBean> {
        override fun createFromParcel(parcel: Parcel): NewsInfoBean {
            return NewsInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<NewsInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
