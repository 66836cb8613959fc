/*
 * Holds a user-defined KPI object as seven nullable strings and converts it into a KpiObjBean
 * marked as custom. It is Parcelable: the fields are written in a fixed order, and CREATOR reads
 * them back by position into the constructor.
 */
package com.cylatix.wuyiti.common.bean.subject2

import android.os.Parcel
import android.os.Parcelable

data class KpiObjCustomBean(
    var id: String? = null,
    var groupSeq: String? = null,
    var customName: String? = null,//自定义对象名
    var customContent: String? = null,
    var customRemark: String? = null,//备注
    var customAttr: String? = null,
    var isDeleted: String? = null
) : Parcelable {

    /**
     * Renames fields as it copies: customName becomes name and isDeleted becomes isCustomDeleted.
     * isCustom is always true.
     */
    fun toKpiObjBean(): KpiObjBean {
        return KpiObjBean(
            id = id,
            groupSeq = groupSeq,
            name = customName,
            isCustom = true,
            customContent = customContent,
            customRemark = customRemark,
            customAttr = customAttr,
            isCustomDeleted = isDeleted
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match the constructor parameter order used in createFromParcel.
        // Reordering only one side would silently put values into the wrong fields, since every
        // field is a String.
        out.writeString(id)
        out.writeString(groupSeq)
        out.writeString(customName)
        out.writeString(customContent)
        out.writeString(customRemark)
        out.writeString(customAttr)
        out.writeString(isDeleted)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KpiObjCustomBean> =
            object : Parcelable.Creator<KpiObjCustomBean> {
                override fun createFromParcel(parcel: Parcel): KpiObjCustomBean {
                    // The arguments are positional: each readString fills the next constructor
                    // parameter, from id through isDeleted.
                    return KpiObjCustomBean(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<KpiObjCustomBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
