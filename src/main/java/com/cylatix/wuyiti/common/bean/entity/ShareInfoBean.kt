/*
 * Holds four nullable share strings (title, subtitle, image, link) and flattens them into a Parcel
 * so they can be passed between Android components. The nested Creator rebuilds an instance by
 * reading the strings back by position.
 */
package com.cylatix.wuyiti.common.bean.entity

import android.os.Parcel
import android.os.Parcelable

data class ShareInfoBean(
    var title: String? = null,
    var subTitle: String? = null,
    var img: String? = null,
    var link: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.title)
        out.writeString(this.subTitle)
        out.writeString(this.img)
        out.writeString(this.link)
    }

    class Creator : Parcelable.Creator<ShareInfoBean> {
        override fun createFromParcel(parcel: Parcel): ShareInfoBean {
            // The constructor arguments are positional, so the four reads must follow the title,
            // subTitle, img, link order used when writing.
            return ShareInfoBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): kotlin.Array<ShareInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareInfoBean> = Creator()
    }
}
