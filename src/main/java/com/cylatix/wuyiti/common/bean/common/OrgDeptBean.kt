/*
 * Models one organization or department node with its nested child nodes, and copies the whole
 * tree through an Android Parcel. writeToParcel writes the fields in a fixed order, putting a
 * presence int before the nullable isRoot, before the child list and before each child. The Parcel
 * constructor reads them back in that same order, recursing through CREATOR for each child. level
 * is carried through the Parcel but not worked out on read; handleOrgDeptLevel sets it from the
 * top down over a list of root nodes.
 */
package com.cylatix.wuyiti.common.bean.common

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import core.colin.basic.utils.listener.IPageTitle

data class OrgDeptBean(
    var id: String? = null,
    var deptName: String? = null,
    var orgId: String? = null,
    var orgIcon: String? = null,
    var orgShortName: String? = null,
    var isRoot: Boolean? = null,
    var parentDeptId: String? = null,
    var parentDeptName: String? = null,
    var subOrgDeptList: List<OrgDeptBean?>? = null,
    var level: Int = 0
) : Parcelable, IPageTitle {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<OrgDeptBean?>().apply {
            val count = parcel.readInt()
            repeat(count) {
                add(parcel.readInt().takeIf { i -> i != 0 }?.let { CREATOR.createFromParcel(parcel) })
            }
        },
        parcel.readInt()
    )

    val orgName: String?
        get()  {
            // Falls back to deptName when orgShortName is null, empty or only whitespace.
            return if (!StringUtils.isTrimEmpty(orgShortName)) {
                orgShortName
            } else deptName
        }

    override fun getPageTitle(): String? {
        return orgName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(deptName)
        parcel.writeString(orgId)
        parcel.writeString(orgIcon)
        parcel.writeString(orgShortName)
        if (isRoot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRoot == true) 1 else 0)
        }
        parcel.writeString(parentDeptId)
        parcel.writeString(parentDeptName)
        if (subOrgDeptList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subOrgDeptList!!.size)
            subOrgDeptList!!.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeInt(level)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrgDeptBean> {
            override fun createFromParcel(parcel: Parcel): OrgDeptBean {
                return OrgDeptBean(parcel)
            }

            override fun newArray(size: Int): Array<OrgDeptBean?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Entries of the given list get level 1 and each descendant gets its parent's level plus
         * one, so a grandchild ends at 3; null or empty input does nothing.
         */
        fun handleOrgDeptLevel(list: List<OrgDeptBean?>?) {
            if (CollectionUtils.isEmpty(list)) return
            list!!.forEach {
                it?.level = 1
                handleOrgDeptLevel(it)
            }
        }

        private fun handleOrgDeptLevel(parentDept: OrgDeptBean?) {
            if (parentDept == null) return
            if (CollectionUtils.isEmpty(parentDept.subOrgDeptList)) return
            parentDept!!.subOrgDeptList!!.forEach {
                it?.level = parentDept.level + 1
                handleOrgDeptLevel(it)
            }
        }
    }
}
