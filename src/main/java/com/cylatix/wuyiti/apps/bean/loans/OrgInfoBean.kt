/*
 * Describes a lending institution, offers its display name as a page title through IPageTitle, and
 * carries a nullable selection flag. It travels in a Parcel: writeToParcel writes five strings and
 * then the encoded flag, and the parcel constructor decodes them in that same order.
 */
package com.cylatix.wuyiti.apps.bean.loans

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.StringUtils
import core.colin.basic.utils.listener.IPageTitle

/**
 *id: ID:
orgName: 机构名称:
shortName: 机构简称:
orgType: 机构类型:
icon: 机构logo:
 */
data class OrgInfoBean(
    var id: String? = null,
    var orgName: String? = null,
    var shortName: String? = null,
    var orgType: String? = null,
    var icon: String? = null,
    var isChecked: Boolean? = false,//是否选中
) : Parcelable, IPageTitle {


    /**
     * Prefers shortName unless it is null, empty or only whitespace, and then falls back to
     * orgName, which may itself be null.
     */
    fun showName(): String? {
        return if (!StringUtils.isTrimEmpty(shortName)) shortName else orgName
    }

    override fun getPageTitle(): String? {
        return showName()
    }

    // A leading 0/1 flag marks whether isChecked is null
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orgName)
        parcel.writeString(shortName)
        parcel.writeString(orgType)
        parcel.writeString(icon)
        // The local copy lets the null check smart-cast the mutable property. Null writes a single
        // 0, true writes 1 then 1, and false writes 1 then 0.
        val checked = isChecked
        if (checked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (checked) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrgInfoBean> {
        override fun createFromParcel(parcel: Parcel): OrgInfoBean {
            return OrgInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<OrgInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
