/*
 * Models one department or organization node in a tree, with optional child nodes, and supplies a
 * page title and Parcelable serialization. The title uses the short organization name unless it is
 * blank after trimming, and otherwise the department name. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. The nullable Boolean
 * and the list are each preceded by a presence flag, and children are written recursively, so a
 * whole subtree travels in one parcel.
 */
package com.cylatix.wuyiti.apps.bean.loans

import android.os.Parcel
import android.os.Parcelable

import com.blankj.utilcode.util.StringUtils

import core.colin.basic.utils.listener.IPageTitle

data class OrgDeptBean(var id: String? = null,
                       var deptName: String? = null,
                       var orgId: String? = null,
                       var orgIcon: String? = null,
                       var orgShortName: String? = null, var isRoot: Boolean? = null,
                       var parentDeptId: String? = null,
                       var parentDeptName: String? = null,
                       var subOrgDeptList: List<OrgDeptBean?>? = null,
                       var level: Int = 0) : Parcelable, IPageTitle {

    /**
     * Example: if orgShortName is "  ", it is trim-empty, so deptName is returned; if both are
     * null, the result is null.
     */
    val orgName: String?
        get() = if (!StringUtils.isTrimEmpty(orgShortName)) {
            orgShortName
        } else deptName

    override fun getPageTitle(): String? {
        return orgName
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(deptName)
        parcel.writeString(orgId)
        parcel.writeString(orgIcon)
        parcel.writeString(orgShortName)
        // A flag of 0 means null; otherwise the flag 1 is followed by 1 or 0, so the reader can
        // tell null apart from false.
        if (isRoot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRoot == true) 1 else 0)
        }
        parcel.writeString(parentDeptId)
        parcel.writeString(parentDeptName)
        // The list is written as a flag, then its size, then a flag and the item's own fields for
        // each entry; for example [a, null] writes 1, 2, 1, a's fields, 0.
        if (subOrgDeptList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val size = subOrgDeptList!!.size
            parcel.writeInt(size)
            for (item in subOrgDeptList!!) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        // The level is written last and read last, so any new field must go at the same position
        // in both methods.
        parcel.writeInt(level)
    }

    companion object CREATOR : Parcelable.Creator<OrgDeptBean> {
        override fun createFromParcel(parcel: Parcel): OrgDeptBean {
            return OrgDeptBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    // This mirrors the writer: a 0 flag yields null without reading a value.
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<OrgDeptBean?>(size)
                    for (i in 0 until size) {
                        val itemBean = if (parcel.readInt() == 0) {
                            null
                        } else {
                            // The recursive read consumes exactly what the child's writeToParcel
                            // produced, which keeps the stream aligned for the next sibling.
                            OrgDeptBean.CREATOR.createFromParcel(parcel)
                        }
                        list.add(itemBean)
                    }
                    list
                } else null, parcel.readInt())
        }

        override fun newArray(size: Int): Array<OrgDeptBean?> {
            return arrayOfNulls(size)
        }
    }
}
