/*
 * Holds one collection template record as eight nullable strings and makes it a Parcelable so it
 * can be passed between Android components. The secondary constructor reads the strings in the
 * same order that writeToParcel writes them, and CREATOR rebuilds instances through that
 * constructor. showName picks the label shown to the user.
 */
package com.cylatix.wuyiti.common.bean.collect

import android.os.Parcel
import android.os.Parcelable

import com.blankj.utilcode.util.StringUtils

data class CollectTempBean(
    var id: String? = null,

    /**
     * 模板编码
     */
    var templNo: String? = null,
    var templSeq: String? = null,
    var subjectType: String? = null,
    /**
     * 模板名称
     */
    var templName: String? = null,
    /**
     * 模板短名
     */
    var templShortName: String? = null,
    /**
     * 业务分类
     */
    var bizType: String? = null,
    var templDesc: String? = null
) : Parcelable {
    /**
     * Reads the eight strings in field order. If a field is added, removed or reordered, change
     * this and writeToParcel together, or restored values shift into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(templNo)
        parcel.writeString(templSeq)
        parcel.writeString(subjectType)
        parcel.writeString(templName)
        parcel.writeString(templShortName)
        parcel.writeString(bizType)
        parcel.writeString(templDesc)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that it acts as the static creator field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<CollectTempBean> {
        override fun createFromParcel(parcel: Parcel): CollectTempBean {
            return CollectTempBean(parcel)
        }

        override fun newArray(size: Int): Array<CollectTempBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 获取显示名称
     */
    val showName: String? get() {
        // isTrimEmpty treats null, empty and whitespace-only text as empty, so a short name of "
        // " falls back to templName, which may itself be null.
        if (!StringUtils.isTrimEmpty(templShortName)) {
            return templShortName
        }
        return templName
    }

}
