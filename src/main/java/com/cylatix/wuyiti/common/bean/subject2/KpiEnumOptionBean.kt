/*
 * Holds one selectable option string and a flag saying whether it needs a remark, and sends both
 * through a Parcel; the string serves as both the page title and the page value.
 */
package com.cylatix.wuyiti.common.bean.subject2

import android.os.Parcel
import android.os.Parcelable

import core.colin.basic.utils.listener.IPageTitle

data class KpiEnumOptionBean(
    var value: String? = null,
    var needRemark: Boolean = false,
) : Parcelable, IPageTitle {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeInt(if (needRemark) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getPageTitle() = value

    override fun getPageValue() = value

    companion object CREATOR : Parcelable.Creator<KpiEnumOptionBean> {
        override fun createFromParcel(parcel: Parcel): KpiEnumOptionBean {
            // Reads back in the order writeToParcel wrote: the string first, then the int, where
            // any nonzero int means needRemark is true.
            return KpiEnumOptionBean(
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<KpiEnumOptionBean?> {
            return arrayOfNulls(size)
        }
    }
}
