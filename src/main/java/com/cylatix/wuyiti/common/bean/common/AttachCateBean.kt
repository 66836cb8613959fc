/*
 * Groups attachments under a category name and type, and writes the group together with its list
 * to a Parcel. writeToParcel writes the two strings, then a null flag, then the count and each
 * AttachBean in its own parcel form. CREATOR reads them back in the same order and hands each item
 * to AttachBean.CREATOR.
 */
package com.cylatix.wuyiti.common.bean.common

import android.os.Parcel
import android.os.Parcelable

/**
 * 附件分类类
 */
data class AttachCateBean(

    var cateName: String? = null,
    /**
     * 文件类型名
     */
    var cateType: String? = null,

    var list: List<AttachBean>? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AttachCateBean> {
            override fun createFromParcel(parcel: Parcel): AttachCateBean {
                val cateName = parcel.readString()
                val cateType = parcel.readString()
                // 先读是否为空的标记，再读条数和各条附件
                val list: List<AttachBean>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val count = parcel.readInt()
                    // The list is presized to count. An empty list round-trips as flag 1 and count
                    // 0, so it comes back as an empty list rather than null.
                    val items = ArrayList<AttachBean>(count)
                    repeat(count) {
                        items.add(AttachBean.CREATOR.createFromParcel(parcel))
                    }
                    items
                }
                return AttachCateBean(
                    cateName,
                    cateType,
                    list
                )
            }

            override fun newArray(size: Int): Array<AttachCateBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cateName)
        parcel.writeString(cateType)
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the items so the reader knows how many nested records to
            // read. A list of two writes 1, then 2, then two records.
            parcel.writeInt(list!!.size)
            list?.forEach {
                // Each item is written with no null marker of its own, so the reader expects every
                // entry to be present.
                it.writeToParcel(parcel, flags)
            }
        }
    }

}
