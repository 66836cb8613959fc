/*
 * Describes one menu entry and is parcelled as an element of CadreUserInfoBean's menuList. The
 * nullable isMenu takes one int when null and two when set, so the reader must check the flag
 * before reading the value.
 */
package com.cylatix.wuyiti.common.bean.user.cadre

import android.os.Parcel
import android.os.Parcelable

data class MenuBean(
    val isMenu: Boolean? = null,
    val menuCode: String? = null,
    val menuName: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        // presence flag first, then the value itself
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isMenu == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // True is stored as 1 and false as 0; the reader treats any nonzero value as true.
            parcel.writeInt(if (isMenu) 1 else 0)
        }
        parcel.writeString(menuCode)
        parcel.writeString(menuName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuBean> {
        override fun createFromParcel(parcel: Parcel): MenuBean {
            return MenuBean(parcel)
        }

        override fun newArray(size: Int): Array<MenuBean?> {
            return arrayOfNulls(size)
        }
    }
}
