/*
 * Carries a web page's title, url, and preview and share options between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel walk the nine fields in the same order,
 * matching the constructor's positional parameters. A field change must update all three.
 */
package com.cylatix.wuyiti.common.bean.common

import android.os.Parcel
import android.os.Parcelable

data class WebJumpBean(
        var title: String? = null,
        var url: String? = null,
        var imagePreview: Boolean = false,
        var canShare: Boolean = false,
        var shareTitle: String? = null,
        var shareLink: String? = null,
        var shareSubTitle: String? = null,
        var shareImg: String? = null,
        var pageName: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        parcel.writeString(this.url)
        // Booleans travel as ints, 1 for true and 0 for false; reading treats any nonzero value as
        // true.
        parcel.writeInt(if (this.imagePreview) 1 else 0)
        parcel.writeInt(if (this.canShare) 1 else 0)
        parcel.writeString(this.shareTitle)
        parcel.writeString(this.shareLink)
        parcel.writeString(this.shareSubTitle)
        parcel.writeString(this.shareImg)
        parcel.writeString(this.pageName)
    }

    class Creator : Parcelable.Creator<WebJumpBean> {

        override fun createFromParcel(parcel: Parcel): WebJumpBean {
            // Each read lines up with one writeToParcel call and one constructor parameter, in
            // that order.
            return WebJumpBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )

        }

        override fun newArray(size: Int): Array<WebJumpBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebJumpBean> = Creator()
    }

}
