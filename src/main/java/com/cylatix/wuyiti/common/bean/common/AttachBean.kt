/*
 * Describes one attachment (id, type, name, download URL, extension, byte size and MIME type) and
 * writes it to a Parcel. Because the size is a nullable Long, writeToParcel writes a presence flag
 * first: 0 for null, or 1 followed by the value. CREATOR reads that flag before deciding whether
 * to read a long. AttachCateBean uses this CREATOR to read its nested attachments.
 */
package com.cylatix.wuyiti.common.bean.common

import android.os.Parcel
import android.os.Parcelable

/**
 * 附件类
 */
data class AttachBean(

    var id: String? = null,
    /**
     * 文件类型
     */
    var attType: String? = null,
    /**
     * 文件名
     */
    var attName: String? = null,
    /**
     * 下载地址
     */
    var attUrl: String? = null,
    /**
     * 文件后缀
     */
    var extension: String? = null,
    /**
     * 文件大小 字节数
     */
    var size: Long? = null,

    /**
     * 文件mime类型 例application/pdf
     */
    var mimeType: String? = null


) : Parcelable {
    companion object {

        /**
         * 自定 标识，当存在这个标识的时候 证明是模块数据 否则就是普通资料数据
         */
        const val CUSTOM_FLAG_DATA = "true"

        @JvmField
        val CREATOR = object : Parcelable.Creator<AttachBean> {
            override fun createFromParcel(parcel: Parcel): AttachBean {
                // Reads the fields in writeToParcel's order. For the size, a flag of 1 followed by
                // 2048 gives a size of 2048, while a flag of 0 gives null and reads no long.
                return AttachBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<AttachBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(attType)
        parcel.writeString(attName)
        parcel.writeString(attUrl)
        parcel.writeString(extension)
        // writeLong only takes a non-null value, so the flag marks absence and keeps the reader
        // aligned with the mimeType string that follows.
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(size!!)
        }
        parcel.writeString(mimeType)
    }

}
