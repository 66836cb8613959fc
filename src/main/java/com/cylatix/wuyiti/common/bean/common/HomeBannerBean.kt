/*
 * Holds one home-page banner item and converts it into notice or news beans for display. It is
 * both Parcelable and Serializable. On the Parcelable path, all ten strings are written in field
 * order and CREATOR passes them back to the constructor by position, so the two lists must stay
 * aligned.
 */
package com.cylatix.wuyiti.common.bean.common

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class HomeBannerBean(
    var id: String? = null,
    var module: String? = null,
    var category: String? = null,
    var title: String? = null,
    var origin: String? = null,
    var content: String? = null,
    var homePic: String? = null,
    var mainPic: String? = null,
    var createdTime: String? = null,
    var contentType: String? = null
) : Parcelable, Serializable {

    /**
     * Copies only id, title, content and createdTime. Module, category, origin, the pictures and
     * contentType are not carried over.
     */
    fun toNoticeInfo(): NoticeInfoBean {
        val bean = NoticeInfoBean().also {
            it.id = id
            it.title = title
            it.content = content
            it.createdTime = createdTime
        }
        return bean
    }

    /**
     * Copies every field except module and contentType into a new news bean.
     */
    fun toNewsInfo(): NewsInfoBean {
        val bean = NewsInfoBean().also {
            it.id = id
            it.category = category
            it.title = title
            it.origin = origin
            it.content = content
            it.homePic = homePic
            it.mainPic = mainPic
            it.createdTime = createdTime
        }
        return bean
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding or reordering a field needs the same change in createFromParcel, or values shift into
     * the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(module)
        parcel.writeString(category)
        parcel.writeString(title)
        parcel.writeString(origin)
        parcel.writeString(content)
        parcel.writeString(homePic)
        parcel.writeString(mainPic)
        parcel.writeString(createdTime)
        parcel.writeString(contentType)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeBannerBean> {
            override fun createFromParcel(parcel: Parcel): HomeBannerBean {
                // Reads by position, so the nth string written becomes the nth constructor
                // argument. For example, the ninth string is createdTime.
                return HomeBannerBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<HomeBannerBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
